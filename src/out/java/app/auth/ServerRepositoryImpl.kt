/*
 * Keeps a VPN server list in a DataStore of ServerList proto messages and reads it back as
 * Location models. Writes go through storeServers, which builds Country, City and server messages
 * and passes them to a callback that runs updateData: replaceAll clears the stored lists first,
 * while insertAll appends. Reads take only the first snapshot of the store's data flow, convert it
 * with the fromProto helpers, and then narrow it with the flow filter extensions. Each returned
 * flow emits at most once.
 */
package app.auth

import androidx.datastore.core.DataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import vpn.config.Location
import vpn.config.Location.Server
import proto.City
import proto.Country
import proto.MaintenanceSchedule
import app.proto.ServerList
import proto.Server as ProtoServer
import app.data.source.ProfileRepository

class ServerRepositoryImpl(
    private val serversStore: DataStore<ServerList>,
) : ProfileRepository {
    // Converts the servers to proto messages and hands the cities, countries and servers to the store.
    private suspend fun storeServers(
        servers: List<Server>,
        store: suspend (Set<City>, Set<Country>, List<ProtoServer>) -> Unit
    ) {
        // Sets collapse equal proto messages, so two servers in the same city add that city and
        // its country only once per call.
        val countries = mutableSetOf<Country>()
        val cities = mutableSetOf<City>()
        val protoServers = mutableListOf<ProtoServer>()

        servers.forEach {
            val country =
                Country.newBuilder().setName(it.city.country.name).setCode(it.city.country.code)
                    .build()
            countries.add(country)

            val city =
                City.newBuilder().setCountry(country).setName(it.city.name).setLatitude(
                    it.city.latitude
                ).setLongitude(it.city.longitude).build()
            cities.add(city)

            val protoServer =
                ProtoServer.newBuilder().setName(it.name).setCity(city).setIp(it.ip).setCapacity(
                    it.capacity
                ).setSupportsWireGuard(it.supportsWireGuard).setSupportsOpenVpn(it.supportsOpenVpn)
                    .setSupportsIkev2(it.supportsIKEv2)


            // When there is no schedule the field stays at its default, which scheduleFromProto
            // reads back as null.
            it.maintenanceSchedule?.let { schedule ->
                protoServer.setMaintenanceSchedule(
                    MaintenanceSchedule.newBuilder().setStarts(schedule.starts)
                        .setEnds(schedule.ends).setWindow(schedule.window)
                )
            }

            protoServers.add(
                protoServer.build()
            )
        }
        // Cities come before countries here, matching the parameter order of the store callbacks.
        store(cities, countries, protoServers)
    }


    private fun serverFromProto(server: ProtoServer): Server = Server(
        server.name,
        cityFromProto(server.city),
        server.ip,
        server.capacity,
        server.supportsWireGuard,
        server.supportsOpenVpn,
        server.supportsIkev2,
        maintenanceSchedule = scheduleFromProto(server.maintenanceSchedule),
    )

    // A default (unset) schedule means the server has no maintenance planned.
    private fun scheduleFromProto(schedule: MaintenanceSchedule): model.MaintenanceSchedule? =
        if (schedule == MaintenanceSchedule.getDefaultInstance()) {
            null
        } else {
            model.MaintenanceSchedule(
                schedule.starts,
                schedule.ends,
                schedule.window,
            )
        }

    private fun cityFromProto(city: City): Location.City = Location.City(
        city.name,
        countryFromProto(city.country),
        city.latitude,
        city.longitude
    )

    private fun countryFromProto(country: Country): Location.Country =
        Location.Country(country.name, country.code)

    // Emits the cities of the first stored snapshot only.
    override fun refresh(): Flow<List<Location.City>> = flow {
        // firstOrNull stops collecting after the first value, so later store updates are not seen;
        // if the store emits nothing, the flow completes without emitting.
        serversStore.data.mapCities().firstOrNull()?.let { emit(it) }
    }

    override fun update(country: Location.Country): Flow<List<Location.City>> =
        refresh().filterCitiesByCountry(country)


    // Emits the servers of the first stored snapshot only.
    fun getAllCities(): Flow<List<Location.Server>> = flow {
        serversStore.data.mapServers().firstOrNull()?.let { emit(it) }
    }


    /**
     * The country argument is matched against the country code, not the country name, and both
     * checks ignore case, e.g. ("de", "berlin") matches a city with code "DE" named "Berlin".
     */
    override fun save(country: String, name: String): Flow<List<Location.City>> =
        refresh().filterCitiesByCountryName(country).filterCityName(name)

    // Clears the stored data before adding the given servers.
    override fun replaceAll(servers: List<Location.Server>): Flow<Unit> = flow {
        storeServers(servers) { cities, countries, protoServers ->
            serversStore.updateData { servers ->
                servers.toBuilder().clear().addAllServers(
                    protoServers
                ).addAllCities(cities).addAllCountries(countries).build()
            }
        }
        // Unit is emitted only after updateData returns, so collectors see it once the write has
        // finished; if the write throws, nothing is emitted and the exception reaches the
        // collector.
        emit(Unit)
    }

    /**
     * Returns the stored servers whose city equals the given city; the store itself is not
     * changed.
     */
    override fun remove(city: Location.City): Flow<List<Location.Server>> =
        getAllCities().filterCities(city)

    override fun insertAll(servers: List<Location.Server>): Flow<Unit> = flow {
        storeServers(servers) { cities, countries, protoServers ->
            serversStore.updateData { servers ->
                servers.toBuilder().addAllServers(
                    protoServers
                ).addAllCities(cities).addAllCountries(countries).build()
            }
        }
        emit(Unit)
    }

    private fun Flow<ServerList>.mapServers(): Flow<List<Location.Server>> = map {
        it.serversList.map(::serverFromProto)
    }

    private fun Flow<ServerList>.mapCities(): Flow<List<Location.City>> = map {
        it.citiesList.map(::cityFromProto)
    }

    /**
     * Cities are kept only when their country equals the given one under ==, so every field used
     * by Location.Country's equality must match.
     */
    private fun Flow<List<Location.City>>.filterCitiesByCountry(country: Location.Country): Flow<List<Location.City>> =
        map { it.filter { city -> city.country == country } }


    // Matches the country code, ignoring case.
    private fun Flow<List<Location.City>>.filterCitiesByCountryName(name: String): Flow<List<Location.City>> =
        map { cities -> cities.filter { name.lowercase() == it.country.code.lowercase() } }

    private fun Flow<List<Location.City>>.filterCityName(name: String): Flow<List<Location.City>> =
        map { cities -> cities.filter { name.lowercase() == it.name.lowercase() } }

    private fun Flow<List<Location.Server>>.filterCities(city: Location.City): Flow<List<Location.Server>> =
        map {
            it.filter { s ->
                s.city == city
            }
        }
}
