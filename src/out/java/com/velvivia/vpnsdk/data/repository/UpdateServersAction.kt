/*
 * Replaces the stored servers, cities and countries with the given ones in one updateData
 * transform, where SaveServersAction appends.
 */
package com.velvivia.vpnsdk.data.repository

import com.velvivia.vpnsdk.data.CityProto
import com.velvivia.vpnsdk.data.CountryProto
import com.velvivia.vpnsdk.data.ServerProto

class UpdateServersAction(private val repository: DataStoreServersLocationRepository) {

    suspend operator fun invoke(
          cities: Set<CityProto>,
          countries: Set<CountryProto>,
          servers: List<ServerProto>
    ) {
        // The builder's clear() empties every field of the stored message, not only these three
        // lists.
        repository.serversStore.updateData { serversList ->
            serversList
                .toBuilder()
                .clear()
                .addAllServers(servers)
                .addAllCities(cities)
                .addAllCountries(countries)
                .build()
        }

    }
}
