/*
 * Declares fetching an ApiConfiguration for an active Authentication as a Flow, with nested
 * exceptions for connectivity, request, token, service and rate-limit failures.
 */
package com.velvivia.vpnsdk.domain.gateway

import com.velvivia.vpnsdk.domain.value.AccessTokenException
import kotlinx.coroutines.flow.Flow
import vpn.config.ApiConfiguration
import vpn.config.Authentication

interface ExternalConfigurationGateway {

    class NotConnectedException :
        RuntimeException("Not connected to internet or host is not reachable")

    class InvalidApiRequestException : RuntimeException()

    class InvalidAccessTokenException : AccessTokenException.Invalid()

    class ExpiredAccessTokenException : AccessTokenException.Expired()

    /**
     * code and reason are private, so code that catches this exception can read neither.
     */
    class ServiceErrorException(private val code: Int, private val reason: String) :
        RuntimeException()

    class TooManyAttemptsException : RuntimeException()

    fun fetchConfiguration(authentication: Authentication.Active): Flow<ApiConfiguration>
}
