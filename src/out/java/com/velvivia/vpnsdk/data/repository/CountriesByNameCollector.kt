/*
 * Forwards each received country list downstream, keeping only countries whose name equals the
 * given name.
 */
package com.velvivia.vpnsdk.data.repository

import com.velvivia.vpnsdk.domain.value.Location
import kotlinx.coroutines.flow.FlowCollector

internal class CountriesByNameCollector(
    private val downstream: FlowCollector<List<Location.Country>>,
    private val name: String,
) : FlowCollector<List<Location.Country>> {

    /**
     * The match is exact and case-sensitive, and a list with no match is still emitted, as an
     * empty list.
     */
    override suspend fun emit(value: List<Location.Country>) {
        downstream.emit(value.filter { it.name == name })
    }

}
