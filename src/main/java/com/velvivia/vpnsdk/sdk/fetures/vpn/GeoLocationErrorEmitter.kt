package com.velvivia.vpnsdk.sdk.fetures.vpn

import kotlinx.coroutines.flow.FlowCollector

// Reports an upstream failure of the geolocation flow as UnableToFetchGeoLocation.
internal suspend fun FlowCollector<VpnConnection.GeoLocationResponse>.emitUnableToFetchGeoLocation(e: Throwable) {
    // Emits one value and returns; the throwable is passed on as it is.
    emit(VpnConnection.GeoLocationResponse.UnableToFetchGeoLocation(e))
}
