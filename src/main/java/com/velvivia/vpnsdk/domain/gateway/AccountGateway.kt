/*
 * Declares the account operations. Logging in and creating an account both take credentials plus a
 * device id, refreshing a session takes a refresh token and access token pair, and logging out
 * takes an access token. Each operation returns a Flow. The nested exception types name the
 * failures an implementation can raise, and two of them extend the shared AccessTokenException
 * base.
 */
package com.velvivia.vpnsdk.domain.gateway

import com.velvivia.vpnsdk.domain.value.AccessTokenException
import com.velvivia.vpnsdk.domain.value.DeviceUniqueId
import com.velvivia.vpnsdk.domain.value.NewUserInfo
import com.velvivia.vpnsdk.domain.value.UserCredentials
import com.velvivia.vpnsdk.domain.value.UserSession
import kotlinx.coroutines.flow.Flow

interface AccountGateway {

    class NotConnectedException :
        RuntimeException("Not connected to internet or host is not reachable")

    class InvalidCredentialsException : RuntimeException()

    class InvalidAccessTokenException : AccessTokenException.Invalid()

    class ExpiredAccessTokenException : AccessTokenException.Expired()

    class ExpiredRefreshTokenException : RuntimeException()

    class InvalidRefreshTokenException : RuntimeException()

    class InvalidApiKeyException : RuntimeException()

    class InvalidApiRequestException : RuntimeException()

    class TooManyAttemptsException : RuntimeException()

    /**
     * Carries the server's numeric code and an optional reason, which defaults to null when none
     * is given.
     */
    class LoginServerErrorException(val code: Int, val reason: String? = null) : RuntimeException()

    class CreateAccountServiceErrorException(val code: Int, val reason: String? = null) : RuntimeException()

    fun login(userCredentials: UserCredentials, deviceUniqueId: DeviceUniqueId): Flow<UserSession.Active>

    fun createAccount(userCredentials: UserCredentials, deviceUniqueId: DeviceUniqueId): Flow<NewUserInfo>

    fun refreshToken(refreshToken: String, accessToken: String): Flow<UserSession.Active>

    fun logout(accessToken: String): Flow<Unit>
}
