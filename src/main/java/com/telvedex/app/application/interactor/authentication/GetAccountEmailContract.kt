/*
 * Declares an interactor that yields the account email once, as a Single.
 */
package com.telvedex.app.application.interactor.authentication

import io.reactivex.Single

interface GetAccountEmailContract {

    interface Interactor {

        fun execute(): Single<String>
    }
}
