package com.velvivia.vpnsdk.domain.gateway

import com.velvivia.vpnsdk.domain.value.AccessTokenException
import kotlinx.coroutines.flow.Flow
import vpn.config.Location

interface GeoLocationGateway {

    class NotConnectedException :
        RuntimeException("Not connected to internet or host is not reachable")

    class InvalidApiRequestException : RuntimeException()

    class InvalidAccessTokenException : AccessTokenException.Invalid()

    class ExpiredAccessTokenException : AccessTokenException.Expired()

    /**
     * Only reason is readable by callers; code stays private.
     */
    class ServiceErrorException(private val code: Int, val reason:String) : RuntimeException()
    class TooManyAttemptsException : RuntimeException()

    /**
     * Both the address passed in and the location emitted may be null.
     */
    fun get(ipAddress: String?): Flow<Location?>
}
