/*
 * Loads the partner's VPN server list and maps each entry into a server, city and country tree,
 * emitting the whole list once per collection. Each request carries the partner id, the bearer
 * token, extra headers from ApiConfiguration and the configured language. Country names are
 * localized from the country code using the client locale. In the catch stage, DNS failures become
 * NotConnectedException and HTTP errors go through mapHttpException. That method is protected so
 * subclasses can reuse the same status mapping.
 */
package app.account

import app.util.getCountryName
import app.util.parseError
import com.velvivia.vpnsdk.data.gateway.retrofit.SdkEndpoint
import com.velvivia.vpnsdk.domain.gateway.ServersGateway
import configuration.SdkConfiguration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import com.squareup.moshi.Moshi
import retrofit2.HttpException
import vpn.config.ApiConfiguration
import vpn.config.Authentication
import vpn.config.Location
import vpn.config.MaintenanceSchedule
import java.net.UnknownHostException

open class ServersGatewayImpl(
    private val sdkConfiguration: SdkConfiguration,
    private val sdkEndpoint: SdkEndpoint,
    private val moshi: Moshi
) : ServersGateway {

    override fun fetchServers(
        userSession: Authentication.Active,
        apiConfiguration: ApiConfiguration
    ): Flow<List<Location.Server>> = flow {
        // The list is built completely before it is emitted, so a collector receives either one
        // full list or an exception, never part of a list.
        sdkEndpoint.getServer(
            sdkConfiguration.partnerConfiguration.partnerId,
            "Bearer ${userSession.accessToken}",
            apiConfiguration.headers,
            sdkConfiguration.vpnApi.language
        ).servers.map { serverResponse ->
            Location.Server(
                serverResponse.name,
                Location.City(
                    serverResponse.city,
                    Location.Country(
                        getCountryName(
                            sdkConfiguration.clientConfiguration.locale, serverResponse.countryCode
                        ), serverResponse.countryCode
                    ),
                    serverResponse.latitude,
                    serverResponse.longitude
                ),
                serverResponse.ipAddress,
                serverResponse.capacity,
                true,
                true,
                true,
                serverResponse.scheduledMaintenance?.let {
                    // A server gets a maintenance schedule only when the response includes
                    // scheduledMaintenance; otherwise the field is null.
                    MaintenanceSchedule(
                        it.start, it.end, it.windowInMin
                    )
                })
        }.let { emit(it) }
    }.catch { cause ->
        throw when (cause) {
            is UnknownHostException -> {
                ServersGateway.NotConnectedException()
            }
            is HttpException -> {
                mapHttpException(cause)
            }
            else -> cause
        }
    }

    /**
     * Returns the mapped exception rather than throwing it, so the caller decides where to throw.
     * Mapping: 400 or 405 means an invalid request, and 401 with code 1001 means an invalid token.
     * Both 429 and a 403 with code 1099 mean throttling, while a 403 with code 1105 or no parsable
     * body means an expired token. Anything else becomes ServiceErrorException; for example, a 401
     * with code 1002 and reason "x" gives code 1002 and the message "401: x".
     */
    protected fun mapHttpException(throwable: HttpException): Throwable {
        val error = throwable.parseError(moshi)
        return when (throwable.code()) {
            400, 405 -> ServersGateway.InvalidApiRequestException()
            401 -> {
                when (error?.code) {
                    1001 -> ServersGateway.InvalidAccessTokenException()
                    else -> ServersGateway.ServiceErrorException(
                        error?.code ?: 0, "${throwable.code()}: ${error?.reason ?: "-"}"
                    )
                }

            }
            429 -> ServersGateway.TooManyAttemptsException()
            403 -> when (error?.code) {
                1099 -> ServersGateway.TooManyAttemptsException()
                // In this branch error is smart-cast to non-null, so its raw code and reason are
                // passed on without the status prefix.
                1105, null -> ServersGateway.ExpiredAccessTokenException()
                else -> ServersGateway.ServiceErrorException(
                    error.code, error.reason
                )
            }
            else -> ServersGateway.ServiceErrorException(
                error?.code ?: 0, "${throwable.code()}: ${error?.reason ?: "-"}"
            )
        }
    }
}
