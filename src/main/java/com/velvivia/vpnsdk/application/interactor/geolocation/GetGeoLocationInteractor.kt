/*
 * Exposes the gateway's geo info stream as status values, wrapping each item in Success. Upstream
 * exceptions are sorted by type: the not-connected and server-error exceptions get their own
 * statuses, the latter carrying the server's message, and other exceptions keep the throwable in a
 * generic failure.
 */
package com.velvivia.vpnsdk.application.interactor.geolocation

import com.velvivia.vpnsdk.domain.gateway.GeoLocationGateway
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

internal class GetGeoLocationInteractor(
    private val geoLocationGateway: GeoLocationGateway
) : GetGeoLocationInteractorContract.Interactor {

    /**
     * Status is given as map's element type so catch can emit failure subtypes; catch emits one
     * failure status and then completes the flow normally.
     */
    override fun execute(): Flow<GetGeoLocationInteractorContract.Status> =
        geoLocationGateway.get().map<_, GetGeoLocationInteractorContract.Status> {
            GetGeoLocationInteractorContract.Status.Success(
                it
            )
        }.catch { throwable ->
            when (throwable) {
                is GeoLocationGateway.NotConnectedException ->
                    emit(
                        GetGeoLocationInteractorContract.Status.NotConnectedFailure
                    )
                is GeoLocationGateway.ServerErrorException ->
                    emit(
                        GetGeoLocationInteractorContract.Status.GeoLocationServiceFailure(
                            throwable.errorMessage
                        )
                    )
                else ->
                    emit(
                        GetGeoLocationInteractorContract.Status.UnableToObtainGeoInfoFailure(
                            throwable
                        )
                    )
            }
        }
}
