/*
 * Takes the NavDestination values produced by the gateway's observeVpnState and rebuilds
 * server-based and location-based destinations with current data. Server destinations are built
 * from the gateway's server list and geolocation values, location destinations from the city,
 * country and country code in the ServerEditor state, and EmptyDestination is passed through
 * unchanged.
 */
package vpn.connection

import app.navigation2.NavDestination
import app.presentation.contract.ServerEditor
import app.servers.CityCountryServerLocation
import app.servers.Server
import app.vpn.model.SelectedLocation
import com.telvedex.app.application.gateway.VpnConnectionGateway
import reactive.callback.l_2
import reactive.callback.r_2

class ConnectionUseCaseImpl(
    private val gateway: VpnConnectionGateway,
    private val repository: ServerEditor
) :
    ObserveVpnStatus {
    override fun execute(): l_2<NavDestination> {
        return gateway.observeVpnState()
            .E {
                // Both server destinations share one helper and all four location destinations
                // share another; each helper rebuilds the same subtype it was given.
                when (it) {
                    is NavDestination.ServerEditDestination -> zipWithConnectedServer(it).L()
                    is NavDestination.ServerListDestination -> zipWithConnectedServer(it).L()
                    is NavDestination.LocationDetailDestination -> mapConnectionInfo(it).L()
                    is NavDestination.LocationEditDestination -> mapConnectionInfo(it).L()
                    is NavDestination.LocationPickDestination -> mapConnectionInfo(it).L()
                    is NavDestination.LocationMapDestination -> mapConnectionInfo(it).L()
                    is NavDestination.EmptyDestination -> l_2.N(NavDestination.EmptyDestination)
                }
            }
    }


    private fun zipWithConnectedServer(connectionInfo: NavDestination): r_2<NavDestination> {
        // The lambda receives a Server and a Long; the Long becomes the third Server argument,
        // which mergeConnectedServer names connectedTime.
        return r_2.P(gateway.getServerList(), gateway.getGeoLocation()) { s: Server, geo: Long ->
            mergeConnectedServer(connectionInfo, s, geo)
        }
    }

    private fun mergeConnectedServer(
        connectionInfo: NavDestination,
        connectedServer: Server,
        connectedTime: Long
    ): NavDestination {
        // The cast assumes the server's location is a CityCountryServerLocation; any other
        // location type throws ClassCastException here.
        val location = connectedServer.location as CityCountryServerLocation
        val server =
            Server(
                connectedServer.host,
                CityCountryServerLocation(location.city, location.country, location.countryCode),
                connectedTime
            )
        // Only the two server subtypes are rebuilt; any other destination reaching this helper is
        // returned as is.
        return when (connectionInfo) {
            is NavDestination.ServerEditDestination -> NavDestination.ServerEditDestination(server)
            is NavDestination.ServerListDestination -> NavDestination.ServerListDestination(server)
            else -> connectionInfo
        }
    }

    private fun mapConnectionInfo(connectionInfo: NavDestination): r_2<NavDestination> {
        return repository.getState()
            .x {
                // The location is built once from the state and placed into whichever of the four
                // location subtypes came in; other subtypes are returned unchanged.
                val location = SelectedLocation(it.city, it.country, it.countryCode)
                when (connectionInfo) {
                    is NavDestination.LocationEditDestination -> NavDestination.LocationEditDestination(
                        location
                    )
                    is NavDestination.LocationPickDestination -> NavDestination.LocationPickDestination(
                        location
                    )
                    is NavDestination.LocationMapDestination -> NavDestination.LocationMapDestination(
                        location
                    )
                    is NavDestination.LocationDetailDestination -> NavDestination.LocationDetailDestination(
                        location
                    )
                    else -> connectionInfo
                }
            }
    }
}
