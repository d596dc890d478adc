/*
 * Maps each geolocation status from upstream onto a geolocation response for the wrapped
 * collector, passing through the geo info, throwable or service message.
 */
package com.velvivia.vpnsdk.sdk.fetures.vpn

import com.velvivia.vpnsdk.application.interactor.geolocation.GetGeoLocationInteractorContract
import kotlinx.coroutines.flow.FlowCollector

internal class GeoLocationStatusCollector(
    private val collector: FlowCollector<VpnConnection.GeoLocationResponse>
) : FlowCollector<Any> {

    /**
     * Any value other than GetGeoLocationInteractorContract.Status throws ClassCastException from
     * the cast.
     */
    override suspend fun emit(value: Any) {
        // UnableToObtainGeoInfoFailure yields UnableToFetchGeoLocation, the same response type
        // that emitUnableToFetchGeoLocation emits from a throwable.
        collector.emit(
            when (val status = value as GetGeoLocationInteractorContract.Status) {
                is GetGeoLocationInteractorContract.Status.Success -> VpnConnection.GeoLocationResponse.Success(
                    status.geoInfo
                )
                is GetGeoLocationInteractorContract.Status.UnableToObtainGeoInfoFailure ->
                    VpnConnection.GeoLocationResponse.UnableToFetchGeoLocation(status.throwable)
                is GetGeoLocationInteractorContract.Status.GeoLocationServiceFailure ->
                    VpnConnection.GeoLocationResponse.ServiceError(status.message)
                GetGeoLocationInteractorContract.Status.NotConnectedFailure -> VpnConnection.GeoLocationResponse.NotConnected
            }
        )
    }
}
