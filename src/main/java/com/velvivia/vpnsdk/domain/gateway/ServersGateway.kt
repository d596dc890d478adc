/*
 * Declares fetching the server list for an active user session as a Flow, with nested exceptions
 * for connectivity, request, token, service and rate-limit failures.
 */
package com.velvivia.vpnsdk.domain.gateway

import com.velvivia.vpnsdk.domain.value.AccessTokenException
import com.velvivia.vpnsdk.domain.value.Location
import com.velvivia.vpnsdk.domain.value.UserSession
import kotlinx.coroutines.flow.Flow

interface ServersGateway {

    class NotConnectedException :
        RuntimeException("Not connected to internet or host is not reachable")

    class InvalidApiRequestException : RuntimeException()

    class InvalidAccessTokenException : AccessTokenException.Invalid()

    class ExpiredAccessTokenException : AccessTokenException.Expired()

    /**
     * code and reason are private properties, so code that catches this exception cannot read
     * them.
     */
    class ServiceErrorException(private val code: Int, private val reason: String) :
        RuntimeException()

    class TooManyAttemptsException : RuntimeException()

    fun fetchServers(userSession: UserSession.Active): Flow<List<Location.Server>>
}
