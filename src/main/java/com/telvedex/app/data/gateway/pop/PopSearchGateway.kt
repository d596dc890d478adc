/*
 * Declares a source that emits the full list of VPN pops once, as a Single, sorted by a SortBy
 * field in an OrderBy direction. It also nests a failure type for that search.
 */
package com.telvedex.app.data.gateway.pop

import com.telvedex.app.application.failure.Failure
import com.telvedex.app.data.model.pop.VpnPop
import com.telvedex.app.data.model.pop.order.OrderBy
import com.telvedex.app.data.model.pop.order.SortBy
import io.reactivex.Single

interface PopSearchGateway {

    fun all(sortBy: SortBy, orderBy: OrderBy): Single<List<VpnPop>>

    class PopSearchAllFailure : Failure()
}
