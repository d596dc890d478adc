/*
 * Final Failure subclass that carries neither a message nor a cause.
 */
package com.telvedex.app.application.failure

class UnknownFailure : Failure()
