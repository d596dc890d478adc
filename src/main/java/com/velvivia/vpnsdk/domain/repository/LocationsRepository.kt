/*
 * Reads stored servers, cities and countries, either all at once or filtered by name, country
 * code, country or city, and saves, updates or clears servers. Only lists of Server are ever
 * passed in, while City and Country lists are only read. Every call returns a Flow.
 */
package com.velvivia.vpnsdk.domain.repository

import com.velvivia.vpnsdk.domain.value.Location.City
import com.velvivia.vpnsdk.domain.value.Location.Country
import com.velvivia.vpnsdk.domain.value.Location.Server
import kotlinx.coroutines.flow.Flow

interface LocationsRepository {

  fun getAllServers(): Flow<List<Server>>

  fun getAllServersCities(): Flow<List<City>>

  fun getAllServersCountries(): Flow<List<Country>>

  fun isEmpty(): Flow<Boolean>

  fun saveServers(servers: List<Server>): Flow<Unit>

  fun updateServers(servers: List<Server>): Flow<Unit>

  /**
   * Name and code lookups take plain strings and return lists, so a search can yield several
   * matches or an empty list.
   */
  fun getServerCountriesByName(name: String): Flow<List<Country>>

  fun getServerCountriesByCode(code: String): Flow<List<Country>>

  fun getServersByCountry(country: Country): Flow<List<Server>>

  fun getServerCitiesByName(name: String): Flow<List<City>>

  fun getServerCitiesByCountry(country: Country): Flow<List<City>>

  fun getServersByCity(city: City): Flow<List<Server>>

  fun getServersByName(name: String): Flow<List<Server>>

  fun clear(): Flow<Unit>
}
