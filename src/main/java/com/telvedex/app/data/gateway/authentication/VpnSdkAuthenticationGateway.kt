/*
 * Adapts the VPN SDK's account API to the app's login and authentication gateways, turning its
 * coroutine Flows into RxJava types with asObservable. Each method reduces the SDK's response
 * objects to a plain value or to one of the LoginGateway failure types, so callers never handle
 * raw SDK responses. The class keeps no state of its own, and every call goes straight to the
 * shared VpnAccount.
 */
package com.telvedex.app.data.gateway.authentication

import com.telvedex.app.application.gateway.UserAuthenticationGateway
import com.telvedex.app.domain.gateway.LoginGateway
import com.telvedex.app.domain.value.BillingCredentials
import com.telvedex.utilities.asFlow
import com.velvivia.vpnsdk.domain.value.UserCredentials
import com.velvivia.vpnsdk.domain.value.UserSession
import com.velvivia.vpnsdk.sdk.fetures.account.VpnAccount

import io.reactivex.Completable
import io.reactivex.Single

import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.rx2.asObservable

/**
 * ServiceError codes that login maps to specific failures. Any other code becomes
 * InternalServerFailure.
 */
private const val TOO_MANY_ATTEMPTS_ERROR_CODE = 1099
private const val INVALID_CREDENTIALS_ERROR_CODE = 1100

class VpnSdkAuthenticationGateway(
    private val vpnAccount: VpnAccount
) : LoginGateway, UserAuthenticationGateway {
    /**
     * Only a Success response contributes an email, and other responses become empty flows.
     * singleOrError then requires exactly one email overall, so a flow that yields only a failure
     * response errors with NoSuchElementException.
     */
    override fun getUserAccountEmail(): Single<String> {
        return vpnAccount.getAccountInfo()
            .flatMapConcat { response ->
                if (response is VpnAccount.GetUserAccountResponse.Success) {
                    val accountInfo = response.accountInfo
                    accountInfo.email.asFlow()
                } else {
                    emptyFlow()
                }
            }.asObservable()
            .singleOrError()
    }

    /**
     * Only the first session response counts. The result is true when that response is a Success
     * whose session is UserSession.Active, false for any other response, and false if the flow
     * completes without emitting.
     */
    override fun isUserAuthenticated(): Single<Boolean> {
        return vpnAccount.getUserSession()
            .asObservable()
            .map {
                (it as? VpnAccount.GetUserSessionResponse.Success)?.userSession is UserSession.Active
            }
            .first(false)

    }

    /**
     * Each SDK response becomes either completion or a typed error. For example, a ServiceError
     * with INVALID_CREDENTIALS_ERROR_CODE becomes InvalidCredentialsFailure, while code 503
     * becomes InternalServerFailure(503, reason or "").
     */
    override fun login(billingCredentials: BillingCredentials): Completable {
        return vpnAccount.login(UserCredentials(billingCredentials.username, billingCredentials.password))
            .asObservable()
            .flatMapCompletable {
                when (it) {
                    VpnAccount.LoginResponse.Success -> Completable.complete()
                    // An empty username or password is reported the same way as wrong credentials.
                    VpnAccount.LoginResponse.EmptyPassword,
                    VpnAccount.LoginResponse.EmptyUsername,
                    VpnAccount.LoginResponse.InvalidCredentials -> {
                        Completable.error(LoginGateway.InvalidCredentialsFailure())
                    }
                    VpnAccount.LoginResponse.NotConnected -> {
                        Completable.error(LoginGateway.ConnectionFailure())
                    }
                    is VpnAccount.LoginResponse.ServiceError -> {
                        when (val errorCode = it.code) {
                            TOO_MANY_ATTEMPTS_ERROR_CODE -> {
                                Completable.error(LoginGateway.TooManyRequestsFailure())
                            }
                            INVALID_CREDENTIALS_ERROR_CODE -> {
                                Completable.error(LoginGateway.InvalidCredentialsFailure())
                            }
                            else -> {
                                // A null reason becomes an empty message.
                                val message = it.reason.orEmpty()
                                Completable.error(LoginGateway.InternalServerFailure(errorCode, message))
                            }
                        }
                    }
                    VpnAccount.LoginResponse.TooManyAttempts -> {
                        Completable.error(LoginGateway.TooManyRequestsFailure())
                    }
                    else -> {
                        Completable.error(LoginGateway.UnexpectedServerResponseFailure())
                    }
                }
            }
    }

    /**
     * The SDK's logout responses are discarded. The Completable completes when the flow completes
     * and errors only if the flow itself errors.
     */
    override fun logout(): Completable {
        return vpnAccount.logout()
            .asObservable()
            .ignoreElements()
    }

    /**
     * Expects exactly one import response. SuccessfulImport gives true, no needed import or no
     * legacy data gives false, and service or import failures give errors. Zero or several
     * responses make singleOrError fail.
     */
    override fun migrateUserSession(): Single<Boolean> {
        return vpnAccount.importLegacyUserData()
            .asObservable()
            .singleOrError()
            .flatMap {
                when (it) {
                    VpnAccount.ImportLegacyUserDataResponse.SuccessfulImport -> Single.just(true)

                    VpnAccount.ImportLegacyUserDataResponse.ImportNotNeeded,
                    VpnAccount.ImportLegacyUserDataResponse.NoLegacyDataFound -> Single.just(false)

                    is VpnAccount.ImportLegacyUserDataResponse.ServiceError -> {
                        val errorCode = it.code
                        val message = it.reason.orEmpty()
                        Single.error(LoginGateway.InternalServerFailure(errorCode, message))
                    }

                    is VpnAccount.ImportLegacyUserDataResponse.UnableToImportLegacyDataFailure -> {
                        Single.error(LoginGateway.UnableToMigrateUserSession(it.throwable))
                    }

                    is VpnAccount.ImportLegacyUserDataResponse.LoginWithLegacyCredentialsFailure -> {
                        Single.error(LoginGateway.UnableToMigrateUserSession(message = it.message))
                    }
                }
            }
    }
}
