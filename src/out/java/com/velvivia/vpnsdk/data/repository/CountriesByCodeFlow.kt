/*
 * Wraps an upstream flow of country lists so that its collectors receive only countries with the
 * given code.
 */
package com.velvivia.vpnsdk.data.repository

import com.velvivia.vpnsdk.domain.value.Location
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CountriesByCodeFlow(
    private val upstream: Flow<List<Location.Country>>,
    private val code: String,
) : Flow<List<Location.Country>> {

    /**
     * Each collect call collects upstream again through a new code-filtering collector, and
     * upstream exceptions propagate to the caller.
     */
    override suspend fun collect(collector: FlowCollector<List<Location.Country>>) {
        upstream.collect(CountriesByCodeCollector(collector, code))
    }

}
