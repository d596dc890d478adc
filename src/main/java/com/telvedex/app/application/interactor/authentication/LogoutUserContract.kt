/*
 * Declares the logout interactor, which signals completion or error through a Completable.
 */
package com.telvedex.app.application.interactor.authentication

import io.reactivex.Completable

interface LogoutUserContract {

    interface Interactor {

        fun execute(): Completable
    }
}
