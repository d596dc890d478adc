/*
 * Reads pops from the gateway on the io scheduler and, when a query is given, keeps only pops
 * whose contains check matches the normalized query. Both branches wrap the gateway call in
 * Single.create, record the inner subscription in a shared CompositeDisposable, and detach on
 * termination so the emitter does not hold references after completion. dispose cancels every
 * search still tracked, and any subscription made after it is disposed as soon as it is added.
 */
package com.telvedex.app.application.interactor.pop

import com.telvedex.app.data.gateway.pop.PopSearchGateway
import com.telvedex.app.data.model.pop.VpnPop
import com.telvedex.app.data.model.pop.order.OrderBy
import com.telvedex.app.data.model.pop.order.SortBy
import com.telvedex.app.presentation.util.SchedulerProvider

import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable

import java.util.Locale

class SearchPopsInteractor(
    private val popSearchGateway: PopSearchGateway,
    private val schedulerProvider: SchedulerProvider
) : SearchPopsContract.Interactor {

    /**
     * Shared by both branches and every call, so one dispose cancels all searches in flight.
     */
    private val disposables = CompositeDisposable()

    override fun execute(
        query: String,
        sortBy: SortBy,
        orderBy: OrderBy
    ): Single<List<VpnPop>> {
        // The test runs before trimming, so a query of spaces only, such as "  ", takes the search
        // path and becomes "" there.
        return when (query.isNotEmpty()) {
            // Normalizing turns " Paris " into "paris", so surrounding spaces and the query's
            // letter case do not affect matching.
            true -> searchByQuery(query.trim().lowercase(Locale.US), sortBy, orderBy)
            else -> Single.create<List<VpnPop>> { emitter ->
                popSearchGateway.all(sortBy, orderBy)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.io())
                    .doOnSubscribe { inner ->
                        disposables.add(inner)
                        // Cancelling the outer Single removes the gateway subscription from the
                        // composite, which also disposes it.
                        emitter.setCancellable { disposables.remove(inner) }
                    }
                    .subscribe(
                        { pops -> emitter.onSuccess(pops) },
                        { throwable -> emitter.onError(throwable) }
                    )
            }.onTerminateDetach()
        }
    }

    private fun searchByQuery(
        query: String,
        sortBy: SortBy,
        orderBy: OrderBy
    ): Single<List<VpnPop>> {
        // Fetches the full sorted list, then filters it in memory; the gateway receives no query.
        return Single.create<List<VpnPop>> { emitter ->
            popSearchGateway.all(sortBy, orderBy)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.io())
                .doOnSubscribe { inner ->
                    disposables.add(inner)
                    emitter.setCancellable { disposables.remove(inner) }
                }
                .subscribe(
                    { pops ->
                        if (!emitter.isDisposed) {
                            // Filtering keeps the gateway's order, so the matches stay sorted by
                            // sortBy and orderBy.
                            emitter.onSuccess(pops.filter { pop ->
                                pop.contains(query)
                            })
                        }
                    },
                    { throwable -> emitter.onError(throwable) }
                )
        }.onTerminateDetach()
    }

    /**
     * Unlike SearchPopsCache, this disposes only its own subscriptions; the gateway is left
     * untouched.
     */
    override fun dispose() {
        disposables.dispose()
    }
}
