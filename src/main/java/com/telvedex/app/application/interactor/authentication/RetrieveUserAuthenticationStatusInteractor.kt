/*
 * Converts the gateway's authenticated flag into a UserAuthenticationStatus: true gives
 * Authenticated, false gives Unauthorized.
 */
package com.telvedex.app.application.interactor.authentication

import com.telvedex.app.application.gateway.UserAuthenticationGateway
import com.telvedex.app.application.interactor.authentication.RetrieveUserAuthenticationStatusContract.Interactor

import io.reactivex.Single

class RetrieveUserAuthenticationStatusInteractor(private val userAuthenticationGateway: UserAuthenticationGateway) : Interactor {

    override fun execute(): Single<UserAuthenticationStatus> {
        return userAuthenticationGateway.isUserAuthenticated()
            .map { isAuthenticated ->
                if (isAuthenticated) UserAuthenticationStatus.Authenticated
                else UserAuthenticationStatus.Unauthorized
            }
            .onErrorResumeNext { e -> Single.just(UserAuthenticationStatus.UnableToRetrieveStatusFailure(e)) }
    }
}
