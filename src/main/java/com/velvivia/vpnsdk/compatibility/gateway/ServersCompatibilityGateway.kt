/*
 * Loads the server list, extends ApiServersGateway and bends the result for two compatibility
 * modes. fetchServers first picks the source. With oldScheduleMaintenance it uses
 * compabilityFetchServers, which reads protocols through the inherited getProtocols, calls
 * CompabilitySdkEndpoint and builds each Location.Server itself. Otherwise it uses the inherited
 * fetchServers. With forceWGServerSupport, the chosen list is then rewritten so that every server
 * supports WireGuard.
 */
package com.velvivia.vpnsdk.compatibility.gateway

import androidx.datastore.core.DataStore
import com.velvivia.vpnsdk.data.ServerProtocolsProto
import com.velvivia.vpnsdk.data.gateway.ApiServersGateway
import com.velvivia.vpnsdk.data.gateway.retrofit.SdkEndpoint
import com.velvivia.vpnsdk.data.util.countryNameFromCode
import com.velvivia.vpnsdk.domain.value.Location
import com.velvivia.vpnsdk.domain.value.MaintenanceSchedule
import com.velvivia.vpnsdk.domain.value.UserSession
import com.velvivia.vpnsdk.sdk.value.SdkConfiguration
import com.velvivia.vpnsdk.util.asListOrEmpty
import com.velvivia.vpnsdk.util.flatten
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

private const val API_WIRE_GUARD_NAME = "wireguard"

private const val API_OPENVPN_NAME = "openvpn"

private const val API_IKEV2_NAME = "ikev2"

private const val BEARER_AUTH_VALUE = "Bearer "

/**
 * The configuration, endpoint and protocol store are passed to ApiServersGateway. sdkConfiguration
 * is also kept here for the compatibility request.
 */
internal class ServersCompatibilityGateway(
    private val forceWGServerSupport: Boolean,
    private val oldScheduleMaintenance: Boolean,
    private val compabilitySdkEndpoint: CompabilitySdkEndpoint,
    private val sdkConfiguration: SdkConfiguration,
    sdkEndpoint: SdkEndpoint,
    serverProtocolsStore: DataStore<ServerProtocolsProto>
) : ApiServersGateway(
    sdkConfiguration,
    sdkEndpoint,
    serverProtocolsStore
) {

    private fun compabilityFetchServers(userSession: UserSession.Active): Flow<List<Location.Server>> =
        flow {
            val protocolIds = getProtocols(userSession)
            val sdkConfiguration = sdkConfiguration
            // The request sends the partner API key, a bearer value made of "Bearer " plus the
            // access token, an empty map and the configured servers endpoint.
            val response = compabilitySdkEndpoint.getServersThreeOne(
                sdkConfiguration.partnerConfiguration.apikey,
                BEARER_AUTH_VALUE + userSession.accessToken,
                emptyMap(),
                sdkConfiguration.vpnApi.serversEndpoint
            )

            emit(response.servers
                .map { server ->
                    val serverCapacity = server.protocols[0].capacity
                    val supportedProtocols = server.protocols
                        .mapNotNull {
                            // Each protocol id is looked up in the map from getProtocols. Ids not
                            // in the map are dropped, and distinct removes repeats before the name
                            // checks below.
                            protocolIds[it.id]
                        }
                        .distinct()

                    Location.Server(
                        name = server.name,
                        city = Location.City(
                            name = server.city,
                            country = Location.Country(
                                name = sdkConfiguration.clientConfiguration.locale.countryNameFromCode(
                                    server.countryCode
                                ),
                                code = server.countryCode
                            ),
                            latitude = server.latitude,
                            longitude = server.longitude
                        ),
                        ip = server.ipAddress,
                        capacity = serverCapacity.toInt(),
                        supportsWireGuard = API_WIRE_GUARD_NAME in supportedProtocols,
                        supportsOpenVpn = API_OPENVPN_NAME in supportedProtocols,
                        supportsIKEv2 = API_IKEV2_NAME in supportedProtocols,
                        maintenanceSchedule = server.scheduledMaintenance
                            ?.takeIf { it > 0 }
                            ?.let { unixTime ->
                                MaintenanceSchedule(
                                    unixTime,
                                    0L,
                                    0
                                )
                            },
                    )
                }
            )
        }

    override fun fetchServers(userSession: UserSession.Active): Flow<List<Location.Server>> {
        val superPackage = if (oldScheduleMaintenance) {
            compabilityFetchServers(userSession)
        } else {
            super.fetchServers(userSession)
        }
        // The WireGuard override is applied on top of whichever source was chosen above.
        return if (forceWGServerSupport) {
            // Every server is reported as supporting WireGuard
            superPackage.flatten().map { it.copy(supportsWireGuard = true) }.asListOrEmpty()
        } else {
            superPackage
        }
    }
}
