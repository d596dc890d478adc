/*
 * Forwards each received country list downstream, keeping only countries whose code equals the
 * given code.
 */
package com.velvivia.vpnsdk.data.repository

import com.velvivia.vpnsdk.domain.value.Location
import kotlinx.coroutines.flow.FlowCollector

internal class CountriesByCodeCollector(
    private val downstream: FlowCollector<List<Location.Country>>,
    private val code: String,
) : FlowCollector<List<Location.Country>> {

    /**
     * The string match is exact, and a list with no match is emitted as an empty list rather than
     * skipped.
     */
    override suspend fun emit(value: List<Location.Country>) {
        downstream.emit(value.filter { it.code == code })
    }
}
