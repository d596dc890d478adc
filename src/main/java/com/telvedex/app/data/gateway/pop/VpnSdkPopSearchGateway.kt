/*
 * Builds the list of VpnPop entries from the VPN SDK's findCities flow and returns it sorted by
 * country or city name as an RxJava Single. Only Success responses pass the filter, their cities
 * are mapped one by one to VpnPop, gathered into a list, sorted, and bridged from the coroutine
 * flow to a Single, which errors if the flow yields no list or more than one.
 */
package com.telvedex.app.data.gateway.pop

import com.telvedex.app.data.model.pop.VpnPop
import com.telvedex.app.data.model.pop.order.OrderBy
import com.telvedex.app.data.model.pop.order.SortBy
import com.telvedex.utilities.asListOrEmpty
import com.telvedex.utilities.flatten
import com.velvivia.vpnsdk.sdk.fetures.vpn.VpnConnection
import io.reactivex.Single
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asObservable

class VpnSdkPopSearchGateway(private val vpnConnection: VpnConnection) : PopSearchGateway {

    override fun all(sortBy: SortBy, orderBy: OrderBy): Single<List<VpnPop>> = vpnConnection.findCities()
        .filter { it is VpnConnection.FindCitiesResponse.Success }
        .map { (it as VpnConnection.FindCitiesResponse.Success).cities }
        .flatten()
        .map {
            // The display name joins city and country, e.g. city Paris in France gives "Paris,
            // France", while id and city both hold the bare city name.
            VpnPop(
                id = it.name,
                country = it.country.name,
                name = "${it.name}, ${it.country.name}",
                countryCode = it.country.code,
                city = it.name
            )
        }
        .asListOrEmpty()
        .map {
            // sortedBy is stable, so with COUNTRY ascending, cities sharing a country keep the
            // order the SDK sent them.
            val orderedPopList = if (orderBy == OrderBy.ASC) {
                it.sortedBy { item ->
                    when (sortBy) {
                        SortBy.COUNTRY -> item.country
                        SortBy.CITY -> item.city
                    }
                }
            } else {
                // sortedByDescending is also stable, so only the key order flips and ties keep
                // their incoming order.
                it.sortedByDescending { item ->
                    when (sortBy) {
                        SortBy.COUNTRY -> item.country
                        SortBy.CITY -> item.city
                    }
                }
            }
            orderedPopList
        }
        .asObservable()
        .singleOrError()
}
