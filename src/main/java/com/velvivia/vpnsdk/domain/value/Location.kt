package com.velvivia.vpnsdk.domain.value

/**
 * Represents location information for VPN server selection.
 *
 * This sealed class hierarchy defines the different ways to specify where you want
 * to connect to the VPN:
 * - [Nearest]: Automatically select the nearest server
 * - [Country]: Connect to any server in a specific country
 * - [City]: Connect to a server in a specific city
 * - [Server]: Connect to a specific server
 *
 * ## Library Usage
 *
 * ### Connect to Country
 * ```kotlin
 * val usLocation = Location.Country(
 *     name = "United States",
 *     code = "US"
 * )
 * ```
 *
 * ### Connect to City
 * ```kotlin
 * val nyLocation = Location.City(
 *     name = "New York",
 *     country = Location.Country("United States", "US"),
 *     latitude = 40.7128,
 *     longitude = -74.0060
 * )
 * ```
 *
 * ### Connect to Specific Server
 * ```kotlin
 * val serverLocation = Location.Server(
 *     name = "US-NYC-01",
 *     city = nyLocation,
 *     ip = "203.0.113.1",
 *     capacity = 100,
 *     supportsWireGuard = true,
 *     supportsOpenVpn = true,
 *     supportsIKEv2 = true,
 *     maintenanceSchedule = null
 * )
 * ```
 */
sealed class Location {
    /**
     * Automatically select the nearest available server.
     */
    object Nearest : Location()

    /**
     * Specifies a country for server selection.
     *
     * @property name Human-readable country name (e.g., "United States")
     * @property code Country code (e.g., "US")
     */
    data class Country(
        val name: String,
        val code: String
    ) : Location()

    /**
     * Specifies a city for server selection.
     *
     * @property name City name (e.g., "New York")
     * @property country Country information
     * @property latitude Geographic latitude coordinate
     * @property longitude Geographic longitude coordinate
     */
    data class City(
        val name: String,
        val country: Country,
        val latitude: Double,
        val longitude: Double
    ) : Location()

    /**
     * Specifies a particular VPN server for connection.
     *
     * @property name Server name (e.g., "US-NYC-01")
     * @property city Geographic city information
     * @property ip Server IP address
     * @property capacity Server capacity
     * @property supportsWireGuard Whether the server supports WireGuard protocol
     * @property supportsOpenVpn Whether the server supports OpenVPN protocol
     * @property supportsIKEv2 Whether the server supports IKEv2 protocol
     * @property maintenanceSchedule Maintenance schedule of the server, if any
     */
    data class Server(
        val name: String,
        val city: City,
        val ip: String,
        val capacity: Int,
        val supportsWireGuard: Boolean,
        val supportsOpenVpn: Boolean,
        val supportsIKEv2: Boolean,
        val maintenanceSchedule: MaintenanceSchedule?,
    ) : Location()
}
