/*
 * Decides at boot whether to bring up the VPN and reports the result as a ConnectOnBootStatus.
 * When the auto-connect setting is on, startVpn runs in order: wait until the network is
 * available, pause for connectionPreDelay, refresh servers, refresh protocols, then connect. The
 * network check and the connect are retried with the attempt counts and millisecond delays from
 * ExecuteConfiguration. Whatever error survives those retries becomes an UnableToConnectFailure in
 * execute.
 */
package com.telvedex.app.application.interactor.connection

import com.telvedex.app.application.gateway.VpnConnectionGateway
import com.telvedex.app.application.interactor.connection.ConnectOnBootContract.ConnectOnBootStatus
import com.telvedex.app.application.interactor.connection.ConnectOnBootContract.ConnectOnBootStatus.SettingDisabledStatus
import com.telvedex.app.application.interactor.connection.ConnectOnBootContract.ConnectOnBootStatus.UnableToConnectFailure
import com.telvedex.app.application.interactor.connection.ConnectOnBootContract.ConnectOnBootStatus.VpnConnectedStatus
import com.telvedex.app.application.repository.VpnSettingsRepository
import com.telvedex.app.data.failure.NetworkNotAvailableFailure
import com.telvedex.app.domain.gateway.network.NetworkCapabilitiesGateway
import com.telvedex.app.domain.service.connection.ConnectToVpnServiceContract
import com.telvedex.app.presentation.util.retryWithDelay
import io.reactivex.Completable
import io.reactivex.Single
import java.util.concurrent.TimeUnit

class ConnectOnBootInteractor(
    private val vpnSettingsRepository: VpnSettingsRepository,
    private val networkCapabilitiesGateway: NetworkCapabilitiesGateway,
    private val connectToVpnService: ConnectToVpnServiceContract.Service,
    private val vpnConnectionGateway: VpnConnectionGateway
) : ConnectOnBootContract.Interactor {

    /**
     * Connects to the VPN on boot when the auto-connect setting is enabled.
     * Any error ends up as an [UnableToConnectFailure] status.
     */
    override fun execute(
        configuration: ConnectOnBootContract.Interactor.ExecuteConfiguration
    ): Single<ConnectOnBootStatus> =
        vpnSettingsRepository
            .autoConnectOnBoot
            .flatMap { autoConnectEnabled ->
                when (autoConnectEnabled) {
                    // Only an enabled setting reaches the network and VPN gateways; a disabled one
                    // answers SettingDisabledStatus without calling any of them.
                    true -> {
                        startVpn(configuration)
                    }
                    false -> Single.just(SettingDisabledStatus)
                }
            }.onErrorResumeNext { throwable ->
                Single.just(UnableToConnectFailure(throwable))
            }

    /**
     * startVpn is typed Single<ConnectOnBootStatus> because of the explicit type argument on its
     * final Single.just, which lets it share a branch type with SettingDisabledStatus in execute.
     */
    private fun startVpn(
        configuration: ConnectOnBootContract.Interactor.ExecuteConfiguration
    ) = networkCapabilitiesGateway
        .isNetworkAvailable()
        .flatMapCompletable { connectedToNetwork ->
            when (connectedToNetwork) {
                // Any value other than true becomes NetworkNotAvailableFailure, which feeds the
                // retryWhen below; each retry subscribes to isNetworkAvailable again so the check
                // is repeated.
                true -> Completable.complete()
                else -> Completable.error(NetworkNotAvailableFailure())
            }
        }
        .retryWhen { throwableObs ->
            throwableObs.retryWithDelay(
                maxAttempts = configuration.noNetworkAttempts,
                delay = configuration.noNetworkDelay,
                timeUnit = TimeUnit.MILLISECONDS
            )
        }
        .andThen(
            Completable.timer(configuration.connectionPreDelay, TimeUnit.MILLISECONDS)
        )
        .andThen(
            Completable.defer {
                // defer puts off calling updateServers until the pre-delay has finished, and
                // onErrorComplete lets a failed refresh fall through to the next step instead of
                // aborting the boot connect.
                vpnConnectionGateway
                    .updateServers()
                    .onErrorComplete()
            }
        )
        .andThen(
            Completable.defer {
                // Same rule for protocols: a refresh error is ignored and the chain moves on to
                // connecting.
                vpnConnectionGateway
                    .updateProtocols()
                    .onErrorComplete()
            }
        )
        .andThen(
            Completable.defer {
                // The retries cover only the connect call, so the server and protocol refreshes
                // are not repeated between connect attempts.
                connectToVpnService
                    .connect()
                    .retryWhen { throwableObs ->
                        throwableObs.retryWithDelay(
                            maxAttempts = configuration.noConnectionAttempts,
                            delay = configuration.noConnectionDelay,
                            timeUnit = TimeUnit.MILLISECONDS
                        )
                    }
            }
        )
        .andThen(Single.just<ConnectOnBootStatus>(VpnConnectedStatus))
}
