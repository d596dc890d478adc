/*
 * Implements the SDK's VpnConnection surface by handing each call to one injected interactor and
 * converting that interactor's flow of results into the VpnConnection response types. The class
 * keeps no state of its own beyond the constructor's interactors, so calls don't depend on each
 * other or on call order. Most methods only chain a mapping extension onto the interactor's flow.
 * The geolocation and per-protocol info queries also attach a catch step. connectToVpn chooses a
 * connect interactor from the subtype of the protocol settings and maps its status values inline
 * for OpenVPN and IKEv2.
 */
package com.velvivia.vpnsdk.sdk.fetures.vpn

import com.velvivia.vpnsdk.application.interactor.connection.ConnectWithIKEv2Contract
import com.velvivia.vpnsdk.application.interactor.connection.ConnectWithOpenVpnContract
import com.velvivia.vpnsdk.application.interactor.connection.ConnectWithWireGuardContract
import com.velvivia.vpnsdk.application.interactor.connection.DisconnectFromVpnContract
import com.velvivia.vpnsdk.application.interactor.connection.GetConnectionInfoContract
import com.velvivia.vpnsdk.application.interactor.geolocation.GetGeoLocationInteractorContract
import com.velvivia.vpnsdk.application.interactor.protocols.GetIkev2InfoInteractorContract
import com.velvivia.vpnsdk.application.interactor.protocols.GetOpenVpnInfoInteractorContract
import com.velvivia.vpnsdk.application.interactor.protocols.GetWireGuardInfoInteractorContract
import com.velvivia.vpnsdk.application.interactor.protocols.UpdateProtocolsInfoInteractorContract
import com.velvivia.vpnsdk.application.interactor.server.FindCitiesContract
import com.velvivia.vpnsdk.application.interactor.server.FindCountriesContract
import com.velvivia.vpnsdk.application.interactor.server.FindServersContract
import com.velvivia.vpnsdk.application.interactor.server.UpdateServersContract
import com.velvivia.vpnsdk.application.interactor.state.ObserveVpnStateContract
import com.velvivia.vpnsdk.domain.value.FindCityOptions
import com.velvivia.vpnsdk.domain.value.FindCountryOptions
import com.velvivia.vpnsdk.domain.value.FindServerOptions
import com.velvivia.vpnsdk.domain.value.Location
import com.velvivia.vpnsdk.domain.value.VpnProtocolSettings
import com.velvivia.vpnsdk.sdk.fetures.vpn.VpnConnection.ConnectToVpnResponse
import com.velvivia.vpnsdk.sdk.fetures.vpn.VpnConnection.ConnectToVpnResponse.ConnectToIKEv2Failure
import com.velvivia.vpnsdk.sdk.fetures.vpn.VpnConnection.ConnectToVpnResponse.ConnectToOpenVpnFailure
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

/**
 * Each of the fifteen constructor parameters is used by exactly one overriding method, so
 * replacing an interactor affects only that method's behaviour.
 */
