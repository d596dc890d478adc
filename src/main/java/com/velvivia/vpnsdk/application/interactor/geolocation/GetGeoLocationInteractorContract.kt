/*
 * Defines the geo location interactor's entry point and the result statuses its flow emits.
 */
package com.velvivia.vpnsdk.application.interactor.geolocation

import com.velvivia.vpnsdk.domain.value.GeoInfo
import kotlinx.coroutines.flow.Flow

interface GetGeoLocationInteractorContract {

    interface Interactor {
        fun execute(): Flow<Status>
    }

    sealed class Status {
        data class Success(val geoInfo: GeoInfo) : Status()

        object NotConnectedFailure : Status()

        /**
         * Both failure payloads are nullable; the interactor fills message from the server error
         * exception's errorMessage.
         */
        data class GeoLocationServiceFailure(val message: String?) : Status()
        data class UnableToObtainGeoInfoFailure(val throwable: Throwable?) :
            Status()
    }
}
