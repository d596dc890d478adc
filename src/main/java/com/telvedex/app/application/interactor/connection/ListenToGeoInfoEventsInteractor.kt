/*
 * Turns the gateway's connection-state stream into geo location events, with at most one lookup
 * per relevant state. Repeated states are dropped and Connecting is ignored. No-network states
 * replay a cached result, and the other states trigger a fetch: a success refreshes the
 * disconnected or connected cache, and a final failure becomes GeoLocationNotRetrieved. The two
 * cache fields are shared by every subscription to execute.
 */
package com.telvedex.app.application.interactor.connection

import com.telvedex.app.application.gateway.VpnConnectionGateway
import com.telvedex.app.application.model.connection.ConnectionState
import com.telvedex.app.application.model.server.GeoLocationEvent
import com.telvedex.app.application.model.server.empty
import com.telvedex.app.presentation.util.delayObs
import com.telvedex.app.presentation.util.retryWithDelayedAttempts
import io.reactivex.Observable
import io.reactivex.functions.Function
import java.util.concurrent.TimeUnit

/**
 * The retry delay and the post-connect wait are in seconds, and the attempt count is passed to
 * retryWithDelayedAttempts.
 */
private const val FETCH_GEOINFO_RETRY_DELAY_SECONDS: Long = 2
private const val FETCH_GEOINFO_RETRY_ATTEMPTS: Int = 3
private const val FETCH_GEOINFO_CONNECTED_DELAY_SECONDS: Long = 1

/**
 * Listens to vpn connection states and emits the geo location info for each of them; when there is no
 * network the last known info is emitted
 */
class ListenToGeoInfoEventsInteractor(
    private val connectionGateway: VpnConnectionGateway
) : ListenToGeoInfoEventsContract.Interactor {

    /**
     * Both caches start as the empty IpGeoLocationInfo, so a no-network state that arrives before
     * any successful fetch emits that empty value.
     */
    private var disconnectedFromVpnGeoInfo: GeoLocationEvent = GeoLocationEvent.IpGeoLocationInfo.empty()
    private var connectedToVpnGeoInfo: GeoLocationEvent = GeoLocationEvent.IpGeoLocationInfo.empty()

    /**
     * concatMap handles one state at a time, so a new state waits until the previous fetch, its
     * retries and any delay have finished.
     */
    override fun execute(): Observable<GeoLocationEvent> =
        connectionGateway
            .listenToConnectStateChanges()
            .distinctUntilChanged()
            .filter { it !is ConnectionState.Connecting }
            .concatMap { state ->
                when (state) {
                    is ConnectionState.NoNetworkAndDisconnectedFromVpn -> Observable.just(disconnectedFromVpnGeoInfo)
                    is ConnectionState.NoNetworkButConnectedToVpn -> Observable.just(connectedToVpnGeoInfo)
                    else -> {
                        // Unknown also lands here, so it fetches geo info, but the map below
                        // stores its result in neither cache.
                        connectionGateway
                            .fetchConnectionGeoInfo()
                            .toObservable()
                            .let {
                                // Delay the fetch when connected
                                if (state is ConnectionState.Connected) delayObs(FETCH_GEOINFO_CONNECTED_DELAY_SECONDS, TimeUnit.SECONDS, it) else it
                            }
                            .map<GeoLocationEvent> { ipGeoLocationEvent ->
                                when (state) {
                                    is ConnectionState.Disconnected, is ConnectionState.DisconnectedWithError -> {
                                        disconnectedFromVpnGeoInfo = ipGeoLocationEvent
                                    }
                                    is ConnectionState.Connected -> {
                                        connectedToVpnGeoInfo = ipGeoLocationEvent
                                    }
                                    else -> {}
                                }

                                ipGeoLocationEvent
                            }
                            .retryWithDelayedAttempts(
                                maxAttempts = FETCH_GEOINFO_RETRY_ATTEMPTS,
                                delay = FETCH_GEOINFO_RETRY_DELAY_SECONDS,
                                timeUnit = TimeUnit.SECONDS
                            ).onErrorResumeNext(Function<Throwable, Observable<GeoLocationEvent>> {
                                // Replacing the error with GeoLocationNotRetrieved keeps one
                                // failed lookup from terminating the outer stream, so later states
                                // still get fetched.
                                Observable.just(GeoLocationEvent.GeoLocationNotRetrieved)
                            })
                    }
                }
            }
}
