/*
 * Converts each login result from the domain layer into the matching application-layer status, so
 * callers of this interactor see only application types. The domain interactor's flow is mapped
 * lazily, so nothing runs until the returned flow is collected. Each emitted domain status
 * produces one application status. Failures that carry data pass their code, reason or throwable
 * across unchanged.
 */
package com.velvivia.vpnsdk.application.interactor.login

import com.velvivia.vpnsdk.domain.interactor.LoginDomainContract
import com.velvivia.vpnsdk.domain.value.UserCredentials
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@FlowPreview
internal class LoginInteractor(private val loginDomainInteractor: LoginDomainContract.DomainInteractor) :
    LoginInteractorContract.Interactor {

    override fun execute(userCredentials: UserCredentials): Flow<LoginInteractorContract.Status> =
        loginDomainInteractor.execute(userCredentials).map {
            // This when is used as a value and has no else branch, so it compiles only while it
            // covers every domain status; a new domain status must gain a mapping here.
            when (it) {
                LoginDomainContract.Status.Success -> LoginInteractorContract.Status.Success
                LoginDomainContract.Status.EmptyPasswordFailure -> LoginInteractorContract.Status.EmptyPasswordFailure
                LoginDomainContract.Status.EmptyUsernameFailure -> LoginInteractorContract.Status.EmptyUsernameFailure
                LoginDomainContract.Status.InvalidCredentialsFailure -> LoginInteractorContract.Status.InvalidCredentialsFailure
                LoginDomainContract.Status.InvalidVpnSdkApiConfigurationFailure -> LoginInteractorContract.Status.InvalidVpnSdkApiConfigurationFailure
                LoginDomainContract.Status.NotConnectedFailure -> LoginInteractorContract.Status.NotConnectedFailure
                is LoginDomainContract.Status.LoginServiceFailure -> LoginInteractorContract.Status.LoginServiceFailure(
                    it.code,
                    it.reason
                )
                LoginDomainContract.Status.TooManyAttemptsFailure -> LoginInteractorContract.Status.TooManyAttemptsFailure
                is LoginDomainContract.Status.UnableToLoginFailure -> LoginInteractorContract.Status.UnableToLoginFailure(
                    it.throwable
                )

            }
        }
}
