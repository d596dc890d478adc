/*
 * Defines the contract for a VPN client: connecting and disconnecting, looking up servers, cities
 * and countries, refreshing server and protocol data, reading protocol settings, and observing
 * state, connection details and geolocation. Every operation returns a Kotlin Flow of its own
 * sealed response type, so callers receive failures as values. A `when` over a response can
 * therefore be exhaustive without an else branch. Nothing in the interface itself enforces an
 * order of calls.
 */
package com.velvivia.vpnsdk.sdk.fetures.vpn

import com.velvivia.vpnsdk.domain.value.ConnectionInfo
import com.velvivia.vpnsdk.domain.value.FindCityOptions
import com.velvivia.vpnsdk.domain.value.FindCountryOptions
import com.velvivia.vpnsdk.domain.value.FindServerOptions
import com.velvivia.vpnsdk.domain.value.GeoInfo
import com.velvivia.vpnsdk.domain.value.Location
import com.velvivia.vpnsdk.domain.value.VpnProtocolInfo
import com.velvivia.vpnsdk.domain.value.VpnProtocolSettings
import com.velvivia.vpnsdk.domain.value.VpnState

import kotlinx.coroutines.flow.Flow

interface VpnConnection {

    /**
     * The Location picks where to connect and the settings pick the protocol. Each protocol has
     * its own failure case in the response, so callers can tell which tunnel type failed.
     */
    fun connectToVpn(location: Location, vpnProtocolSettings: VpnProtocolSettings): Flow<ConnectToVpnResponse>

    /**
     * Objects such as Success or ExpiredAccount carry no data and can be matched with `is` or by
     * identity. The data classes carry either a nullable throwable or a code with an optional
     * reason, so handlers must allow the throwable or reason to be null.
     */
    sealed class ConnectToVpnResponse {
        object Success : ConnectToVpnResponse()

        data class ConnectToWireGuardFailure(val throwable: Throwable?) :
            ConnectToVpnResponse()

        object GetUniqueIdFailed : ConnectToVpnResponse()

        // Holds an integer code together with reason text that may be null. This interface gives
        // no meaning to particular code values.
        data class ServiceFailure(val code: Int, val reason: String?) : ConnectToVpnResponse()
        object InvalidApiIKEv2Settings : ConnectToVpnResponse()
        object InvalidApiOpenVpnSettings : ConnectToVpnResponse()
        object InvalidatedAccount : ConnectToVpnResponse()
        object NoBestServerFound : ConnectToVpnResponse()

        object NotConnected : ConnectToVpnResponse()
        object ExpiredAccount : ConnectToVpnResponse()
        object UserNotLoggedIn : ConnectToVpnResponse()

        data class ConnectToIKEv2Failure(val throwable: Throwable?) : ConnectToVpnResponse()

        data class ConnectToOpenVpnFailure(val throwable: Throwable?) :
            ConnectToVpnResponse()
    }

    /**
     * Kotlin applies this default to every implementation, and an overriding function may not
     * declare its own default. Calling `findServers()` with no argument always means
     * FindServerOptions.All.
     */
    fun findServers(options: FindServerOptions = FindServerOptions.All): Flow<FindServersResponse>

    /**
     * Success wraps a list of Location.Server. NoServersFound is a separate case, so callers
     * should handle it as well as looking at the list contents.
     */
    sealed class FindServersResponse {
        data class Success(val servers: List<Location.Server>) : FindServersResponse()

        object NoServersFound : FindServersResponse()

        data class UnableToFindServers(val throwable: Throwable?) :
            FindServersResponse()
    }

    /**
     * Takes a default argument in the same way as findServers. The response follows the same
     * three-way split of found, none found and error.
     */
    fun findCities(options: FindCityOptions = FindCityOptions.All): Flow<FindCitiesResponse>

    sealed class FindCitiesResponse {
        data class Success(val cities: List<Location.City>) : FindCitiesResponse()
        object NoCitiesFound : FindCitiesResponse()

        data class UnableToFindCities(val throwable: Throwable?) :
            FindCitiesResponse()
    }

    fun findCountries(options: FindCountryOptions = FindCountryOptions.All): Flow<FindCountriesResponse>

    sealed class FindCountriesResponse {
        data class Success(val countries: List<Location.Country>) : FindCountriesResponse()
        object NoCountriesFound : FindCountriesResponse()

        data class UnableToFindCountries(val throwable: Throwable?) :
            FindCountriesResponse()
    }

    fun disconnectFromVpn(): Flow<DisconnectFromVpnResponse>

