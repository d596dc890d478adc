/*
 * Turns a server search option into the matching repository query and maps each server list it
 * emits to a search status. Non-empty lists become Success; an empty list, or a flow that ends
 * without emitting, becomes NoServerFoundFailure; an upstream exception becomes
 * UnableToFindServersFailure.
 */
package com.velvivia.vpnsdk.application.interactor.server

import com.velvivia.vpnsdk.domain.repository.LocationsRepository
import com.velvivia.vpnsdk.domain.value.FindServerOptions
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEmpty

@ExperimentalCoroutinesApi
internal class FindServersInteractor(
    private val serversLocationRepository: LocationsRepository
) : FindServersContract.Interactor {

    override fun execute(options: FindServerOptions): Flow<FindServersContract.Status> {
        // This when is used as a value, so it must cover every FindServerOptions case and will not
        // compile until a new option is handled here.
        val servers = when (options) {
            FindServerOptions.All -> serversLocationRepository.getAllServers()
            is FindServerOptions.ByCity ->
                serversLocationRepository.getServersByCity(options.city)
            is FindServerOptions.ByCountry ->
                serversLocationRepository.getServersByCountry(options.country)
            is FindServerOptions.ByName ->
                serversLocationRepository.getServersByName(options.name)
        }
        return servers.map { serverList ->
            if (serverList.isNotEmpty()) {
                FindServersContract.Status.Success(serverList)
            } else {
                FindServersContract.Status.NoServerFoundFailure
            }
        }.onEmpty {
            // Runs only when the repository flow completes without emitting any list; an emitted
            // empty list is handled by the map above instead.
            emit(FindServersContract.Status.NoServerFoundFailure)
        }.catch { error ->
            emit(FindServersContract.Status.UnableToFindServersFailure(error))
        }
    }
}