internal class VpnConnectionImpl(
    private val geoLocationInteractor: GetGeoLocationInteractorContract.Interactor,
    private val findServersInteractor: FindServersContract.Interactor,
    private val findCitiesInteractor: FindCitiesContract.Interactor,
    private val findCountriesInteractor: FindCountriesContract.Interactor,
    private val updateServersInteractor: UpdateServersContract.Interactor,
    private val updateProtocolsInfoInteractor: UpdateProtocolsInfoInteractorContract.Interactor,
    private val getWireGuardInfoInteractor: GetWireGuardInfoInteractorContract.Interactor,
    private val getOpenVpnInfoInteractor: GetOpenVpnInfoInteractorContract.Interactor,
    private val getIkev2InfoInteractor: GetIkev2InfoInteractorContract.Interactor,
    private val disconnectFromVpnInteractor: DisconnectFromVpnContract.Interactor,
    private val observeVpnStateInteractor: ObserveVpnStateContract.Interactor,
    private val getConnectionInfoInteractor: GetConnectionInfoContract.Interactor,
    private val connectWithWireGuardInteractor: ConnectWithWireGuardContract.Interactor,
    private val connectWithOpenVpnInteractor: ConnectWithOpenVpnContract.Interactor,
    private val connectWithIKEv2Interactor: ConnectWithIKEv2Contract.Interactor
) : VpnConnection {

    /**
     * The catch step only intercepts exceptions thrown upstream, by the interactor's flow or the
     * mapping step; an exception thrown by the collector is not caught. The handler runs with the
     * flow collector as receiver, which lets it emit a response in place of the failure.
     */
    override fun fetchGeoLocation(): Flow<VpnConnection.GeoLocationResponse> {
        return geoLocationInteractor.execute()
            .fetchGeoLocationMap()
            .catch { fetchGeoLocationCatch(it) }
    }

    /**
     * There is no catch here, so an exception from the interactor or the mapping step ends the
     * flow with that exception instead of producing a response.
     */
    override fun updateServers(): Flow<VpnConnection.UpdateServersResponse> {
        return updateServersInteractor.execute().updateServersMap()
    }

    /**
     * The options are passed through unchanged; any filtering they describe is applied by the
     * interactor, not here.
     */
    override fun findServers(options: FindServerOptions): Flow<VpnConnection.FindServersResponse> {
        return findServersInteractor
            .execute(options)
            .findServersMap()
    }

    override fun findCities(options: FindCityOptions): Flow<VpnConnection.FindCitiesResponse> {
        return findCitiesInteractor
            .execute(options)
            .findCitiesMap()
    }

    override fun findCountries(options: FindCountryOptions): Flow<VpnConnection.FindCountriesResponse> {
        return findCountriesInteractor
            .execute(options)
            .findCountriesMap()
    }

    override fun updateProtocols(): Flow<VpnConnection.UpdateProtocolsInfoResponse> {
        return updateProtocolsInfoInteractor
            .execute()
            .updateProtocolsMap()
    }

    /**
     * Follows the same map-then-catch pattern as fetchGeoLocation, with its own mapping and error
     * helpers.
     */
    override fun getWireGuardInfo(): Flow<VpnConnection.GetWireguardInfoResponse> {
        return getWireGuardInfoInteractor
            .execute()
            .getWireGuardInfoMap()
            .catch { getWireGuardInfoCatch(it) }
    }

    override fun getOpenVpnInfo(): Flow<VpnConnection.GetOpenVpnInfoResponse> {
        return getOpenVpnInfoInteractor
            .execute()
            .getOpenVpnInfoMap()
            .catch { getOpenVpnInfoCatch(it) }
    }

    override fun getIkev2Info(): Flow<VpnConnection.GetIkev2InfoResponse> {
        return getIkev2InfoInteractor
            .execute()
            .getIkev2InfoMap()
            .catch { getIkev2InfoCatch(it) }
    }

    /**
     * Errors are not caught here, so a failure ends the state stream for the collector, which must
     * subscribe again to keep observing.
     */
    override fun listenVpnState(): Flow<VpnConnection.ListenVpnStateResponse> {
        return observeVpnStateInteractor
            .execute()
            .listenVpnStateMap()
    }

    override fun getConnectionInfo(): Flow<VpnConnection.ConnectionInfoResponse> {
        return getConnectionInfoInteractor
            .execute()
            .connectionInfoMap()
    }

    /**
     * Like the other uncaught methods, failures reach the collector as exceptions rather than as a
     * response value.
     */
    override fun disconnectFromVpn(): Flow<VpnConnection.DisconnectFromVpnResponse> {
        return disconnectFromVpnInteractor
            .execute()
            .disconnectFromVpnMap()
    }

    override fun connectToVpn(
        location: Location,
        vpnProtocolSettings: VpnProtocolSettings
    ): Flow<VpnConnection.ConnectToVpnResponse> {
        // The when expression has no else branch, so it compiles only while these three subtypes
        // cover VpnProtocolSettings; adding a protocol subtype makes this fail to compile until a
        // branch is added.
        return when (vpnProtocolSettings) {
            is VpnProtocolSettings.OpenVpn -> {
                connectWithOpenVpnInteractor
                    .execute(location, vpnProtocolSettings)
                    .map {
                        // The inner when is also exhaustive without an else, so a new OpenVPN
                        // status forces a matching response here. Failures common to all protocols
                        // map to protocol-neutral responses.
                        when (it) {
                            ConnectWithOpenVpnContract.Status.Success -> {
                                ConnectToVpnResponse.Success
                            }
                            is ConnectWithOpenVpnContract.Status.ConnectionFailure -> {
                                // Only the connection failure carries details; its throwable is
                                // kept in an OpenVPN-specific response so callers can tell which
                                // protocol failed.
                                ConnectToOpenVpnFailure(it.throwable)
                            }
                            ConnectWithOpenVpnContract.Status.NoBestServerFoundFailure -> {
                                ConnectToVpnResponse.NoBestServerFound
                            }
                            ConnectWithOpenVpnContract.Status.UserNotLoggedInFailure -> {
                                ConnectToVpnResponse.UserNotLoggedIn
                            }
                            ConnectWithOpenVpnContract.Status.NoOpenVpnApiSettingsFailure -> {
                                ConnectToVpnResponse.InvalidApiOpenVpnSettings
                            }
                        }
                    }
            }

            is VpnProtocolSettings.WireGuard -> {
                // WireGuard statuses are translated by a mapping extension instead of inline, so
                // changes to them belong in that helper.
                connectWithWireGuardInteractor
                    .execute(location, vpnProtocolSettings)
                    .connectToWireGuardMap()
            }

            is VpnProtocolSettings.IKEv2 -> {
                // Unlike the info queries, the connect flows have no catch step, so exceptions
                // from any of the three interactors reach the collector directly.
                connectWithIKEv2Interactor.execute(location, vpnProtocolSettings)
                    .map {
                        when (it) {
                            ConnectWithIKEv2Contract.Status.Success -> {
                                ConnectToVpnResponse.Success
                            }
                            is ConnectWithIKEv2Contract.Status.ConnectionFailure -> {
                                // For example, an IKEv2 ConnectionFailure holding an exception
                                // becomes ConnectToIKEv2Failure with that same throwable, while
                                // NoBestServerFoundFailure becomes the shared NoBestServerFound
                                // response.
                                ConnectToIKEv2Failure(it.throwable)
                            }
                            ConnectWithIKEv2Contract.Status.NoBestServerFoundFailure -> {
                                ConnectToVpnResponse.NoBestServerFound
                            }
                            ConnectWithIKEv2Contract.Status.UserNotLoggedInFailure -> {
                                ConnectToVpnResponse.UserNotLoggedIn
                            }
                            // Missing API settings is the one protocol-specific case without a
                            // throwable, mapped to the IKEv2 variant of the invalid-settings
                            // response.
                            ConnectWithIKEv2Contract.Status.NoIKEv2ApiSettingsFailure -> {
                                ConnectToVpnResponse.InvalidApiIKEv2Settings
                            }
                        }
                    }
            }
        }
    }
}
