/*
 * Implements the VPN connection gateway on top of VpnApi, turning each result type from that API
 * into either a value or a specific gateway failure. Connect requests first build a TunnelConfig
 * from the user's ConnectionSettings in buildVpnConfig, and updateServer also resolves the chosen
 * ServerLocation through resolveLocation before calling connect on the API. observeVpnState pairs
 * the stream of VPN states with network connectivity to pick a navigation destination, using
 * observeConnectivity for the listener side. The Android context is used to read a raw OpenVPN
 * config resource and to check VPN permission.
 */
package gateway

import android.content.Context
import android.net.VpnService
import app.R
import com.telvedex.app.application.failure.Failure
import com.telvedex.app.application.gateway.VpnConnectionGateway
import com.telvedex.app.data.failure.NetworkErrorFailure
import common.ConnectivityListener
import common.combineWithInitial
import common.toSingleOrFailure
import flows.singleFlowOf
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.take
import logging.Logger
import app.navigation2.NavDestination
import app.servers.CityCountryServerLocation
import app.servers.CountryServerLocation
import app.servers.DefaultLocation
import app.servers.GeoLocationInfo
import servers.Server
import app.servers.ServerHost
import app.servers.ServerLocation
import app.vpn.model.ConnectionSettings
import app.vpn.model.Protocol
import app.vpn.model.VpnProtocol
import app.vpn.state.VpnApi
import vpn.config.ConnectionState
import vpnmodel.DnsOption
import vpnmodel.InternetProtocol
import vpn.config.Location
import vpnmodel.LocationQuery
import vpn.config.LocationSelector
import vpn.config.TunnelConfig
import vpnmodel.TunnelOption
import vpn.config.VpnState
import vpnmodel.WireGuardOption
import java.net.SocketTimeoutException
import java.util.concurrent.TimeUnit

/**
 * Holds three collaborators: the VPN API whose streams every public method reads, the Android
 * context for resources and VPN permission, and the connectivity listener that observeVpnState
 * combines with VPN state.
 */
