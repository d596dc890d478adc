/*
 * Declares the interactor that reports the user's authentication state as a Single status.
 */
package com.telvedex.app.application.interactor.authentication

import io.reactivex.Single

interface RetrieveUserAuthenticationStatusContract {

    interface Interactor {
        fun execute(): Single<UserAuthenticationStatus>
    }
}
