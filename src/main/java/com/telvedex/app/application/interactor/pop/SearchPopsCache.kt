/*
 * Wraps another search interactor and runs its search on the io scheduler, tracking each inner
 * subscription so dispose can cancel them all. No results are kept between calls: each execute
 * call subscribes to the source anew. dispose stops the tracked work and then disposes the source.
 */
package com.telvedex.app.application.interactor.pop

import com.telvedex.app.data.model.pop.VpnPop
import com.telvedex.app.data.model.pop.order.OrderBy
import com.telvedex.app.data.model.pop.order.SortBy
import com.telvedex.app.presentation.util.DefaultSchedulerProvider

import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable

class SearchPopsCache(
    private val source: SearchPopsContract.Interactor,
    private val defaultSchedulerProvider: DefaultSchedulerProvider
) : SearchPopsContract.Interactor {

    /**
     * Shared by all calls; once disposed, any subscription added later is disposed at once.
     */
    private val disposables = CompositeDisposable()

    override fun dispose() {
        disposables.dispose()
        source.dispose()
    }

    override fun execute(
        query: String,
        sortBy: SortBy,
        orderBy: OrderBy
    ): Single<List<VpnPop>> {
        return Single.create<List<VpnPop>> { emitter ->
            source.execute(query, sortBy, orderBy)
                .subscribeOn(defaultSchedulerProvider.io())
                .observeOn(defaultSchedulerProvider.io())
                .doOnSubscribe { d ->
                    disposables.add(d)
                    // Cancelling the outer Single removes the inner subscription from the
                    // composite, and that removal also disposes it, stopping the source search.
                    emitter.setCancellable { disposables.remove(d) }
                }
                .subscribe(
                    { pops ->
                        if (!emitter.isDisposed) {
                            // The check avoids emitting to a cancelled subscriber. Errors go
                            // through tryOnError, which drops the error rather than passing it to
                            // the global handler when the emitter is already disposed.
                            emitter.onSuccess(pops)
                        }
                    },
                    { throwable -> emitter.tryOnError(throwable) }
                )
        }
    }
}
