package com.velvivia.vpnsdk.domain.gateway

import app.auth2.RefreshTokenResult
import com.velvivia.vpnsdk.domain.value.AccessTokenException
import kotlinx.coroutines.flow.Flow
import vpn.config.ApiConfiguration
import vpn.config.Authentication
import vpn.config.DeviceId
import vpn.config.UserCredentials

interface AccountGateway {

    class NotConnectedException :
        RuntimeException("Not connected to internet or host is not reachable")

    class InvalidCredentialsException : RuntimeException()

    /**
     * Extends the shared AccessTokenException.Invalid, so one catch of that type covers invalid
     * tokens from every gateway.
     */
    class InvalidAccessTokenException : AccessTokenException.Invalid()

    class ExpiredAccessTokenException : AccessTokenException.Expired()

    class ExpiredRefreshTokenException : RuntimeException()

    class InvalidRefreshTokenException : RuntimeException()

    class InvalidApiKeyException : RuntimeException()

    class InvalidApiRequestException : RuntimeException()

    class TooManyAttemptsException : RuntimeException()

    /**
     * Here code and reason are public, so callers can read the service's status and message.
     */
    class ServiceErrorException(val code:Int, val reason:String) : RuntimeException()

    fun authenticate(userCredentials: UserCredentials, deviceId: DeviceId): Flow<Authentication>

    fun refreshAccessToken(oldAuth: Authentication.Active,
                           apiConfiguration: ApiConfiguration): Flow<RefreshTokenResult>

    fun loginWithApiKey(
        apiKey: String,
        apiConfiguration: ApiConfiguration
    ): Flow<Authentication>

    fun getAccount(accountId: String): Flow<Authentication>
}
