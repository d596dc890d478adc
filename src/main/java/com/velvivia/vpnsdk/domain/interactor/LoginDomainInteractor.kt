/*
 * Turns a login request into a flow of LoginDomainContract.Status values. Blank credentials are
 * rejected locally without any other call. Otherwise the device info interactor runs first, and
 * its result feeds AccountGateway.login. The returned session is saved, then the credentials are
 * saved, through the two repositories before Success is emitted. Gateway exceptions raised
 * anywhere in that chain become specific failure statuses instead of reaching the collector.
 */
package com.velvivia.vpnsdk.domain.interactor

import com.velvivia.vpnsdk.domain.gateway.AccountGateway
import com.velvivia.vpnsdk.domain.repository.ActiveUserSessionRepository
import com.velvivia.vpnsdk.domain.repository.UserCredentialsRepository
import com.velvivia.vpnsdk.domain.value.UserCredentials
import com.velvivia.vpnsdk.util.asFlow

import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.map

@FlowPreview
internal class LoginDomainInteractor(
    private val userCredentialsRepository: UserCredentialsRepository,
    private val userSessionRepository: ActiveUserSessionRepository,
    private val accountGateway: AccountGateway,
    private val getDeviceInfoDomainInteractor: GetDeviceUniqueIdDomainContract.DomainInteractor
) : LoginDomainContract.DomainInteractor {

    /**
     * The catch operator wraps the whole if-expression, so every branch is covered. The five
     * AccountGateway exception types map to their own statuses, and any other throwable becomes
     * UnableToLoginFailure carrying it.
     */
    override fun execute(
        userCredentials: UserCredentials
    ): Flow<LoginDomainContract.Status> =
        (
                if (userCredentials.username.isBlank()) {
                    LoginDomainContract.Status.EmptyUsernameFailure.asFlow()
                } else if (userCredentials.password.isBlank()) {
                    LoginDomainContract.Status.EmptyPasswordFailure.asFlow()
                } else {
                    // flatMapConcat starts each stage only after the previous one emits, so the
                    // session is saved before the credentials, and an upstream that emits nothing
                    // yields no Success.
                    getDeviceInfoDomainInteractor
                        .execute()
                        .flatMapConcat { deviceInfoResponse ->
                            when (deviceInfoResponse) {
                                is GetDeviceUniqueIdDomainContract.Status.Success ->
                                    accountGateway
                                        .login(
                                            userCredentials,
                                            deviceInfoResponse.deviceInfo
                                        )
                                        .flatMapConcat { userSession ->
                                            userSessionRepository.save(userSession)
                                        }.flatMapConcat {
                                            // The credentials are stored only after the session
                                            // save emits, so a login or session save that throws
                                            // leaves them unsaved.
                                            userCredentialsRepository
                                                .save(userCredentials)
                                        }.map {
                                            // Whatever the credentials save emits is discarded;
                                            // each of its emissions becomes one Success.
                                            LoginDomainContract.Status.Success
                                        }
                                is GetDeviceUniqueIdDomainContract.Status.UnableToObtainDeviceInfoFailure ->
                                    LoginDomainContract.Status.UnableToLoginFailure(
                                        deviceInfoResponse.throwable
                                    ).asFlow()
                            }
                        }
                })
            .catch { throwable ->
                emit(
                    when (throwable) {
                        is AccountGateway.NotConnectedException ->
                            LoginDomainContract.Status.NotConnectedFailure
                        is AccountGateway.LoginServerErrorException ->
                            LoginDomainContract.Status.LoginServiceFailure(throwable.code, throwable.reason)
                        is AccountGateway.TooManyAttemptsException ->
                            LoginDomainContract.Status.TooManyAttemptsFailure
                        is AccountGateway.InvalidCredentialsException ->
                            LoginDomainContract.Status.InvalidCredentialsFailure
                        is AccountGateway.InvalidApiRequestException ->
                            LoginDomainContract.Status.InvalidVpnSdkApiConfigurationFailure
                        else -> LoginDomainContract.Status.UnableToLoginFailure(throwable)
                    }
                )
            }

}
