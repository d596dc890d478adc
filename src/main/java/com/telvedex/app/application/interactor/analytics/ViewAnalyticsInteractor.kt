/*
 * Sends a view analytics event through the domain analytics gateway and always answers Success, so
 * tracking failures never reach the caller.
 */
package com.telvedex.app.application.interactor.analytics

import com.telvedex.app.application.interactor.analytics.ViewAnalyticsContract.Event
import com.telvedex.app.application.interactor.analytics.ViewAnalyticsContract.Interactor
import com.telvedex.app.application.interactor.analytics.ViewAnalyticsContract.Status
import com.telvedex.app.domain.gateway.analytics.AnalyticsGateway

import io.reactivex.Single

class ViewAnalyticsInteractor(private val analyticsGateway: AnalyticsGateway<Event>) : Interactor {

    override fun execute(analyticsEvent: Event): Single<Status> {
        // onErrorComplete drops any logging error before andThen, so the Single emits Success
        // whether or not logEvent succeeded.
        return analyticsGateway.logEvent(analyticsEvent)
            .onErrorComplete()
            .andThen(Single.just<Status>(Status.Success))
    }

}
