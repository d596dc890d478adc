/*
 * Results of the authentication check: authenticated, unauthorized, or a lookup failure keeping
 * its throwable.
 */
package com.telvedex.app.application.interactor.authentication

sealed class UserAuthenticationStatus {
    object Authenticated : UserAuthenticationStatus()
    object Unauthorized : UserAuthenticationStatus()
    data class UnableToRetrieveStatusFailure(val throwable: Throwable) : UserAuthenticationStatus()
}
