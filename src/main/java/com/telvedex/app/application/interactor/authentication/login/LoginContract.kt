/*
 * Declares the login use case: one call takes billing credentials and asynchronously yields a
 * Status, which reports either success or the specific validation, network or server failure.
 */
package com.telvedex.app.application.interactor.authentication.login

import com.telvedex.app.domain.value.BillingCredentials

import io.reactivex.Single

interface LoginContract {
  interface Interactor {
    fun execute(credentials: BillingCredentials): Single<Status>
  }

  sealed class Status {
    object Success : Status()
    object InvalidCredentials : Status()
    object EmptyUsernameAndPasswordFailure : Status()
    object EmptyUsernameFailure : Status()
    object EmptyPasswordFailure : Status()
    object InvalidUsernameFormatFailure : Status()
    object ConnectionFailure : Status()
    object UnexpectedServerResponseFailure : Status()
    /**
     * The defaults, an empty message and code 0, are used when a failure carries no details.
     */
    data class UnableToLoginFailure(val message: String = "", val errorCode: Int = 0) : Status()
  }
}
