/*
 * Declares one operation that returns the current GeoInfo as a Flow, plus exception types for
 * connectivity, request, token, server and rate-limit failures.
 */
package com.velvivia.vpnsdk.domain.gateway

import com.velvivia.vpnsdk.domain.value.AccessTokenException
import com.velvivia.vpnsdk.domain.value.GeoInfo
import kotlinx.coroutines.flow.Flow

interface GeoLocationGateway {

    class NotConnectedException :
        RuntimeException("Not connected to internet or host is not reachable")

    class InvalidApiRequestException : RuntimeException()

    class InvalidAccessTokenException : AccessTokenException.Invalid()

    class ExpiredAccessTokenException : AccessTokenException.Expired()

    /**
     * errorMessage is nullable, so a server error may carry no text.
     */
    class ServerErrorException(val errorMessage: String?) : RuntimeException()

    class TooManyAttemptsException : RuntimeException()

    fun get(): Flow<GeoInfo>
}
