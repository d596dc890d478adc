package com.velvivia.vpnsdk.application.interactor.server

import com.velvivia.vpnsdk.domain.value.FindCountryOptions
import com.velvivia.vpnsdk.domain.value.Location
import kotlinx.coroutines.flow.Flow

/**
 * Contract used to create interactors for the filtering of countries from the [LocationsRepository.getAllServersCountries].
 */
interface FindCountriesContract {

    /**
     * Each emission of the interactor's flow is one of these, so failures arrive as values rather
     * than as thrown exceptions.
     */
    sealed class Status {
        data class Success(
            val countries: List<Location.Country>
        ) : Status()

        /**
         * throwable is nullable, so this failure may carry no cause.
         */
        data class UnableToFindServersCountriesFailure(
            val throwable: Throwable?
        ) : Status()

        object NoCountriesFoundFailure : Status()
        // Add more type of failures here
    }

    interface Interactor {
        /**
         * Filters one or more [Location.Country] by using the [options].
         *
         * @param options [FindCountryOptions] see the different options to refine the countries.
         *
         * @see LocationsRepository.getAllServersCountries
         */
        fun execute(options: FindCountryOptions = FindCountryOptions.All): Flow<Status>
    }
}
