/*
 * Keeps VPN server locations in one DataStore proto that holds three lists (servers, cities and
 * countries) and reads them back as domain values. Every method returns a cold flow, so nothing
 * happens until it is collected. Each read takes one snapshot of the store, emits once and does
 * not follow later changes. The filtered queries load one full list and compare entries in memory
 * with ==. Both writes turn the servers into protos through a shared helper, which gathers the
 * distinct cities and countries, and then replace all three lists in a single update.
 */
package com.velvivia.vpnsdk.data.repository

import androidx.datastore.core.DataStore
import com.velvivia.vpnsdk.data.CityProto
import com.velvivia.vpnsdk.data.CountryProto
import com.velvivia.vpnsdk.data.MaintenanceScheduleProto
import com.velvivia.vpnsdk.data.ServerProto
import com.velvivia.vpnsdk.data.ServersProto
import com.velvivia.vpnsdk.domain.repository.LocationsRepository
import com.velvivia.vpnsdk.domain.value.Location
import com.velvivia.vpnsdk.domain.value.MaintenanceSchedule
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

internal class DataStoreServersLocationRepository(
    private val serversStore: DataStore<ServersProto>
) : LocationsRepository {

    /**
     * The builder's clear() resets every field of the stored proto, not only the three lists. Unit
     * is emitted only after updateData has finished writing.
     */
    override fun clear(): Flow<Unit> = flow {
        serversStore.updateData { it.toBuilder().clear().build() }
        emit(Unit)
    }

    /**
     * firstOrNull reads the current snapshot and stops collecting the store. If the store yields
     * no value, nothing is emitted and the collector completes without error.
     */
    override fun getAllServers(): Flow<List<Location.Server>> = flow {
        serversStore.data
            .map { proto -> proto.serversList.map { it.toValue() } }
            .firstOrNull()
            ?.let { emit(it) }
    }

    override fun getAllServersCities(): Flow<List<Location.City>> = flow {
        serversStore.data
            .map { proto -> proto.citiesList.map { it.toValue() } }
            .firstOrNull()
            ?.let { emit(it) }
    }

    override fun getAllServersCountries(): Flow<List<Location.Country>> = flow {
        serversStore.data
            .map { proto -> proto.countriesList.map { it.toValue() } }
            .firstOrNull()
            ?.let { emit(it) }
    }

    /**
     * Each filter runs on the list emitted by the base read. An empty store therefore gives an
     * empty list, and a store that yields nothing gives no emission at all.
     */
    override fun getServerCitiesByCountry(country: Location.Country): Flow<List<Location.City>> =
        getAllServersCities()
            .map { cities -> cities.filter { it.country == country } }

    override fun getServerCitiesByName(name: String): Flow<List<Location.City>> =
        getAllServersCities()
            .map { cities -> cities.filter { it.name == name } }

    override fun getServerCountriesByCode(code: String): Flow<List<Location.Country>> =
        getAllServersCountries()
            .map { countries -> countries.filter { it.code == code } }

    override fun getServerCountriesByName(name: String): Flow<List<Location.Country>> =
        getAllServersCountries()
            .map { countries -> countries.filter { it.name == name } }

    override fun getServersByCity(city: Location.City): Flow<List<Location.Server>> =
        getAllServers()
            .map { servers -> servers.filter { it.city == city } }

    /**
     * The comparison goes through the server's nested city, because servers hold no direct country
     * field.
     */
    override fun getServersByCountry(country: Location.Country): Flow<List<Location.Server>> =
        getAllServers()
            .map { servers -> servers.filter { it.city.country == country } }

    override fun getServersByName(name: String): Flow<List<Location.Server>> =
        getAllServers()
            .map { servers -> servers.filter { it.name == name } }

    /**
     * Unlike the list reads, first() throws if the store yields no value. The result reflects only
     * the servers list, not cities or countries.
     */
    override fun isEmpty(): Flow<Boolean> = flow {
        emit(
            serversStore.data
                .map { it.serversList.isEmpty() }
                .first()
        )
    }

    /**
     * This builds a brand-new proto from the three lists, so any other field in the stored proto
     * is dropped. The write finishes before Unit is emitted.
     */
    override fun saveServers(servers: List<Location.Server>): Flow<Unit> = flow {
        servers.toServersProtoList { cities, countries, serverProtos ->
            serversStore.updateData {
                ServersProto.newBuilder()
                    .addAllCities(cities)
                    .addAllCountries(countries)
                    .addAllServers(serverProtos)
                    .build()
            }
        }
        emit(Unit)
    }

    /**
     * Starting from the current proto keeps every field other than the three lists. Each list is
     * cleared before it is refilled, so old entries never survive next to new ones.
     */
    override fun updateServers(servers: List<Location.Server>): Flow<Unit> = flow {
        servers.toServersProtoList { cities, countries, serverProtos ->
            serversStore.updateData { current ->
                current.toBuilder()
                    .clearCities()
                    .addAllCities(cities)
                    .clearCountries()
                    .addAllCountries(countries)
                    .clearServers()
                    .addAllServers(serverProtos)
                    .build()
            }
        }
        emit(Unit)
    }

    // Converts the servers into protos and hands the distinct cities, countries and the servers to result
    private suspend fun List<Location.Server>.toServersProtoList(
        result: suspend (
            Set<CityProto>,
            Set<CountryProto>,
            List<ServerProto>
        ) -> Unit
    ) {
        // Sets remove duplicates because protobuf messages compare by value. For example, two
        // servers in city X and one in city Y, all in one country, give two cities and one
        // country. Two cities with the same name but different coordinates stay separate.
        val cities = mutableSetOf<CityProto>()
        val countries = mutableSetOf<CountryProto>()
        val servers = map { server ->
            val country = CountryProto.newBuilder()
                .setName(server.city.country.name)
                .setCode(server.city.country.code)
                .build()
                .also(countries::add)

            // The country proto is embedded in the city, and the city is embedded in the server.
            // Each stored server therefore carries its own full copy of its location.
            val city = CityProto.newBuilder()
                .setCountry(country)
                .setName(server.city.name)
                .setLatitude(server.city.latitude)
                .setLongitude(server.city.longitude)
                .build()
                .also(cities::add)

            val builder = ServerProto.newBuilder()
                .setName(server.name)
                .setCity(city)
                .setIp(server.ip)
                .setCapacity(server.capacity)
                .setSupportsWireGuard(server.supportsWireGuard)
                .setSupportsOpenVpn(server.supportsOpenVpn)
                .setSupportsIkev2(server.supportsIKEv2)

            // A null schedule leaves the field unset. It then reads back as the default instance,
            // which the check at 187 turns back into null.
            server.maintenanceSchedule?.let { schedule ->
                builder.setMaintenanceSchedule(
                    MaintenanceScheduleProto.newBuilder()
                        .setEnds(schedule.ends)
                        .setStarts(schedule.starts)
                        .setWindow(schedule.windowMinutes)
                )
            }

            builder.build()
        }
        // The callback runs once, after every server has been converted. Because it suspends
        // inside the calling flow, the store update completes before that flow emits.
        result(cities, countries, servers)
    }

    private fun CityProto.toValue() = Location.City(
        name = name,
        country = country.toValue(),
        latitude = latitude,
        longitude = longitude
    )

    private fun CountryProto.toValue() = Location.Country(
        name = name,
        code = code
    )

    private fun ServerProto.toValue() = Location.Server(
        name = name,
        city = city.toValue(),
        ip = ip,
        capacity = capacity,
        supportsWireGuard = supportsWireGuard,
        supportsOpenVpn = supportsOpenVpn,
        supportsIKEv2 = supportsIkev2,
        maintenanceSchedule = maintenanceSchedule.toValue()
    )

    // An unset schedule comes back as the default instance and means no maintenance
    private fun MaintenanceScheduleProto.toValue() = run {
        // A schedule whose starts, ends and window all hold default values equals the default
        // instance, so it also reads back as null.
        if (this == MaintenanceScheduleProto.getDefaultInstance()) {
            null
        } else {
            MaintenanceSchedule(
                starts = starts,
                ends = ends,
                windowMinutes = window
            )
        }
    }
}
