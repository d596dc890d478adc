/*
 * Picks one VPN server for a requested location and protocol and reports it as a stream of
 * results. connect routes the location to a server source: subclass-supplied servers for Anywhere,
 * repository cities for a country, the single city, or the given server unchanged. City sources
 * first get geo info, sort cities nearest first, stream their servers in groups of three and run
 * each group through protocol, maintenance and capacity filters before picking at random among the
 * least loaded. Each picked server becomes a success, any error becomes a failure result and an
 * empty outcome becomes Loading.
 */
package app.auth2

import app.data.source.OptionsSource
import app.data.source.ProfileRepository
import app.flow.asFlow
import app.flow.chunked
import app.flow.collectNonEmptyList
import app.flow.delayThenEmit
import app.flow.flattenList
import app.gateway.StorageAdapter
import app.logging.Logger
import com.velvivia.vpnsdk.domain.gateway.GeoLocationGateway
import java.util.concurrent.TimeUnit
import kotlin.math.asin
import kotlin.math.ceil
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt
import kotlin.random.Random
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onEmpty
import kotlinx.coroutines.flow.take
import vpn.config.Authentication
import vpn.config.GeoInfo
import vpn.config.Location
import vpn.config.VpnProtocol

/**
 * Subclasses supply only loadAllServers, and the filtering and selection pipeline is shared by
 * every location kind.
 */
