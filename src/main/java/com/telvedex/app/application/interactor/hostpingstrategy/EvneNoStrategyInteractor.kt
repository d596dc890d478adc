/*
 * Picks the fastest reachable API host, but only while the VPN is down. It pings each default host
 * name, keeps successful replies that arrive before the fallback timeout, sorts them by request
 * time and stores the quickest as the current API host. Failures during that update come back as a
 * status rather than an error.
 */
package com.telvedex.app.application.interactor.hostpingstrategy

import com.telvedex.app.application.failure.Failure
import com.telvedex.app.application.gateway.VpnConnectionGateway
import com.telvedex.app.data.repository.ConnectionSettingsRepository
import com.telvedex.app.domain.gateway.network.EvneNoGateway
import com.telvedex.app.domain.value.PingResponse
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import timber.log.Timber
import java.util.concurrent.TimeUnit

class EvneNoStrategyInteractor(
    private val vpnConnectionGateway: VpnConnectionGateway,
    private val connectionSettingsRepository: ConnectionSettingsRepository,
    private val evneNoGateway: EvneNoGateway
) : EvneNoStrategyContract.Interactor {

    override fun execute(): Single<EvneNoStrategyContract.Status> = vpnConnectionGateway.isVpnConnected()
        .flatMap { isVpnConnected ->
            Single.defer {
                if (isVpnConnected) {
                    Single.just<EvneNoStrategyContract.Status>(EvneNoStrategyContract.Status.VpnAlreadyConnectedFailure())
                } else {
                    updateFastestHost()
                        .andThen(Single.just(EvneNoStrategyContract.Status.Success))
                }
            }.onErrorResumeNext {
                Timber.e(it)
                Single.just(EvneNoStrategyContract.Status.UpdateCurrentHostFailure(it))
            }
        }

    private fun getSortedPingResponseList(): Single<List<PingResponse>> {
        val prepareSorting = Observable.fromIterable(connectionSettingsRepository.defaultHostNameList)
            .flatMap { evneNoGateway.ping(it).toObservable() }
            .takeUntil(Observable.timer(connectionSettingsRepository.defaultApiFallbackTimeout, TimeUnit.MILLISECONDS)
            )

        return prepareSorting
            .filter(PingResponse::isSuccessful)
            .toSortedList { a, b -> a.totalRequestTime.compareTo(b.totalRequestTime) }
    }

    private fun updateFastestHost(): Completable {
        return Single.zip(getSortedPingResponseList(),
            Single.fromCallable { connectionSettingsRepository.currentApiHost },
            Single.fromCallable { connectionSettingsRepository.defaultHostName },
            { pingList: List<PingResponse>, currentApiHost, defaultApiHost ->
                val newCurrentHost: String = if (currentApiHost.isEmpty()) {
                    connectionSettingsRepository.currentApiHost = defaultApiHost
                    defaultApiHost
                } else {
                    currentApiHost
                }

                when (pingList.isNotEmpty()) {
                    true -> {
                        val fastestHost = pingList.first().apiUrl.orEmpty()

                        // An empty apiUrl, or a host that is already current, leaves the setting
                        // unchanged but still counts as success.
                        if (fastestHost.isNotEmpty() && newCurrentHost != fastestHost) {
                            connectionSettingsRepository.currentApiHost = fastestHost
                        }

                        true
                    }
                    else -> false
                }
            })
            .flatMapCompletable {
                if (it) {
                    Completable.complete()
                } else {
                    // An empty ping list, where no host answered in time, turns into
                    // UpdateCurrentHostFailure through onErrorResumeNext in execute.
                    Completable.error(Failure("Unable to update current host"))
                }
            }
    }
}
