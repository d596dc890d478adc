/*
 * Turns a FindCountryOptions choice into a stream of FindCountriesContract statuses by choosing
 * one LocationsRepository query and mapping each country list it emits. Both an empty list and a
 * flow that completes without emitting become NoCountriesFoundFailure. An exception from upstream
 * is caught and emitted as UnableToFindServersCountriesFailure, which ends the flow.
 */
package com.velvivia.vpnsdk.application.interactor.server

import com.velvivia.vpnsdk.domain.repository.LocationsRepository
import com.velvivia.vpnsdk.domain.value.FindCountryOptions
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEmpty

class FindCountriesInteractor(
    private val serversLocationRepository: LocationsRepository
) : FindCountriesContract.Interactor {

    override fun execute(
        options: FindCountryOptions
    ): Flow<FindCountriesContract.Status> {
        // This when is used as an expression with no else branch, so it must cover every option; a
        // new option subtype needs its own branch here.
        return when (options) {
            FindCountryOptions.All ->
                serversLocationRepository.getAllServersCountries()
            is FindCountryOptions.ByCountryCode ->
                serversLocationRepository.getServerCountriesByCode(options.code)
            is FindCountryOptions.ByName ->
                serversLocationRepository.getServerCountriesByName(options.name)
        }
            .map { result ->
                if (result.isEmpty()) {
                    FindCountriesContract.Status.NoCountriesFoundFailure
                } else {
                    FindCountriesContract.Status.Success(result)
                }
            }.onEmpty {
                // This runs only when the repository flow completes with no emission at all, which
                // is a different case from emitting an empty list.
                emit(FindCountriesContract.Status.NoCountriesFoundFailure)
            }.catch { error ->
                emit(
                    FindCountriesContract.Status.UnableToFindServersCountriesFailure(
                        error
                    )
                )
            }
    }
}
