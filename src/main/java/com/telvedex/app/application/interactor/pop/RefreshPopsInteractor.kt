/*
 * Refreshes servers and then protocols through the connection gateway, then reads every pop sorted
 * by country in descending order. The outcome is folded into a Status, and errors become failure
 * statuses.
 */
package com.telvedex.app.application.interactor.pop

import com.telvedex.app.application.gateway.VpnConnectionGateway
import com.telvedex.app.data.gateway.pop.PopSearchGateway

import io.reactivex.Single

import timber.log.Timber

class RefreshPopsInteractor(
    private val connectionGateway: VpnConnectionGateway,
    private val popSearchGateway: PopSearchGateway
) : RefreshPopsContract.Interactor {

    override fun execute(): Single<RefreshPopsContract.Status> {
        // Steps run strictly in order. Protocols update only after servers complete, and defer
        // builds the search Single only once both updates finish, so a failed update skips the
        // search entirely.
        return connectionGateway.updateServers()
            .andThen(connectionGateway.updateProtocols())
            .andThen(Single.defer { popSearchGateway.all(SORT_BY, ORDER_BY) })
            .flatMap<RefreshPopsContract.Status> { pops -> Single.just(RefreshPopsContract.Status.Success(pops)) }
            .onErrorResumeNext { throwable ->
                Timber.e(throwable, "Error while refreshing servers")
                // Only the gateway's search failure type maps to RetrievePopsFailure. Any update
                // error, or any other error, becomes RefreshPopsFailure.
                if (throwable is PopSearchGateway.PopSearchAllFailure)
                    Single.just(RefreshPopsContract.Status.RetrievePopsFailure)
                else
                    Single.just(RefreshPopsContract.Status.RefreshPopsFailure)
            }
    }
}
