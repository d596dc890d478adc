/*
 * Adapts auth and login interactors to the AuthService interface: each method takes the Flow
 * returned by one interactor and maps each event to an AuthService state. The class holds only the
 * injected interactors, so calls share no mutable state and need no set order; each method returns
 * a transformed flow for its caller to collect. Every method except getUserSession ends with a
 * catch that turns an upstream exception into a final failure state.
 */
package app.auth3

import app.auth.legacy.AccountDetailsUseCase
import app.auth.legacy.AccountLoginUseCase
import app.auth.legacy.AccountUseCase
import app.auth.legacy.GetAccountMetadataInteractor
import app.auth.legacy.GetUserAccountInteractor
import app.auth.legacy.GetUserSessionInteractor
import app.auth.legacy.ImportUseCase
import app.auth.legacy.LegacyImportResult
import app.auth.legacy.SessionEvent
import app.auth.legacy.SessionStateUpdate
import app.auth3.AuthService.AccountState
import app.auth3.AuthService.LegacyLoginState
import app.auth3.AuthService.LoginState
import app.auth3.AuthService.LogoutState
import app.auth3.AuthService.UserSessionState
import app.login.LoginInteractor
import app.login.LoginResult
import app.login.LoginWithRefreshTokenInteractor
import app.login.LogoutResult
import app.login.PurchaseUseCase
import app.login.SessionRefreshHandler
import configuration.AuthConfiguration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import vpn.config.UserCredentials

/**
 * Dependencies are injected through the constructor and kept as read-only properties; no method
 * here assigns to them.
 */
class AuthRepositoryImpl(
    private val loginInteractor: LoginInteractor,
    private val logoutInteractor: SessionRefreshHandler,
    private val getUserSessionInteractor: GetUserSessionInteractor,
    private val refreshTokenInteractor: PurchaseUseCase,
    private val getUserAccountInteractor: GetUserAccountInteractor,
    private val importUserSessionInteractor: ImportUseCase,
    private val createAccountInteractor: AccountLoginUseCase,
    private val loginWithRefreshTokenInteractor: LoginWithRefreshTokenInteractor,
    private val getAccountMetadataInteractor: GetAccountMetadataInteractor,
    private val clearAccountMetadataInteractor: AccountUseCase,
    private val putAccountMetadataInteractor: AccountDetailsUseCase
) : AuthService {

    /**
     * The force flag goes unchanged to logoutInteractor.refresh, and each result it emits is
     * mapped one for one into a LogoutState.
     */
    override fun logout(force: Boolean): Flow<LogoutState> {
        return logoutInteractor.refresh(force)
            .map {
                // The when has no else branch, so it compiles only while every LogoutResult case
                // is listed; a new result type must be given a state here.
                when (it) {
                    LogoutResult.LogoutIdle -> LogoutState.LoggingOut
                    is LogoutResult.UnableToLogoutFailure -> LogoutState.UnableToLogout(it.throwable)
                    LogoutResult.LogoutSuccess -> LogoutState.Idle
                    LogoutResult.LogoutLoading -> LogoutState.LoggedOut
                }
            }
            .catch {
                // The catch sits after map, so it covers exceptions from the refresh flow and from
                // the mapping. For example, if refresh emits LogoutIdle and then throws, the
                // collector gets LoggingOut, then UnableToLogout with that exception, and the flow
                // ends. Exceptions thrown by the collector are not caught.
                emit(LogoutState.UnableToLogout(it))
            }
    }

    override fun getUserSession(): Flow<LegacyLoginState> {
        // There is no catch on this chain, so an exception from the import flow reaches the
        // collector instead of becoming a state.
        return importUserSessionInteractor.execute()
            .map {
                // Failure results keep their payloads: the throwable, the code and reason pair, or
                // the message, each copied into the matching state.
                when (it) {
                    LegacyImportResult.LegacyImportSkipped -> LegacyLoginState.Idle
                    LegacyImportResult.LegacyDataNotFound -> LegacyLoginState.Started
                    LegacyImportResult.LegacyImportSucceeded -> LegacyLoginState.Completed
                    is LegacyImportResult.ImportFailed -> LegacyLoginState.LegacyImportFailure(
                        it.throwable
                    )
                    is LegacyImportResult.UserDataUpdateFailed -> LegacyLoginState.ServiceError(
                        it.code,
                        it.reason
                    )
                    is LegacyImportResult.UnknownImportFailure -> LegacyLoginState.LegacyLoginFailure(
                        it.message
                    )
                }
            }
    }

    override fun getAccount(): Flow<UserSessionState> {
        return getUserSessionInteractor.execute()
            .map {
                // Both a Failed event and a thrown exception end as Failure2, so a collector
                // cannot tell them apart.
                when (it) {
                    is SessionStateUpdate.Loaded -> UserSessionState.Success(it.userSession)
                    is SessionStateUpdate.Failed -> UserSessionState.Failure2(it.throwable)
                }
            }
            .catch {
                emit(UserSessionState.Failure2(it))
            }
    }

    override fun loginWithLegacyCredentials(loginRequest: AuthConfiguration): Flow<LoginState> {
        // Only the WithCredentials request has a branch; its username and password are wrapped in
        // UserCredentials for loginInteractor.login.
        return when (loginRequest) {
            is AuthConfiguration.WithCredentials -> loginInteractor.login(
                UserCredentials(
                    loginRequest.username,
                    loginRequest.password
                )
            )
                .map {
                    // Only UnableToLoginFailure and LoginServiceFailure carry data into their
                    // states; every other result maps to a state with no fields.
                    when (it) {
                        LoginResult.LoginCancelled -> LoginState.Blocked
                        is LoginResult.UnableToLoginFailure -> LoginState.UnableToLogin(it.throwable)
                        LoginResult.LoginIdle -> LoginState.Idle
                        LoginResult.LoginLoading -> LoginState.LoggingIn
                        LoginResult.LoginInvalidCredentials -> LoginState.Pending
                        LoginResult.LoginAccountLocked -> LoginState.Cancelled
                        LoginResult.LoginTwoFactorRequired -> LoginState.Offline
                        is LoginResult.LoginServiceFailure -> LoginState.ServiceError(it.code, it.reason)
                        LoginResult.LoginNetworkFailure -> LoginState.Rejected
                        LoginResult.LoginSuccess -> LoginState.LoggedIn
                    }
                }
                .catch { emit(LoginState.UnableToLogin(it)) }
        }
    }

    override fun login(): Flow<AccountState> {
        // Account events come from getUserAccountInteractor.execute; a Cleared event is reported
        // as Idle, not as a failure.
        return getUserAccountInteractor.execute()
            .map {
                when (it) {
                    is SessionEvent.Updated -> AccountState.Success(it.accountInfo)
                    is SessionEvent.Cleared -> AccountState.Idle
                    is SessionEvent.Failed -> AccountState.Failure2(it.throwable)
                }
            }
            .catch {
                // Any exception from the account flow or the mapping is emitted as Failure2, and
                // then the flow completes.
                emit(AccountState.Failure2(it))
            }
    }
}
