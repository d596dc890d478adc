/*
 * Declares authentication state, account email and logout as Rx calls for the authentication
 * interactors.
 */
package com.telvedex.app.application.gateway

import io.reactivex.Completable
import io.reactivex.Single

interface UserAuthenticationGateway {
    fun isUserAuthenticated(): Single<Boolean>

    fun getUserAccountEmail(): Single<String>

    fun logout(): Completable
}
