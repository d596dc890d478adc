/*
 * Looks up cities in the locations repository and turns each emitted list into a status, with the
 * option choosing which repository query runs.
 */
package com.velvivia.vpnsdk.application.interactor.server

import com.velvivia.vpnsdk.domain.repository.LocationsRepository
import com.velvivia.vpnsdk.domain.value.FindCityOptions
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEmpty

class FindCitiesInteractor(
    private val serversLocationRepository: LocationsRepository
) : FindCitiesContract.Interactor {

    override fun execute(
        options: FindCityOptions
    ): Flow<FindCitiesContract.Status> {
        return when (options) {
            FindCityOptions.All ->
                serversLocationRepository.getAllServersCities()
            is FindCityOptions.ByCountry ->
                serversLocationRepository.getServerCitiesByCountry(options.country)
            is FindCityOptions.ByName ->
                serversLocationRepository.getServerCitiesByName(options.name)
        }.map { cities ->
            if (cities.isEmpty()) {
                // An empty list is reported as a failure rather than as Success with no cities.
                FindCitiesContract.Status.NoCitiesFoundFailure
            } else {
                FindCitiesContract.Status.Success(cities)
            }
        }.onEmpty {
            // Handles a repository flow that completes without emitting any list.
            emit(
                FindCitiesContract.Status.NoCitiesFoundFailure
            )
        }.catch {
            // Because catch comes last, it also handles exceptions thrown in the repository, map
            // or onEmpty, and emits one failure before the flow completes.
            emit(
                FindCitiesContract.Status.UnableToFindCitiesFailure(it)
            )
        }
    }
}
