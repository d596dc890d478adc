/*
 * Unchecked Failure with a required message, separate from application.failure.Failure.
 */
package com.telvedex.app.application.interactor.pop

open class Failure(msg: String) : RuntimeException(msg)
