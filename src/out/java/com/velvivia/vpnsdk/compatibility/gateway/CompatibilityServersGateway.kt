/*
 * Fetches the VPN server list from the servers API version chosen at construction and turns each
 * returned server into a Location.Server. fetchServers dispatches on serversApiVersion to a V3.1
 * or V3.2 request through CompabilitySdkEndpoint, or defers to the inherited ServersGatewayImpl
 * for Latest. Both versioned paths build a cold Flow that sends the partner id, bearer token,
 * extra headers and user agent. They map each server with a country name localized to the client
 * locale and translate lookup and HTTP failures into gateway errors. The two paths differ only in
 * how the maintenance schedule is read.
 */
package com.velvivia.vpnsdk.compatibility.gateway

import app.account.ServersGatewayImpl
import app.util.getCountryName
import com.squareup.moshi.Moshi
import com.velvivia.vpnsdk.data.gateway.retrofit.SdkEndpoint
import com.velvivia.vpnsdk.domain.gateway.ServersGateway
import configuration.ApiVersion
import configuration.SdkConfiguration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException
import java.net.UnknownHostException
import vpn.config.ApiConfiguration
import vpn.config.Authentication
import vpn.config.Location
import vpn.config.MaintenanceSchedule

/**
 * The constructor's sdkConfiguration is both kept here for request and locale values and passed to
 * the parent, so both code paths read the same configuration.
 */
class CompatibilityServersGateway(
    private val serversApiVersion: ApiVersion,
    private val compabilitySdkEndpoint: CompabilitySdkEndpoint,
    private val sdkConfiguration: SdkConfiguration,
    sdkEndpoint: SdkEndpoint,
    moshi: Moshi
) : ServersGatewayImpl(sdkConfiguration, sdkEndpoint, moshi) {

    private fun fetchServersV31(
        userSession: Authentication.Active,
        apiConfiguration: ApiConfiguration
    ): Flow<List<Location.Server>> {
        // The flow is cold: the request is only made when a collector starts, and again for each
        // new collector.
        val servers = flow {
            val serverList = compabilitySdkEndpoint.getServersThreeOne(
                partnerId = sdkConfiguration.partnerConfiguration.partnerId,
                authorization = "Bearer ${userSession.accessToken}",
                headers = apiConfiguration.headers,
                userAgent = sdkConfiguration.vpnApi.userAgent
            )

            // Capacity comes from the first protocol only, and an empty protocols list throws
            // IndexOutOfBoundsException, which the catch below rethrows unchanged. The protocol
            // flags are set to true for every server, whatever the response lists.
            emit(serverList.servers
                .map { server ->
                    val protocol = server.protocols[0]
                    Location.Server(
                        server.name,
                        Location.City(
                            server.city,
                            Location.Country(
                                getCountryName(
                                    locale = sdkConfiguration.clientConfiguration.locale,
                                    countryCode = server.countryCode
                                ),
                                server.countryCode
                            ),
                            server.latitude,
                            server.longitude
                        ),
                        server.ipAddress,
                        protocol.capacity,
                        isOpenVPN = true,
                        isIKEv2 = true,
                        isStrongSwan = true,
                        maintenanceSchedule = server.scheduledMaintenance?.let { execution ->
                            if (execution > 0) {
                                // V3.1 gives maintenance as a single number, used as the start.
                                // For example 5000 becomes startInMs 5000, endInMs 0 and
                                // windowInMin 0.
                                MaintenanceSchedule(
                                    startInMs = execution.toLong(),
                                    endInMs = 0L,
                                    windowInMin = 0
                                )
                            } else {
                                // A value of zero or below is treated the same as a missing one,
                                // so no schedule is attached.
                                null
                            }
                        }
                    )
                }
            )
        }

        // catch only sees failures from the request and mapping above, not from the collector.
        // UnknownHostException becomes NotConnectedException, an HttpException goes through the
        // inherited mapHttpException, and anything else is rethrown as is.
        return servers.catch { throwable ->
            throw when(throwable) {
                is UnknownHostException -> ServersGateway.NotConnectedException()
                is HttpException ->  mapHttpException(throwable)
                else -> throwable
            }
        }
    }

    private fun fetchServersV32(
        userSession: Authentication.Active,
        apiConfiguration: ApiConfiguration
    ): Flow<List<Location.Server>> {
        val servers = flow {
            val serverList = compabilitySdkEndpoint.getServersThreeTwo(
                partnerId = sdkConfiguration.partnerConfiguration.partnerId,
                authorization = "Bearer ${userSession.accessToken}",
                headers = apiConfiguration.headers,
                userAgent = sdkConfiguration.vpnApi.userAgent
            )

            emit(serverList.servers
                .map { server ->
                    val protocol = server.protocols[0]
                    // Apart from the maintenance field, the mapping matches V3.1, so a change to
                    // one usually needs the same change in the other.
                    Location.Server(
                        server.name,
                        Location.City(
                            server.city,
                            Location.Country(
                                getCountryName(
                                    locale = sdkConfiguration.clientConfiguration.locale,
                                    countryCode = server.countryCode
                                ),
                                server.countryCode
                            ),
                            server.latitude,
                            server.longitude
                        ),
                        server.ipAddress,
                        protocol.capacity,
                        isOpenVPN = true,
                        isIKEv2 = true,
                        isStrongSwan = true,
                        maintenanceSchedule = server.scheduledMaintenance?.let { maintenance ->
                            MaintenanceSchedule(
                                startInMs = maintenance.start,
                                endInMs = maintenance.end,
                                windowInMin = maintenance.windowInMin
                            )
                        }
                    )
                }
            )
        }

        // Applies the same error translation as V3.1, so callers see the same exception types
        // whichever version is configured.
        return servers.catch { throwable ->
            throw when(throwable) {
                is UnknownHostException -> ServersGateway.NotConnectedException()
                is HttpException ->  mapHttpException(throwable)
                else -> throwable
            }
        }
    }

    override fun fetchServers(
        userSession: Authentication.Active,
        apiConfiguration: ApiConfiguration
    ): Flow<List<Location.Server>> {
        // The when is exhaustive over ApiVersion, so adding a version requires a new branch here.
        return when(serversApiVersion) {
            ApiVersion.V3_1 -> fetchServersV31(userSession, apiConfiguration)
            ApiVersion.V3_2 -> fetchServersV32(userSession, apiConfiguration)
            // Latest skips CompabilitySdkEndpoint entirely and uses the parent's request, mapping
            // and error handling.
            ApiVersion.Latest -> super.fetchServers(userSession, apiConfiguration)
        }
    }
}
