/*
 * Declares the pop search contract, where dispose cancels searches still in flight.
 */
package com.telvedex.app.application.interactor.pop

import com.telvedex.app.data.model.pop.VpnPop
import com.telvedex.app.data.model.pop.order.OrderBy
import com.telvedex.app.data.model.pop.order.SortBy

import io.reactivex.Single

interface SearchPopsContract {
    interface Interactor {
        /**
         * The defaults ask for an unfiltered list sorted by country in descending order;
         * SearchPopsInteractor skips filtering when the query is empty.
         */
        fun execute(
            query: String = "",
            sortBy: SortBy = SortBy.COUNTRY,
            orderBy: OrderBy = OrderBy.DESC
        ): Single<List<VpnPop>>

        fun dispose()
    }
}
