/*
 * Presents an untyped upstream flow as geolocation responses; each collect call wraps the
 * downstream collector in GeoLocationStatusCollector and collects upstream through it.
 */
package com.velvivia.vpnsdk.sdk.fetures.vpn

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class GeoLocationResponseFlow(
    private val upstream: Flow<Any>
) : Flow<VpnConnection.GeoLocationResponse> {

    override suspend fun collect(collector: FlowCollector<VpnConnection.GeoLocationResponse>) {
        val mapper = GeoLocationStatusCollector(collector)
        upstream.collect(mapper)
    }
}
