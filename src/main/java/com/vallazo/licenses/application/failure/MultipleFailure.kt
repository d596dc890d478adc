/*
 * Open Failure subclass built with the default message, meant for subclassing.
 */
package com.vallazo.licenses.application.failure

open class MultipleFailure : Failure()
