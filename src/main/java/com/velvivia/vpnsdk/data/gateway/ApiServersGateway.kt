/*
 * Turns the VPN API's server list into domain `Location.Server` values by translating each
 * server's protocol ids into names. Protocol names come from a DataStore-backed cache that lasts
 * 30 days and is refetched from the protocols endpoint once it has expired. `fetchServers`
 * resolves that id-to-name map first, then requests servers and maps each one. The map decides the
 * WireGuard, OpenVPN and IKEv2 support flags.
 */
package com.velvivia.vpnsdk.data.gateway

import androidx.datastore.core.DataStore
import com.velvivia.vpnsdk.data.ProtocolInformationProto
import com.velvivia.vpnsdk.data.ServerProtocolsProto
import com.velvivia.vpnsdk.data.gateway.retrofit.SdkEndpoint
import com.velvivia.vpnsdk.data.util.countryNameFromCode
import com.velvivia.vpnsdk.domain.gateway.ServersGateway
import com.velvivia.vpnsdk.domain.value.Location
import com.velvivia.vpnsdk.domain.value.MaintenanceSchedule
import com.velvivia.vpnsdk.domain.value.UserSession
import com.velvivia.vpnsdk.sdk.value.SdkConfiguration
import com.velvivia.vpnsdk.util.firstAsOptional
import java.util.Calendar
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

// 30 days interval
private const val PROTOCOLS_EXPIRATION_DAYS_INTERVAL = 30

private const val API_WIRE_GUARD_NAME = "wireguard"
private const val API_OPENVPN_NAME = "openvpn"

private typealias ProtocolId = Int

private typealias ProtocolName = String

private typealias ProtocolCache = Map<ProtocolId, ProtocolName>

/**
 * Serves servers through the `ServersGateway` contract, using the partner API key and the
 * session's bearer token for requests.
 */
internal open class ApiServersGateway(
    private val sdkConfiguration: SdkConfiguration,
    private val sdkEndpoint: SdkEndpoint,
    private val serverProtocolsStore: DataStore<ServerProtocolsProto>,
) : ServersGateway {

    override fun fetchServers(
        userSession: UserSession.Active,
    ): Flow<List<Location.Server>> {
        return flow {
            // Resolved before the server request so that every server's protocol ids can be looked
            // up.
            val protocolCache = getProtocols(userSession)

            // Sends the partner API key, the bearer access token and an empty map to the
            // configured servers endpoint.
            val response = sdkEndpoint.getServer(
                sdkConfiguration.partnerConfiguration.apikey,
                "Bearer ${userSession.accessToken}",
                emptyMap(),
                sdkConfiguration.vpnApi.serversEndpoint
            )

            val servers = response.servers.map { server ->
                val capacity = server.protocols[0].capacity

                // Ids missing from the cache are dropped, and duplicate names collapse. For
                // example, ids [1, 2, 1] with cache {1: "wireguard"} give ["wireguard"].
                val protocol = server.protocols.mapNotNull { protocol ->
                    protocolCache[protocol.id]
                }.distinct()

                Location.Server(
                    name = server.name,
                    capacity = capacity,
                    city = Location.City(
                        name = server.city,
                        country = Location.Country(
                            name = sdkConfiguration.clientConfiguration.locale.countryNameFromCode(
                                server.countryCode,
                            ),
                            code = server.countryCode
                        ),
                        latitude = server.latitude,
                        longitude = server.longitude,
                    ),
                    ip = server.ipAddress,
                    supportsWireGuard = protocol.contains("wireguard"),
                    supportsOpenVpn = protocol.contains("openvpn"),
                    supportsIKEv2 = protocol.contains("ikev2"),
                    maintenanceSchedule = server.scheduledMaintenance?.let {
                        // Built only when the server reports scheduled maintenance; otherwise the
                        // field is null.
                        MaintenanceSchedule(
                            starts = it.start,
                            ends = it.end,
                            windowMinutes = it.windowInMin
                        )
                    }
                )
            }

            // Emits the whole list once, so collectors receive a single value per collection.
            emit(servers)
        }
    }

    // Rebuilds the cached proto keeping only the expiry and a de-duplicated protocol list
    private fun getCachedProtocols() =
        serverProtocolsStore.data.map {
            // Copying entries into a set removes the duplicates that repeated saves append,
            // because protobuf messages compare by value.
            ServerProtocolsProto.newBuilder()
                .setExpires(it.expires)
                .addAllProtocolsInformation(
                    it.protocolsInformationList
                        .map { protocol ->
                            ProtocolInformationProto.newBuilder()
                                .setId(protocol.id)
                                .setName(protocol.name)
                                .build()
                        }.toMutableSet()
                )
                .build()
        }

    private suspend fun saveProtocolsInformation(
        protocols: List<SdkEndpoint.GetProtocols.ResponseProtocol>
    ) {
        // Duplicate id and name pairs from the response are merged before storing.
        val information = protocols
            .map { protocol ->
                ProtocolInformationProto.newBuilder()
                    .setId(protocol.id)
                    .setName(protocol.name)
                    .build()
            }.toMutableSet()

        // Sets the expiry 30 days from now, in epoch milliseconds.
        val date = Calendar.getInstance()
            .apply {
                add(Calendar.DATE, 30)
            }.timeInMillis

        // `toBuilder` keeps the entries already stored, so new ones are appended rather than
        // replacing them.
        serverProtocolsStore.updateData {
            it.toBuilder()
                .setExpires(date)
                .addAllProtocolsInformation(information)
                .build()
        }
    }

    suspend fun getProtocols(userSession: UserSession.Active): ProtocolCache {
        return getCachedProtocols()
            .firstAsOptional()
            .map { cache ->
                val currentDate = Calendar.getInstance().timeInMillis
                // The cache is valid while its expiry is not before now. For example, a save made
                // 10 days ago still qualifies, and a proto with the default expiry of 0 never
                // does.
                val protocolCache = if (cache != null && cache.expires >= currentDate) {
                    cache.protocolsInformationList.associate {
                        it.id to it.name
                    }
                } else {
                    // On a miss or expiry, fetches fresh protocols and persists them before
                    // building the map.
                    val protocolsInformation = sdkEndpoint.getProtocols(
                        "Bearer ${userSession.accessToken}",
                        sdkConfiguration.vpnApi.protocolsEndpoint
                    ).protocols.also {
                        saveProtocolsInformation(it)
                    }

                    // If an id repeats, `associate` keeps the last name seen.
                    protocolsInformation.associate { it.id to it.name }
                }

                protocolCache
            }.first()
    }
}
