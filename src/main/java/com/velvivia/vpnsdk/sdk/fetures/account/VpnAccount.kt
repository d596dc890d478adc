/*
 * Defines the SDK's account operations: logging in and out, reading the session and account
 * details, refreshing the token, creating an account and importing legacy user data. Each
 * operation returns a Flow of its own sealed response type, so failures arrive as values rather
 * than exceptions, and a caller's exhaustive when must handle every outcome.
 */
package com.velvivia.vpnsdk.sdk.fetures.account

import com.velvivia.vpnsdk.domain.value.NewUserInfo
import com.velvivia.vpnsdk.domain.value.UserAccount
import com.velvivia.vpnsdk.domain.value.UserCredentials
import com.velvivia.vpnsdk.domain.value.UserSession

import kotlinx.coroutines.flow.Flow

interface VpnAccount {

    /**
     * Cases with no data are singletons, so callers match them with is or equality, while
     * UnableToLogin and ServiceError carry details.
     */
    sealed class LoginResponse {
        object Success : LoginResponse()

        object EmptyPassword : LoginResponse()

        object EmptyUsername : LoginResponse()

        object NotConnected : LoginResponse()

        object InvalidCredentials : LoginResponse()

        object InvalidVpnSdkApiConfig : LoginResponse()

        object TooManyAttempts : LoginResponse()

        /**
         * The throwable is nullable, so a failure may arrive with no cause attached.
         */
        data class UnableToLogin(val throwable: Throwable?) : LoginResponse()

        /**
         * Holds a numeric code and an optional reason for an error reported by the service, kept
         * apart from local cases such as NotConnected.
         */
        data class ServiceError(val code: Int, val reason: String?) : LoginResponse()
    }

    sealed class LogoutResponse {
        object Success : LogoutResponse()

        data class UnableToLogout(
            val throwable: Throwable?
        ) : LogoutResponse()
    }

    sealed class GetUserSessionResponse {
        data class Success(val userSession: UserSession) :
            GetUserSessionResponse()

        data class UnableToGetUserSession(
            val throwable: Throwable?
        ) : GetUserSessionResponse()
    }

    sealed class RefreshTokenResponse {
        object Success : RefreshTokenResponse()

        object NotConnected: RefreshTokenResponse()

        object NotEligibleToRefreshTokenFailure : RefreshTokenResponse()

        object InvalidVpnSdkApiConfigFailure : RefreshTokenResponse()

        object NotLoggedIn : RefreshTokenResponse()

        data class UnableToRefreshToken(val throwable: Throwable?) : RefreshTokenResponse()

        data class ServiceError(val code: Int, val reason: String?) : RefreshTokenResponse()
    }

    sealed class GetUserAccountResponse {
        data class Success(val accountInfo: UserAccount) :
            GetUserAccountResponse()

        object NotLoggedIn : GetUserAccountResponse()

        data class UnableToGetUserAccount(
            val throwable: Throwable?
        ) : GetUserAccountResponse()
    }

    sealed class CreateAccountResponse {
        data class Success(val newUserInfo: NewUserInfo) :
            CreateAccountResponse()

        data class UnableToCreateAccount(val throwable: Throwable?) : CreateAccountResponse()

        data class ServiceFailure(val code: Int, val reason: String?) : CreateAccountResponse()

        object NotConnected: CreateAccountResponse()
    }

    /**
     * There are three non-failure outcomes here (not needed, nothing found, imported), and only
     * the failure cases carry data.
     */
    sealed class ImportLegacyUserDataResponse {

        object ImportNotNeeded : ImportLegacyUserDataResponse()

        object NoLegacyDataFound : ImportLegacyUserDataResponse()

        object SuccessfulImport : ImportLegacyUserDataResponse()

        data class UnableToImportLegacyDataFailure(val throwable: Throwable?) : ImportLegacyUserDataResponse()

        data class ServiceError(val code: Int, val reason: String?) : ImportLegacyUserDataResponse()

        /**
         * Unlike the other failure cases, this one holds a non-null message instead of a
         * throwable.
         */
        data class LoginWithLegacyCredentialsFailure(val message: String) : ImportLegacyUserDataResponse()

    }

    /**
     * The response type lets an empty username, an empty password and bad credentials be reported
     * as values in the flow.
     */
    fun login(userCredentials: UserCredentials): Flow<LoginResponse>

    fun logout(): Flow<LogoutResponse>

    fun getUserSession(): Flow<GetUserSessionResponse>

    fun refreshToken(): Flow<RefreshTokenResponse>

    fun getAccountInfo(): Flow<GetUserAccountResponse>

    /**
     * Takes the same UserCredentials as login, but success yields NewUserInfo rather than a
     * session.
     */
    fun createAccount(userCredentials: UserCredentials): Flow<CreateAccountResponse>

    fun importLegacyUserData(): Flow<ImportLegacyUserDataResponse>
}