    sealed class DisconnectFromVpnResponse {
        object Success : DisconnectFromVpnResponse()

        data class UnableToDisconnect(val throwable: Throwable?) :
            DisconnectFromVpnResponse()
    }

    /**
     * The response has the same shape as UpdateProtocolsInfoResponse. Callers can reuse one
     * handling pattern for not connected, not logged in, bad API configuration, service error and
     * thrown failure.
     */
    fun updateServers(): Flow<UpdateServersResponse>

    sealed class UpdateServersResponse {
        object Success : UpdateServersResponse()
        object NotConnected : UpdateServersResponse()
        object UserNotLoggedIn : UpdateServersResponse()
        object InvalidVpnSdkApiConfigFailure : UpdateServersResponse()

        data class ServiceError(val code: Int, val reason: String?) :
            UpdateServersResponse()

        data class UnableToUpdateServers(val throwable: Throwable?) :
            UpdateServersResponse()
    }

    fun updateProtocols(): Flow<UpdateProtocolsInfoResponse>

    sealed class UpdateProtocolsInfoResponse {
        object Success : UpdateProtocolsInfoResponse()
        object NotConnected : UpdateProtocolsInfoResponse()
        object UserNotLoggedIn : UpdateProtocolsInfoResponse()
        object InvalidVpnSdkApiConfigFailure : UpdateProtocolsInfoResponse()

        data class ServiceError(val code: Int, val reason: String?) :
            UpdateProtocolsInfoResponse()

        data class UnableToUpdateProtocols(val throwable: Throwable?) :
            UpdateProtocolsInfoResponse()
    }

    /**
     * Success carries a single WireGuard protocol description. For OpenVPN, by contrast,
     * getOpenVpnInfo returns a list of descriptions.
     */
    fun getWireGuardInfo(): Flow<GetWireguardInfoResponse>

    sealed class GetWireguardInfoResponse {
        data class Success(val protocol: VpnProtocolInfo.WireGuard) : GetWireguardInfoResponse()
        object WireguardInfoNotFoundFailure : GetWireguardInfoResponse()

        data class UnableToGetWireGuardInfoFailure(val throwable: Throwable?) :
            GetWireguardInfoResponse()
    }

    fun getOpenVpnInfo(): Flow<GetOpenVpnInfoResponse>

    sealed class GetOpenVpnInfoResponse {
        // Holds every OpenVPN protocol entry, which is a list rather than the single value the
        // other two protocol getters return.
        data class Success(val protocols: List<VpnProtocolInfo.OpenVpn>) : GetOpenVpnInfoResponse()
        object OpenVpnInfoNotFoundFailure : GetOpenVpnInfoResponse()

        data class UnableToGetOpenVpnInfoFailure(val throwable: Throwable?) :
            GetOpenVpnInfoResponse()
    }

    fun getIkev2Info(): Flow<GetIkev2InfoResponse>

    sealed class GetIkev2InfoResponse {
        data class Success(val protocol: VpnProtocolInfo.IKEv2) : GetIkev2InfoResponse()
        object Ikev2InfoNotFoundFailure : GetIkev2InfoResponse()

        data class UnableToGetIkev2InfoFailure(val throwable: Throwable?) :
            GetIkev2InfoResponse()
    }

    /**
     * Each VpnState is wrapped in Success. A stream error is reported as UnableToListenVpnState
     * instead of a bare state.
     */
    fun listenVpnState(): Flow<ListenVpnStateResponse>

    sealed class ListenVpnStateResponse {
        data class Success(val vpnState: VpnState) : ListenVpnStateResponse()

        data class UnableToListenVpnState(val throwable: Throwable?) :
            ListenVpnStateResponse()
    }

    fun getConnectionInfo(): Flow<ConnectionInfoResponse>

    sealed class ConnectionInfoResponse {

        data class Success(val connectionInfo: ConnectionInfo) : ConnectionInfoResponse()
        data class UnableToGetConnectionInfo(val throwable: Throwable?) :
            ConnectionInfoResponse()
    }

    fun fetchGeoLocation(): Flow<GeoLocationResponse>

    sealed class GeoLocationResponse {
        data class Success(val geoInfo: GeoInfo) : GeoLocationResponse()
        data class UnableToFetchGeoLocation(val throwable: Throwable?) :
            GeoLocationResponse()

        // Unlike the ServiceError cases of the update responses, this one carries only a nullable
        // message and no numeric code.
        data class ServiceError(val message: String?) : GeoLocationResponse()
        object NotConnected : GeoLocationResponse()
    }
}