class ConnectionGatewayImpl(
    private val connection: VpnApi,
    private val context: Context,
    private val connectivityListener: ConnectivityListener,
) : VpnConnectionGateway {

    /**
     * Reads the API's connect-state stream, whose items are OpenVpnPortsResult values, passing the
     * port list through on Success and raising the carried cause on Failure2; a plain Failure() is
     * the value handed to toSingleOrFailure at the end of the chain.
     */
    override fun getAccountInfo(): ll.r_2<Any> =
        gq.e_2.d(connection.observeConnectState(), null, 1, null)
            .E { result: VpnApi.OpenVpnPortsResult ->
                when (result) {
                    is VpnApi.OpenVpnPortsResult.Success -> ll.l_2.N(result.openVpnPorts)
                    is VpnApi.OpenVpnPortsResult.Failure2 -> ll.l_2.A(result.cause)
                }
            }.toSingleOrFailure(Failure())

    /**
     * Maps each ServerUpdateResult to completion or a failure: Success completes, Empty means not
     * logged in, Retrying is treated as a network error, ServiceError keeps its details as text
     * such as "code: 503 reason: Busy", and Failure2 keeps its cause. Any other result gives the
     * update failure without a cause.
     */
    override fun refreshAccessToken(): ll.a_2 =
        gq.e_2.d(connection.fetchConnectionInfo(), null, 1, null)
            .I { result: VpnApi.ServerUpdateResult ->
                when (result) {
                    VpnApi.ServerUpdateResult.Success -> ll.a_2.f()
                    VpnApi.ServerUpdateResult.Empty -> ll.a_2.m(VpnConnectionGateway.NotLoggedInFailure())
                    VpnApi.ServerUpdateResult.Retrying -> ll.a_2.m(NetworkErrorFailure())
                    is VpnApi.ServerUpdateResult.ServiceError -> ll.a_2.m(
                        VpnConnectionGateway.ServiceFailure(
                            "code: ${result.code} reason: ${result.reason}",
                        ),
                    )
                    is VpnApi.ServerUpdateResult.Failure2 -> ll.a_2.m(
                        VpnConnectionGateway.UnableToUpdateServerListFailure(cause = result.cause),
                    )
                    else -> ll.a_2.m(VpnConnectionGateway.UnableToUpdateServerListFailure())
                }
            }

    /**
     * Looks only at the first item of the disconnect() stream and reports true just when it is a
     * Success holding VpnState.Connected; a Failure2 or any other state yields false.
     */
    override fun getConnectionTime(): ll.r_2<Boolean> =
        gq.e_2.d(
            connection.disconnect().take(1).map { state ->
                state is VpnApi.VpnStateResult.Success && state.vpnState is VpnState.Connected
            },
            null,
            1,
            null,
        ).U()

    /**
     * Only a Success result whose connection info is a CurrentConnection continues; the connected
     * server's name, IP, city, country name and country code are then copied into a Server with a
     * city-level location.
     */
    override fun getServerList(): ll.r_2<Server> =
        gq.e_2.d(connection.updateServers(), null, 1, null)
            .E { result: VpnApi.ConnectionInfoResult ->
                val connectionInfo = (result as? VpnApi.ConnectionInfoResult.Success)?.connectionInfo
                // The safe cast gives null for any non-Success result, so this single type check
                // sends both failed results and non-connected states to the not-connected failure.
                if (connectionInfo is ConnectionState.CurrentConnection) {
                    ll.l_2.N(connectionInfo)
                } else {
                    ll.l_2.A(VpnConnectionGateway.NotConnectedToTheVpnFailure())
                }
            }.O { info: ConnectionState.CurrentConnection ->
                val server = info.server
                Server(
                    ServerHost(server.name, server.ip),
                    CityCountryServerLocation(
                        server.city.name,
                        server.city.country.name,
                        server.city.country.code,
                    ),
                )
            }.toSingleOrFailure(VpnConnectionGateway.UnableToGetConnectedServerFailure())

    /**
     * Turns VPN state plus connectivity into a navigation destination. The combined stream starts
     * from a pair of an Error state and the listener's current status, so a destination is
     * produced before the VPN emits anything. Idle maps to null in both branches. For example, a
     * Transition with message "Reconnecting" while offline leads to ServerEditDestination, while
     * any other Transition message leads to LocationDetailDestination.
     */
    override fun observeVpnState(): ll.l_2<NavDestination> =
        gq.e_2.d(bq.h_2.m(connection.disconnect()), null, 1, null)
            .E { result: VpnApi.VpnStateResult ->
                when (result) {
                    is VpnApi.VpnStateResult.Success -> ll.l_2.N(result.vpnState)
                    is VpnApi.VpnStateResult.Failure2 ->
                        ll.l_2.A(
                            VpnConnectionGateway.UnableToListenVpnStateFailure(
                                "Unable to listen state: $result",
                            ),
                        )
                }
            }
            .C { it !is VpnState.Idle }
            .combineWithInitial(
                observeConnectivity().t(),
                VpnState.Error("") to connectivityListener.currentStatus(),
            )
            .O { (vpnState, status) ->
                when (status) {
                    // While online, a connected or reconnecting VPN leads to the server list and
                    // an error leads to the location edit screen.
                    ConnectivityListener.Status.Online -> {
                        when (vpnState) {
                            is VpnState.Connected -> NavDestination.ServerListDestination()
                            is VpnState.Disconnected -> NavDestination.LocationPickDestination()
                            is VpnState.Transition -> {
                                // Exact, case-sensitive comparison with the companion constant; a
                                // message such as "Connecting" falls to the else branch.
                                if (vpnState.message == reconnecting) {
                                    NavDestination.ServerListDestination()
                                } else {
                                    NavDestination.LocationDetailDestination()
                                }
                            }

                            is VpnState.Error -> NavDestination.LocationEditDestination()
                            is VpnState.Idle -> null
                        }
                    }

                    else -> {
                        // Any status other than Online lands here: connected and reconnecting
                        // states go to the server edit screen and errors to the location map,
                        // while Disconnected and other transitions match the online branch.
                        when (vpnState) {
                            is VpnState.Connected -> NavDestination.ServerEditDestination()
                            is VpnState.Disconnected -> NavDestination.LocationPickDestination()
                            is VpnState.Transition -> {
                                if (vpnState.message == reconnecting) {
                                    NavDestination.ServerEditDestination()
                                } else {
                                    NavDestination.LocationDetailDestination()
                                }
                            }

                            is VpnState.Error -> NavDestination.LocationMapDestination()
                            is VpnState.Idle -> null
                        }
                    }
                }
            }

    /**
     * Always connects to Location.Anywhere, whatever location the user last chose. Expired and
     * Unknown connect states both count as success; every other state fails with a message that
     * embeds the state's text.
     */
    override fun connect(
        settings: ConnectionSettings,
    ): ll.a_2 =
        gq.e_2.d(
            flow {
                // Building the config inside the flow builder delays it, including the raw
                // resource read, until the flow is collected, and any exception it throws travels
                // down the same chain.
                val config = buildVpnConfig(settings)
                emit(config)
            }
                .flatMapConcat { connectionSettings ->
                    connection.connect(
                        LocationSelector.ByLocation(
                            Location.Anywhere,
                        ),
                        config = connectionSettings,
                    )
                },
            null,
            1,
            null,
        )
            .I { result: VpnApi.ConnectState ->
                when (result) {
                    is VpnApi.ConnectState.Expired -> {
                        // Expired still completes successfully; the only trace of it is this
                        // warning.
                        Logger.warn(
                            "Possible port blocked failure",
                        )
                        ll.a_2.f()
                    }

                    is VpnApi.ConnectState.Unknown -> ll.a_2.f()
                    else -> ll.a_2.m(
                        VpnConnectionGateway.UnableToConnectFailure(
                            "Can't connect $result",
                        ),
                    )
                }
            }

    /**
     * Reports seconds elapsed since the current connection started. A non-Success result gives the
     * connection-time failure, while a Success that is not a CurrentConnection gives the
     * not-connected failure. The conversion truncates: a start 1,999 ms ago yields 1 second.
     */
    override fun getGeoLocation(): ll.r_2<Long> =
        gq.e_2.d(connection.updateServers(), null, 1, null)
            .E { result: VpnApi.ConnectionInfoResult ->
                if (result is VpnApi.ConnectionInfoResult.Success) {
                    val connectionInfo = result.connectionInfo
                    if (connectionInfo is ConnectionState.CurrentConnection) {
                        ll.l_2.N(connectionInfo)
                    } else {
                        ll.l_2.A(VpnConnectionGateway.NotConnectedToTheVpnFailure())
                    }
                } else {
                    ll.l_2.A(VpnConnectionGateway.UnableToGetConnectionTimeFailure())
                }
            }.O { info: ConnectionState.CurrentConnection ->
                TimeUnit.MILLISECONDS.toSeconds(
                    System.currentTimeMillis() - info.connectionStartTime,
                )
            }.toSingleOrFailure(VpnConnectionGateway.UnableToGetConnectionTimeFailure())

    /**
     * Maps GeoLocationResult to an IP geolocation. Success passes its info on, Failure2 keeps its
     * cause only when it is a SocketTimeoutException and otherwise uses the geolocation failure,
     * and each remaining constant result maps to one fixed gateway failure. The success value's
     * city, country code, IP, latitude and longitude are copied into IpGeoLocationInfo.
     */
    override fun getProtocols(): ll.r_2<GeoLocationInfo.IpGeoLocationInfo> =
        gq.e_2.d(connection.fetchOpenVpnPorts(), null, 1, null)
            .f0(5, TimeUnit.SECONDS)
            .E { result: VpnApi.GeoLocationResult ->
                when (result) {
                    is VpnApi.GeoLocationResult.Success -> ll.l_2.N(result.geoInfo)
                    VpnApi.GeoLocationResult.Unknown -> ll.l_2.A(NetworkErrorFailure())
                    is VpnApi.GeoLocationResult.ServiceError -> ll.l_2.A(
                        VpnConnectionGateway.ServiceFailure(
                            result.message,
                        ),
                    )

                    is VpnApi.GeoLocationResult.Failure2 -> ll.l_2.A(result.cause as? SocketTimeoutException ?: VpnConnectionGateway.UnableToGetGeoLocationFailure())
                    VpnApi.GeoLocationResult.Empty -> ll.l_2.A(VpnConnectionGateway.TooManyRequestsFailure())
                    VpnApi.GeoLocationResult.Idle -> ll.l_2.A(VpnConnectionGateway.ExpiredAccessTokenFailure())
                    VpnApi.GeoLocationResult.Loading -> ll.l_2
                        .A(VpnConnectionGateway.ExpiredRefreshTokenFailure())
                    VpnApi.GeoLocationResult.Refreshing -> ll.l_2.A(VpnConnectionGateway.InvalidAccessTokenFailure())
                    VpnApi.GeoLocationResult.Expired -> ll.l_2.A(VpnConnectionGateway.InvalidApiKeyFailure())
                    VpnApi.GeoLocationResult.Unauthorized -> ll.l_2
                        .A(VpnConnectionGateway.InvalidRefreshTokenFailure())
                    VpnApi.GeoLocationResult.NoNetwork -> ll.l_2.A(VpnConnectionGateway.InvalidSessionFailure())
                    VpnApi.GeoLocationResult.Offline -> ll.l_2
                        .A(VpnConnectionGateway.InvalidVpnSdkApiConfigurationFailure())
                    VpnApi.GeoLocationResult.Cancelled -> ll.l_2.A(VpnConnectionGateway.NotLoggedInFailure())
                    is VpnApi.GeoLocationResult.RefreshTokenError -> ll.l_2
                        .A(VpnConnectionGateway.RefreshTokenServiceErrorFailure())
                }
            }.O { info ->
                GeoLocationInfo.IpGeoLocationInfo(
                    info.city,
                    info.countryCode,
                    info.ip,
                    info.latitude,
                    info.longitude,
                )
            }.toSingleOrFailure(VpnConnectionGateway.UnableToGetGeoLocationFailure())

    /**
     * VpnService.prepare returns null when this app already has the user's VPN consent, so true
     * means no consent dialog is needed before connecting.
     */
    override fun getCurrentServer(): ll.r_2<Boolean> =
        ll.r_2.u { VpnService.prepare(context) == null }

    /**
     * Same result handling as connect, but the target comes from resolveLocation; each location it
     * emits triggers a connect call, and these run one after another because flatMapConcat waits
     * for each inner flow to finish.
     */
    override fun updateServer(
        location: ServerLocation,
        settings: ConnectionSettings,
    ): ll.a_2 =
        gq.e_2.d(
            resolveLocation(location)
                .flatMapConcat {
                    // The config is rebuilt for each resolved location, so the raw resource is
                    // read again per location.
                    connection.connect(
                        LocationSelector.ByLocation(it),
                        config = buildVpnConfig(settings),
                    )
                },
            null,
            1,
            null,
        ).I { result: VpnApi.ConnectState ->
            when (result) {
                is VpnApi.ConnectState.Expired -> {
                    Logger.warn("Possible port blocked failure")
                    ll.a_2.f()
                }

                is VpnApi.ConnectState.Unknown -> ll.a_2.f()
                else -> ll.a_2.m(
                    VpnConnectionGateway.UnableToConnectFailure(
                        "Can't connect $result",
                    ),
                )
            }
        }

    /**
     * Returns the completable built from the API's fetchGeoLocation stream, without inspecting any
     * of its results.
     */
    override fun disconnect(): ll.a_2 =
        gq.e_2.d(connection.fetchGeoLocation(), null, 1, null).M()

    // Maps a chosen server location to the location the VPN connection is made to.
    private fun resolveLocation(location: ServerLocation): Flow<Location> =
        when (location) {
            is CityCountryServerLocation -> connection
                .findLocations(LocationQuery.City(location.countryCode, location.city))
                .flatMapConcat { result: VpnApi.LocationSearchResult ->
                    when (result) {
                        // An empty or failed search becomes a flow that throws when collected, so
                        // the error reaches the caller and no connect call is made.
                        VpnApi.LocationSearchResult.Empty, is VpnApi.LocationSearchResult.Failure -> flow<Location> {
                            error(VpnConnectionGateway.InvalidLocationFailure("Invalid location $location"))
                        }

                        is VpnApi.LocationSearchResult.Success -> singleFlowOf(rm.r_2.g0(result.locations))
                    }
                }

            is CountryServerLocation -> singleFlowOf(Location.City(location.country, location.city))
            is DefaultLocation -> singleFlowOf(Location.Anywhere)
            else -> flow<Location> {
                // Any ServerLocation subtype not handled above fails the same way as an unknown
                // city.
                error(VpnConnectionGateway.InvalidLocationFailure("Invalid location $location"))
            }
        }

    /**
     * Wraps the listener's status stream with two hooks, one calling register and one calling
     * unregister, so observeVpnState never calls them directly.
     */
    private fun observeConnectivity(): ll.l_2<ConnectivityListener.Status> =
        connectivityListener.observeStatus()
            .x {
                connectivityListener.register()
            }.v {
                connectivityListener.unregister()
            }

    /**
     * Picks the tunnel configuration type from the selected protocol; the three branches cover
     * every VpnProtocol value handled here, and each uses an empty third list and the default DNS
     * option.
     */
    private fun buildVpnConfig(settings: ConnectionSettings): TunnelConfig =
        when (settings.vpnProtocol) {
            VpnProtocol.WIREGUARD -> TunnelConfig.WireGuardConfig(
                allowLanTraffic = settings.autoConnect,
                blockedApps = settings.alreTiaApps,
                emptyList(),
                DnsOption.Default,
                WireGuardOption.Default,
                TunnelOption.Default,
            )

            // With the kill switch on, the scramble port replaces the normal port; for example,
            // scramblePort 443 and port 1194 give 443 only when killSwitch is true. TCP and UDP
            // map one-to-one onto InternetProtocol.
            VpnProtocol.OPENVPN -> TunnelConfig.OpenVpnConfig(
                allowLanTraffic = settings.autoConnect,
                blockedApps = settings.alreTiaApps,
                emptyList(),
                DnsOption.Default,
                port = if (settings.killSwitch) settings.scramblePort.value else settings.port.value,
                internetProtocol = when (settings.protocol) {
                    Protocol.TCP -> InternetProtocol.TCP
                    Protocol.UDP -> InternetProtocol.UDP
                },
                false,
                true,
                killSwitch = settings.killSwitch,
                configAttachments = listOf(
                    try {
                        context.resources.openRawResource(R.raw.openvpn_extra_configs).
                        bufferedReader().
                        use { it.readText() }
                    } catch (e: Exception) {
                        // A missing or unreadable resource is logged and becomes null, so the
                        // attachment list ends up holding one empty string rather than being
                        // empty.
                        Logger.error(
                            "OpenVpn extra configs file not found",
                            e,
                        )
                        null
                    }?.replace(
                        "scramble obfuscate",
                        if (settings.killSwitch) "scramble obfuscate SCRAMBLE_KEY_PLACEHOLDER" else "",
                    ) ?: ""
                ),
                true,
                TunnelOption.Default,
            )

            // IKEv2 takes no port, transport protocol or extra config text; only the shared app
            // and LAN fields plus defaults are passed.
            VpnProtocol.IKEV2 -> TunnelConfig.Ikev2Config(
                allowLanTraffic = settings.autoConnect,
                blockedApps = settings.alreTiaApps,
                emptyList(),
                DnsOption.Default,
                true,
            )
        }

    companion object {
        /**
         * Compared against the message of a Transition state to tell reconnecting apart from other
         * transitions in observeVpnState.
         */
        private const val reconnecting = "Reconnecting"
    }
}