abstract class LoadBalancer(
    private val geoLocationGateway: GeoLocationGateway,
    private val locationsRepository: ProfileRepository,
    private val activeUserSessionRepository: OptionsSource,
    private val sdkConfigurationGateway: StorageAdapter
) : ServerConnector {

    /**
     * The returned flow is cold, so nothing loads until it is collected, and each server reaching
     * the end is emitted as its own Success.
     */
    override fun connect(location: Location, protocol: VpnProtocol): Flow<BestServerResult> {
        val serverFlow = when (location) {
            Location.Anywhere -> {
                Logger.info("[Load Balance] By nearest")
                loadAllServers(protocol)
            }
            is Location.Country -> {
                Logger.info("[Load Balance] By country [${location.name}]")
                loadByCountry(location, protocol)
            }
            is Location.City -> {
                Logger.info("[Load Balance] by city [${location.name}]")
                loadByCity(location, protocol)
            }
            is Location.Server -> {
                Logger.info("[Load Balance] location is server, returning it...")
                // A chosen server skips every filter and is reported directly as the result.
                location.asFlow()
            }
        }

        return serverFlow.selectBestServer()
            .onEmpty {
                Logger.warn("[Load Balance] No servers found with Location: $location Protocol: $protocol")
                emit(BestServerResult.Loading)
            }
            .catch { exception ->
                Logger.error(exception, "[Load Balance] error while calculating load balance")
                // Because catch sits after onEmpty, an exception from any upstream stage,
                // including the geo lookup and the filters, ends the flow with this single failure
                // result instead of reaching the collector.
                emit(BestServerResult.BestServerFailure(exception))
            }
    }

    /**
     * The update call supplies the country's cities, and for each emitted list geo info is fetched
     * and servers are selected in turn, since flatMapConcat waits for each inner flow to finish.
     */
    private fun loadByCountry(location: Location.Country, protocol: VpnProtocol) =
        locationsRepository.update(location).flatMapConcat { cities ->
            fetchGeoInfo().flatMapConcat { geoInfo ->
                selectServers(cities, protocol, geoInfo)
            }
        }

    /**
     * A single city still goes through geo lookup and selectServers, so it gets the same filtering
     * as a country request.
     */
    private fun loadByCity(location: Location.City, protocol: VpnProtocol) =
        fetchGeoInfo().flatMapConcat { geoInfo ->
            selectServers(listOf(location), protocol, geoInfo)
        }

    /**
     * Selects the best servers for the given cities.
     * It executes these steps:
     * 1. sort the city list by distance.
     * 2. get the servers city by city.
     * 3. chunk the servers in groups of three.
     * 4. for each chunk, select the best server.
     */
    protected fun selectServers(
        cities: List<Location.City>,
        protocol: VpnProtocol,
        geoInfo: GeoInfo
    ): Flow<Location.Server> =
        geoInfo.asFlow()
            .map {
                Logger.info("[Load Balance] Sorting cities by distance...")
                cities.sortByDistance(it)
            }
            .flattenList()
            .flatMapConcat {
                Logger.info("[Load Balance] getting [${it.name},${it.country.name}] servers...")
                locationsRepository.remove(it)
            }.chunked(3).flatMapConcat {
                it.selectBestServers(protocol)
            }

    /**
     * flatMapLatest drops a pending geo request when the session source emits again, and the catch
     * and onEmpty fallbacks substitute the value from fetchSdkConfig, so a failed or empty lookup
     * still yields geo info.
     */
    protected fun fetchGeoInfo(): Flow<GeoInfo> =
        activeUserSessionRepository.get().flatMapLatest {
            // The cast throws if the session is not Active, and that error is caught below and
            // replaced by the fallback value.
            val credentials = it as Authentication.Active
            geoLocationGateway.get(credentials.accessToken)
        }.delayThenEmit(5000L).catch { error ->
            Logger.warnError(error, "Error getting geo info, skipping")
            emit(sdkConfigurationGateway.fetchSdkConfig().first())
        }.onEmpty {
            Logger.warn("Empty geo info flow, skipping")
            emit(sdkConfigurationGateway.fetchSdkConfig().first())
        }

    /**
     * Contains the logic that defines what serverStatus should be filtered.
     */
    private fun List<Location.Server>.selectBestServers(
        protocol: VpnProtocol
    ): Flow<Location.Server> {
        // The list is flattened so the per-server filters can run, then regrouped into a list for
        // the capacity steps, and take(1) stops after the first pick.
        return asFlow()
            .flattenList()
            .filterByProtocol(protocol)
            .filterOutCooldown()
            .collectNonEmptyList()
            .filterServerCapacity()
            .sortByCapacity()
            .onEach {
                Logger.info("[Load Balance] Success, available servers: ${it.size}.")
            }
            .reduceToBestFraction()
            .take(1)
    }

    /**
     * Servers without a maintenance schedule always pass; a server is dropped only when the
     * computed check reports maintenance in progress.
     */
    protected fun Flow<Location.Server>.filterOutCooldown(): Flow<Location.Server> = flow {
        collect { server ->
            val maintenanceServer = server.maintenanceSchedule
            val muntenanceInCourse = if (maintenanceServer != null) {
                val durationInMillis = TimeUnit.MINUTES.toMillis(maintenanceServer.durationMs)
                val isRecurrent = maintenanceServer.recurrence > 0
                val maintenanceStartTime = if (isRecurrent) {
                    LongRange(
                        maintenanceServer.startTime - durationInMillis,
                        maintenanceServer.recurrence
                    ).contains(System.currentTimeMillis())
                } else {
                    maintenanceServer.startTime - durationInMillis <= System.currentTimeMillis()
                }

                maintenanceStartTime
            } else {
                false
            }

            if (muntenanceInCourse.not()) {
                emit(server)
            }
        }
    }

    /**
     * Keeps a server only if its flag for the requested protocol is set, and the exhaustive when
     * forces a new branch here if VpnProtocol gains a value.
     */
    protected fun Flow<Location.Server>.filterByProtocol(protocol: VpnProtocol): Flow<Location.Server> = flow {
        collect { server ->
            val protocolEnabled = when (protocol) {
                VpnProtocol.WireGuard -> server.supportsWireGuard
                VpnProtocol.IKEv2 -> server.supportsIKEv2
                VpnProtocol.OpenVpn -> server.supportsOpenVpn
            }

            if (protocolEnabled) {
                emit(server)
            }
        }
    }

    /**
     * Ascending order puts the lowest capacity value first, which reduceToBestFraction then treats
     * as the best candidates.
     */
    private fun Flow<List<Location.Server>>.sortByCapacity() = flow {
        collect { serverList ->
            emit(serverList.sortedWith(CapacityComparator()))
        }
    }

    private fun Flow<List<Location.Server>>.reduceToBestFraction() = flow {
        collect { serverList ->
            val newSize = ceil(serverList.size * 0.15).toInt()
            Logger.info("[Load Balance] reducing servers to the best 15%[$newSize].")
            // The random index spreads connections over the leading candidates, so with 2
            // candidates either of the first two sorted servers may be picked.
            emit(serverList[Random.nextInt(newSize)])
        }
    }

    /**
     * Wraps each server unchanged as a Success after logging its capacity.
     */
    private fun Flow<Location.Server>.selectBestServer() = flow {
        collect { server ->
            Logger.info("[Load Balance] Success getting the best server: ${server.name} capacity: ${server.capacity}")
            emit(BestServerResult.Success(server))
        }
    }

    private fun Flow<List<Location.Server>>.filterServerCapacity(): Flow<List<Location.Server>> = flow {
        // The same value serves as the average threshold and as the per-server cutoff.
        val defaultMinCapacity = 85

        collect { serverList ->
            // Busy servers are only dropped while the average load stays below the limit.
            val capacity = serverList.map { it.capacity }.sum() / serverList.size

            // The average uses integer division: capacities 70, 90 and 80 sum to 240, average 80,
            // below 85, so only 70 and 80 stay; with 90, 95 and 80 the average is 88 and all three
            // stay. An empty list throws on the division.
            val filteredServers = if (capacity < defaultMinCapacity) {
                serverList.filter { it.capacity < defaultMinCapacity }
            } else {
                serverList
            }

            emit(filteredServers)
        }
    }

    /**
     * Pairs each city with its distance from the user's coordinates, sorts by that distance and
     * drops it again, and sortedWith is stable so equal distances keep their input order.
     */
    protected fun List<Location.City>.sortByDistance(geoInfo: GeoInfo): List<Location.City> {
        return this.map {
            it to haversineDistance(
                geoInfo.latitude, geoInfo.longitude,
                it.latitude, it.longitude
            )
        }.sortedWith(DistanceComparator()).map { it.first }
    }

    /**
     * radLon1 holds the second latitude in radians, so a combines the squared half-angle sines of
     * the latitude and longitude differences, weighted by the cosines of both latitudes; the
     * result is only used to order cities.
     */
    private fun haversineDistance(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
        val radLat1 = Math.toRadians(lat1)
        val radLon1 = Math.toRadians(lat2)

        val x = Math.toRadians(lat2 - lat1)
        val y = Math.toRadians(lon2 - lon1)

        val a = sin(x / 2).pow(2) + sin(y / 2).pow(2) * cos(radLat1) * cos(radLon1)

        return asin(sqrt(a)) * 6371
    }


    /**
     * Provides the servers used when any location is accepted.
     */
    protected abstract fun loadAllServers(protocol: VpnProtocol): Flow<Location.Server>

    /**
     * Compares servers by capacity in ascending order for sortByCapacity.
     */
    private class CapacityComparator : Comparator<Location.Server> {
        override fun compare(p0: Location.Server, p1: Location.Server): Int {
            return compareValues(p0.capacity, p1.capacity)
        }
    }

    /**
     * Compares the distance stored in each pair for sortByDistance.
     */
    private class DistanceComparator : Comparator<Pair<Location.City, Double>> {
        override fun compare(p0: Pair<Location.City, Double>, p1: Pair<Location.City, Double>): Int {
            return compareValues(p0.second, p1.second)
        }
    }
}
