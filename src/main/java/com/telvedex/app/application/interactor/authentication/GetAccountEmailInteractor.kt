/*
 * Passes the account email request straight to the authentication gateway; any gateway error
 * reaches the subscriber unchanged, since nothing is mapped or caught.
 */
package com.telvedex.app.application.interactor.authentication

import com.telvedex.app.application.gateway.UserAuthenticationGateway
import com.telvedex.app.application.interactor.authentication.GetAccountEmailContract.Interactor

import io.reactivex.Single

class GetAccountEmailInteractor(private val gateway: UserAuthenticationGateway) : Interactor {

    override fun execute(): Single<String> {
        return gateway.getUserAccountEmail()
    }
}
