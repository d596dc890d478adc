/*
 * Extends the pop Failure, so it is a RuntimeException, not an application Failure.
 */
package com.telvedex.app.data.failure

import com.telvedex.app.application.interactor.pop.Failure

open class VpnConnectionFailure(message: String) : Failure(message)
