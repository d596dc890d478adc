/*
 * Enriches each raw connection state from the gateway with the data that state carries. Connected
 * and NoNetworkButConnectedToVpn are rebuilt around the connected server and its connection time.
 * The disconnected, error, no-network-disconnected and connecting states are rebuilt around the
 * stored location preference, and Unknown passes through. Any error from these lookups is not
 * handled here and ends the returned stream.
 */
package com.telvedex.app.application.interactor.connection

import com.telvedex.app.application.gateway.VpnConnectionGateway
import com.telvedex.app.application.model.connection.ConnectionState
import com.telvedex.app.application.model.server.CityCountryServerLocation
import com.telvedex.app.application.model.server.Server
import com.telvedex.app.application.model.settings.SelectedLocation
import com.telvedex.app.application.repository.LocationRepository
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction

/**
 * The when in execute has no else branch, so it must name every ConnectionState subtype; a new
 * subtype fails to compile until it is routed to one of the helpers.
 */
class ListenToVpnConnectionStateInteractor(
    private val gateway: VpnConnectionGateway,
    private val repository: LocationRepository
) : ListenToVpnConnectionStateContract.Interactor {

    /**
     * concatMap keeps order. A later state is emitted only after the earlier states' lookups
     * finish.
     */
    override fun execute(): Observable<ConnectionState> =
        gateway
            .listenToConnectStateChanges()
            .concatMap { connectionInfo ->
                when (connectionInfo) {
                    is ConnectionState.NoNetworkButConnectedToVpn,
                    is ConnectionState.Connected -> getConnectedInfo(connectionInfo).toObservable()
                    is ConnectionState.Connecting,
                    is ConnectionState.Disconnected,
                    is ConnectionState.DisconnectedWithError,
                    is ConnectionState.NoNetworkAndDisconnectedFromVpn ->
                        getDisconnectedAndConnectingInfo(connectionInfo).toObservable()
                    is ConnectionState.Unknown -> Observable.just(ConnectionState.Unknown)
                }
            }

    /**
     * Single.zip subscribes to both gateway lookups and combines them only when both succeed, and
     * either error fails the Single. The connected server's location is cast to
     * CityCountryServerLocation, so any other location type throws ClassCastException here.
     */
    private fun getConnectedInfo(connectionInfo: ConnectionState): Single<ConnectionState> =
        Single
            .zip(
                gateway.getConnectedServer(),
                gateway.getConnectionTime(),
                BiFunction { connectedServer: Server, connectionTime: Long ->
                    val location: CityCountryServerLocation =
                        connectedServer.location as CityCountryServerLocation
                    Server(
                        host = connectedServer.host,
                        location = CityCountryServerLocation(
                            city = location.city,
                            country = location.country,
                            countryCode = location.countryCode
                        ),
                        connectionTime = connectionTime
                    ).let {
                        // The input's subtype picks the wrapper, so Connected(old) becomes
                        // Connected(server with connection time); the else branch, unreachable
                        // from execute, returns the input unchanged.
                        when (connectionInfo) {
                            is ConnectionState.NoNetworkButConnectedToVpn -> ConnectionState.NoNetworkButConnectedToVpn(it)
                            is ConnectionState.Connected -> ConnectionState.Connected(it)
                            else -> connectionInfo
                        }
                    }
                }
            )

    /**
     * Every disconnected or connecting state reads the location preferences again on each emission
     * and copies only city, country and country code into a SelectedLocation.
     */
    private fun getDisconnectedAndConnectingInfo(connectionInfo: ConnectionState): Single<ConnectionState> =
        repository
            .retrieveAllLocationPreferences()
            .map {
                SelectedLocation(
                    city = it.city,
                    country = it.country,
                    countryCode = it.countryCode
                ).let { selectedLocation ->
                    when (connectionInfo) {
                        is ConnectionState.Disconnected -> ConnectionState.Disconnected(selectedLocation)
                        is ConnectionState.DisconnectedWithError -> ConnectionState.DisconnectedWithError(selectedLocation)
                        is ConnectionState.NoNetworkAndDisconnectedFromVpn -> ConnectionState.NoNetworkAndDisconnectedFromVpn(selectedLocation)
                        is ConnectionState.Connecting -> ConnectionState.Connecting(selectedLocation)
                        else -> connectionInfo
                    }
                }
            }
}
