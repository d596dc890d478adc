package app.pop.search

import app.media.flattenIterable
import app.media.toListFlow
import app.pops.VpnPop
import app.sorting.LocationLevel
import app.sorting.SortOrder
import app.vpn.state.VpnApi
import com.telvedex.app.data.gateway.pop.PopSearchGateway
import gq.e_2
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import reactive.callback.r_2

/**
 * PoP Search Repository: Handles PoP search and sorting
 *
 * Responsibilities:
 * - Search PoPs from the cities known to the VPN connection
 * - Sort PoPs by city or country, ascending or descending
 */
class PopSearchRepository(
    private val vpnConnection: VpnApi
) : PopSearchGateway {

    override fun searchPops(sortBy: LocationLevel, orderBy: SortOrder): r_2<List<VpnPop>> {
        // Results other than Success are dropped rather than reported, so a failed city lookup
        // adds no pops instead of raising an error.
        val pops: Flow<List<VpnPop>> = vpnConnection.findCities()
            .filter { it is VpnApi.CitiesResult.Success }
            .map { result ->
                (result as VpnApi.CitiesResult.Success).cities
            }
            .flattenIterable()
            .map { city ->
                VpnPop(
                    city.name,
                    city.country.name,
                    "${city.name}, ${city.country.name}",
                    city.country.code,
                    city.name
                )
            }
            .toListFlow()
            .map { items ->
                if (orderBy == SortOrder.ASC) {
                    // sortedBy is stable, so pops with equal keys (several cities in one country)
                    // keep the order findCities returned them in.
                    items.sortedBy {
                        // This when has no else branch, so a new LocationLevel value will not
                        // compile until it is handled here and in the descending branch.
                        when (sortBy) {
                            LocationLevel.CITY -> it.city
                            LocationLevel.COUNTRY -> it.country
                        }
                    }
                } else {
                    items.sortedByDescending {
                        when (sortBy) {
                            LocationLevel.CITY -> it.city
                            LocationLevel.COUNTRY -> it.country
                        }
                    }
                }
            }

        // Expose the flow as an Observable and take its single emitted list
        return e_2.d(pops, EmptyCoroutineContext).U()
    }
}
