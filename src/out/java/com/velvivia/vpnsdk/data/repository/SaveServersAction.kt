/*
 * Appends the given servers, cities and countries to what serversStore already holds, inside one
 * updateData transform.
 */
package com.velvivia.vpnsdk.data.repository

import com.velvivia.vpnsdk.data.CityProto
import com.velvivia.vpnsdk.data.CountryProto
import com.velvivia.vpnsdk.data.ServerProto

class SaveServersAction(private val repository: DataStoreServersLocationRepository) {

    suspend operator fun invoke(
        cities: Set<CityProto>,
        countries: Set<CountryProto>,
        servers: List<ServerProto>
    ) {
        // Nothing checks existing entries, so saving a server twice stores it twice.
        repository.serversStore.updateData { serversList ->
            serversList
                .toBuilder()
                .addAllServers(servers)
                .addAllCities(cities)
                .addAllCountries(countries)
                .build()
        }

    }
}
