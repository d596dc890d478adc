/*
 * Declares the city-lookup interactor and the statuses its flow can emit.
 */
package com.velvivia.vpnsdk.application.interactor.server

import com.velvivia.vpnsdk.domain.value.FindCityOptions
import com.velvivia.vpnsdk.domain.value.Location
import kotlinx.coroutines.flow.Flow

interface FindCitiesContract {

    sealed class Status {

        data class Success(val cities: List<Location.City>) : Status()

        object NoCitiesFoundFailure : Status()

        data class UnableToFindCitiesFailure(
            val throwable: Throwable?
        ) : Status()
    }

    interface Interactor {
        /**
         * Callers that pass no options get the All query.
         */
        fun execute(options: FindCityOptions = FindCityOptions.All): Flow<Status>
    }
}
