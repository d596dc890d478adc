/*
 * Exposes the SDK's account operations by adapting interactor flows into the public response types
 * declared on VpnAccount. Each method calls one interactor's execute() and maps every status it
 * emits, one to one, onto a response. Five of the seven methods also catch exceptions from
 * upstream and emit them as that operation's generic failure response. The returned flows are
 * cold, so the interactor work starts only when the caller collects, and the methods share no
 * state besides the injected interactors.
 */
package com.velvivia.vpnsdk.sdk.fetures.account

import com.velvivia.vpnsdk.application.interactor.login.LoginInteractorContract
import com.velvivia.vpnsdk.application.interactor.login.LogoutInteractorContract
import com.velvivia.vpnsdk.application.interactor.login.RefreshTokenInteractorContract
import com.velvivia.vpnsdk.application.interactor.user.CreateAccountContract
import com.velvivia.vpnsdk.application.interactor.user.GetUserAccountInteractorContract
import com.velvivia.vpnsdk.application.interactor.user.GetUserSessionContract
import com.velvivia.vpnsdk.application.interactor.user.ImportLegacyUserDataContract
import com.velvivia.vpnsdk.domain.value.UserCredentials
import com.velvivia.vpnsdk.sdk.fetures.account.VpnAccount.CreateAccountResponse
import com.velvivia.vpnsdk.sdk.fetures.account.VpnAccount.GetUserAccountResponse
import com.velvivia.vpnsdk.sdk.fetures.account.VpnAccount.GetUserSessionResponse
import com.velvivia.vpnsdk.sdk.fetures.account.VpnAccount.ImportLegacyUserDataResponse
import com.velvivia.vpnsdk.sdk.fetures.account.VpnAccount.LoginResponse
import com.velvivia.vpnsdk.sdk.fetures.account.VpnAccount.LogoutResponse
import com.velvivia.vpnsdk.sdk.fetures.account.VpnAccount.RefreshTokenResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

/**
 * Holds one interactor per operation. No method touches another's interactor, so the operations
 * can be collected independently and in any order.
 */
