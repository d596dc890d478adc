/*
 * Open Failure with no message, which other classes can extend.
 */
package com.telvedex.app.application.failure

open class MultipleFailure : Failure()
