/*
 * Starts a VPN connection only after a chain of checks, where each step is subscribed only once
 * the one before has completed. The user must be authenticated and the VPN prepared, or the chain
 * fails with the matching contract failure. Next, the stored settings and location preferences are
 * read together, and the location picks either a targeted or a fastest-server connection. After
 * the connection, a connect event is tracked and the success counter is increased, and any error
 * from the counter is swallowed so it cannot fail a connection that already succeeded.
 */
package com.telvedex.app.data.service.connection

import com.telvedex.app.application.gateway.AnalyticsGateway
import com.telvedex.app.application.gateway.UserAuthenticationGateway
import com.telvedex.app.application.gateway.VpnConnectionGateway
import com.telvedex.app.application.interactor.connection.ConnectToVpnContract
import com.telvedex.app.application.model.server.CityCountryServerLocation
import com.telvedex.app.application.model.server.CountryServerLocation
import com.telvedex.app.application.repository.LocationRepository
import com.telvedex.app.application.repository.VpnSettingsRepository
import com.telvedex.app.data.repository.SuccessfulConnectionRepository
import com.telvedex.app.data.toDomainServer
import com.telvedex.app.domain.service.connection.ConnectToVpnServiceContract
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.rxkotlin.zipWith

class ConnectToVpnService(
    private val connectionGateway: VpnConnectionGateway,
    private val authenticationGateway: UserAuthenticationGateway,
    private val vpnSettingsRepository: VpnSettingsRepository,
    private val locationRepository: LocationRepository,
    private val connectionCountRegisterRepository: SuccessfulConnectionRepository,
    private val analyticsGateway: AnalyticsGateway,
) : ConnectToVpnServiceContract.Service {

    /**
     * Nothing runs until the returned Completable is subscribed, and an error at any step stops
     * every later step, including analytics and the counter.
     */
    override fun connect(): Completable {
        return authenticationGateway.isUserAuthenticated()
            .flatMapCompletable { isAuthenticated ->
                if (isAuthenticated) {
                    Completable.complete()
                } else {
                    Completable.error(ConnectToVpnContract.AuthRequiredToConnectFailure())
                }
            }.andThen(
                Single.defer { connectionGateway.isVpnPrepared() }
            ).flatMapCompletable { isVpnPrepared ->
                if (isVpnPrepared) {
                    Completable.complete()
                } else {
                    Completable.error(ConnectToVpnContract.VpnNotPreparedFailure())
                }
            }.andThen(
                Single.defer { vpnSettingsRepository.retrieveAll() }
            ).zipWith(
                Single.defer {
                    // Deferred like the preparation and settings lookups, so no repository is
                    // queried before both checks pass; zipWith subscribes to both and hands the
                    // pair on as (settings, server).
                    locationRepository.retrieveAllLocationPreferences()
                }
            ).flatMapCompletable { (settings, server) ->
                val desiredLocation = server.toDomainServer().location
                // Only city-country or country locations go to connectWithLocation. For example, a
                // saved country location connects there, while any other location type falls
                // through to the fastest server.
                if (desiredLocation is CityCountryServerLocation || desiredLocation is CountryServerLocation) {
                    connectionGateway.connectWithLocation(
                        location = desiredLocation,
                        settings = settings
                    )
                } else {
                    connectionGateway.connectToFastestServer(
                        settings = settings
                    )
                }

            }.andThen(
                analyticsGateway.trackVpnConnected()
            )
            .andThen(
                connectionCountRegisterRepository.increaseSuccessfulConnectionCounter()
                    .onErrorComplete()
            )
    }

}