internal class VpnAccountImpl(
    private val loginInteractor: LoginInteractorContract.Interactor,
    private val logoutInteractor: LogoutInteractorContract.Interactor,
    private val getUserSessionInteractor: GetUserSessionContract.Interactor,
    private val refreshTokenInteractor: RefreshTokenInteractorContract.Interactor,
    private val getUserAccountInteractor: GetUserAccountInteractorContract.Interactor,
    private val importUserSessionInteractor: ImportLegacyUserDataContract.Interactor,
    private val createAccountInteractor: CreateAccountContract.Interactor

) : VpnAccount {

    override fun getUserSession(): Flow<GetUserSessionResponse> {
        // The when below is an expression with no else branch, so it must cover every status
        // subtype; adding a status to the contract stops this from compiling until a mapping is
        // added here.
        return getUserSessionInteractor.execute()
            .map { response ->
                when (response) {
                    is GetUserSessionContract.Status.Success -> {
                        GetUserSessionResponse.Success(response.userSession)
                    }
                    is GetUserSessionContract.Status.UnableToObtainUserSessionFailure -> {
                        GetUserSessionResponse.UnableToGetUserSession(response.throwable)
                    }
                }
            }.catch {
                // The catch sees only exceptions thrown upstream, meaning the interactor flow or
                // the map lambda, not those thrown by the collector. The exception is emitted as a
                // failure value and the flow then completes normally instead of rethrowing.
                emit(GetUserSessionResponse.UnableToGetUserSession(it))
            }
    }

    override fun getAccountInfo(): Flow<GetUserAccountResponse> {
        // Three statuses map to three responses; NotLoggedIn carries no data and maps to a
        // singleton response rather than a failure with a throwable.
        return getUserAccountInteractor.execute()
            .map { response ->
                when (response) {
                    is GetUserAccountInteractorContract.Status.Success -> GetUserAccountResponse.Success(
                        response.userAccount
                    )
                    is GetUserAccountInteractorContract.Status.NotLoggedIn -> GetUserAccountResponse.NotLoggedIn
                    is GetUserAccountInteractorContract.Status.UnableToObtainAccountInfoFailure -> GetUserAccountResponse.UnableToGetUserAccount(
                        response.throwable
                    )
                }
            }.catch {
                // A thrown exception produces the same response type as the interactor's own
                // UnableToObtainAccountInfoFailure, so collectors cannot tell the two apart.
                emit(GetUserAccountResponse.UnableToGetUserAccount(it))
            }
    }

    override fun login(userCredentials: UserCredentials): Flow<LoginResponse> {
        // Credentials are passed straight through; any empty-field checks behind EmptyUsername and
        // EmptyPassword happen in the interactor, not here.
        return loginInteractor.execute(userCredentials)
            .map { response ->
                when (response) {
                    // Branches without "is" compare against object statuses by equality, while
                    // "is" branches match classes whose fields, such as throwable, code and
                    // reason, are copied into the response.
                    LoginInteractorContract.Status.Success -> LoginResponse.Success
                    is LoginInteractorContract.Status.UnableToLoginFailure -> LoginResponse.UnableToLogin(response.throwable)
                    LoginInteractorContract.Status.EmptyPasswordFailure -> LoginResponse.EmptyPassword
                    LoginInteractorContract.Status.EmptyUsernameFailure -> LoginResponse.EmptyUsername
                    LoginInteractorContract.Status.InvalidCredentialsFailure -> LoginResponse.InvalidCredentials
                    LoginInteractorContract.Status.TooManyAttemptsFailure -> LoginResponse.TooManyAttempts
                    LoginInteractorContract.Status.NotConnectedFailure -> LoginResponse.NotConnected
                    is LoginInteractorContract.Status.LoginServiceFailure -> LoginResponse.ServiceError(
                        response.code,
                        response.reason
                    )
                    // The service code and reason are forwarded unchanged in ServiceError above,
                    // and a configuration problem reported by the interactor becomes its own
                    // response rather than a service error.
                    LoginInteractorContract.Status.InvalidVpnSdkApiConfigurationFailure -> LoginResponse.InvalidVpnSdkApiConfig
                }
            }.catch {
                // Caught exceptions reuse UnableToLogin, the same response as the interactor's
                // UnableToLoginFailure.
                emit(LoginResponse.UnableToLogin(it))
            }
    }

    override fun logout(): Flow<LogoutResponse> {
        return logoutInteractor.execute()
            .map { response ->
                when (response) {
                    // Logout has only two outcomes, so any thrown error and any reported failure
                    // both end as UnableToLogout.
                    LogoutInteractorContract.Status.Success -> LogoutResponse.Success
                    is LogoutInteractorContract.Status.UnableToLogoutFailure -> LogoutResponse.UnableToLogout(
                        response.throwable
                    )
                }
            }.catch { error ->
                emit(LogoutResponse.UnableToLogout(error))
            }
    }

    override fun refreshToken(): Flow<RefreshTokenResponse> {
        return refreshTokenInteractor.execute()
            .map { response ->
                when (response) {
                    // Refresh distinguishes not being logged in, not being eligible, lacking
                    // connectivity and bad configuration from generic failures, so a caller can
                    // react to each case.
                    RefreshTokenInteractorContract.Status.Success -> RefreshTokenResponse.Success
                    RefreshTokenInteractorContract.Status.NotConnectedFailure -> RefreshTokenResponse.NotConnected
                    is RefreshTokenInteractorContract.Status.UnableToRefreshTokenFailure -> RefreshTokenResponse.UnableToRefreshToken(
                        response.throwable
                    )
                    // Names differ between layers here: the interactor's NotEligibleToRefreshToken
                    // becomes a response whose name ends in Failure, and the configuration status
                    // becomes InvalidVpnSdkApiConfigFailure.
                    RefreshTokenInteractorContract.Status.NotEligibleToRefreshToken -> RefreshTokenResponse.NotEligibleToRefreshTokenFailure
                    RefreshTokenInteractorContract.Status.InvalidVpnSdkApiConfigurationFailure -> RefreshTokenResponse.InvalidVpnSdkApiConfigFailure
                    is RefreshTokenInteractorContract.Status.RefreshTokenServiceFailure -> RefreshTokenResponse.ServiceError(
                        response.code,
                        response.reason
                    )
                    // NotLoggedIn is matched last, but order does not matter, because each branch
                    // matches exactly one status.
                    RefreshTokenInteractorContract.Status.NotLoggedIn -> RefreshTokenResponse.NotLoggedIn
                }
            }.catch { error ->
                emit(RefreshTokenResponse.UnableToRefreshToken(error))
            }
    }

    override fun importLegacyUserData(): Flow<ImportLegacyUserDataResponse> {
        // Unlike the methods above, this chain has no catch, so an exception from the interactor
        // flow or the mapping reaches the collector as an exception rather than as a response.
        return importUserSessionInteractor.execute()
            .map { response ->
                when (response) {
                    // ImportNotNeeded, NoLegacyDataFound and SuccessfulImport are all non-error
                    // outcomes; only the remaining three branches carry failure details.
                    ImportLegacyUserDataContract.Status.ImportNotNeeded -> ImportLegacyUserDataResponse.ImportNotNeeded
                    ImportLegacyUserDataContract.Status.NoLegacyDataFound -> ImportLegacyUserDataResponse.NoLegacyDataFound
                    ImportLegacyUserDataContract.Status.SuccessfulImport -> ImportLegacyUserDataResponse.SuccessfulImport
                    is ImportLegacyUserDataContract.Status.UnableToImportLegacyDataFailure -> ImportLegacyUserDataResponse.UnableToImportLegacyDataFailure(
                        response.throwable
                    )
                    is ImportLegacyUserDataContract.Status.LoginServiceFailure -> ImportLegacyUserDataResponse.ServiceError(
                        response.code,
                        response.reason
                    )
                    is ImportLegacyUserDataContract.Status.LoginWithLegacyCredentialsFailure -> ImportLegacyUserDataResponse.LoginWithLegacyCredentialsFailure(
                        response.message
                    )
                }
            }
    }

    override fun createAccount(userCredentials: UserCredentials): Flow<CreateAccountResponse> {
        // Like the import above, this chain has no catch; the four statuses map to four responses,
        // and Success carries the new user info from the interactor.
        return createAccountInteractor.execute(userCredentials)
            .map { response ->
                when (response) {
                    is CreateAccountContract.Status.Success -> {
                        CreateAccountResponse.Success(response.newUserInfo)
                    }
                    is CreateAccountContract.Status.UnableToCreateAccountFailure -> {
                        CreateAccountResponse.UnableToCreateAccount(response.throwable)
                    }
                    // NotConnected is an object match with no payload, while ServiceFailure below
                    // forwards the code and reason unchanged.
                    CreateAccountContract.Status.NotConnectedFailure -> {
                        CreateAccountResponse.NotConnected
                    }
                    is CreateAccountContract.Status.ServiceFailure -> {
                        CreateAccountResponse.ServiceFailure(response.code, response.reason)
                    }
                }
            }
    }
}
