/*
 * Extension functions that turn each interactor's status flow into the matching VpnConnection
 * response flow, and catch handlers that emit an error response to a collector. A map function
 * does no work itself: it passes its receiver to the constructor of a flow class and returns that
 * object. A catch function has a FlowCollector receiver, so it fits as the body of a catch on the
 * mapped flow and sends what it emits downstream. In this file only geolocation and the three
 * protocol-info mappings have such a handler.
 */
package com.velvivia.vpnsdk.sdk.fetures.vpn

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
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The mappers VpnConnectionImpl applies to each interactor's status flow, and the handlers its
 * catch blocks call; each one is a flow or collector class of this package.
 */
internal fun Flow<GetGeoLocationInteractorContract.Status>.fetchGeoLocationMap(): Flow<VpnConnection.GeoLocationResponse> =
    GeoLocationResponseFlow(this)

/**
 * Hands the error to emitUnableToFetchGeoLocation with this collector as receiver, so whatever it
 * emits goes to the same collector as the normal responses.
 */
internal suspend fun FlowCollector<VpnConnection.GeoLocationResponse>.fetchGeoLocationCatch(e: Throwable) =
    emitUnableToFetchGeoLocation(e)

/**
 * Server updates, like the find, state, connection-info, disconnect and connect mappings below,
 * have no catch handler in this file.
 */
internal fun Flow<UpdateServersContract.Status>.updateServersMap(): Flow<VpnConnection.UpdateServersResponse> =
    UpdateServersResponseFlow(this)

internal fun Flow<FindServersContract.Status>.findServersMap(): Flow<VpnConnection.FindServersResponse> =
    FindServersFlow(this)

internal fun Flow<FindCitiesContract.Status>.findCitiesMap(): Flow<VpnConnection.FindCitiesResponse> =
    FindCitiesFlow(this)

internal fun Flow<FindCountriesContract.Status>.findCountriesMap(): Flow<VpnConnection.FindCountriesResponse> =
    FindCountriesFlow(this)

internal fun Flow<UpdateProtocolsInfoInteractorContract.Status>.updateProtocolsMap(): Flow<VpnConnection.UpdateProtocolsInfoResponse> =
    UpdateProtocolsResponseFlow(this)

internal fun Flow<GetWireGuardInfoInteractorContract.Status>.getWireGuardInfoMap(): Flow<VpnConnection.GetWireguardInfoResponse> =
    WireGuardInfoFlow(this)

/**
 * A new WireGuardInfoErrorHandler is made for each failure and invoked as a function with the
 * collector and the error; the OpenVPN and IKEv2 handlers below follow the same pattern.
 */
internal suspend fun FlowCollector<VpnConnection.GetWireguardInfoResponse>.getWireGuardInfoCatch(e: Throwable) =
    WireGuardInfoErrorHandler()(this, e)

internal fun Flow<GetOpenVpnInfoInteractorContract.Status>.getOpenVpnInfoMap(): Flow<VpnConnection.GetOpenVpnInfoResponse> =
    OpenVpnInfoFlow(this)

internal suspend fun FlowCollector<VpnConnection.GetOpenVpnInfoResponse>.getOpenVpnInfoCatch(e: Throwable) =
    OpenVpnInfoErrorHandler()(this, e)

internal fun Flow<GetIkev2InfoInteractorContract.Status>.getIkev2InfoMap(): Flow<VpnConnection.GetIkev2InfoResponse> =
    Ikev2InfoFlow(this)

internal suspend fun FlowCollector<VpnConnection.GetIkev2InfoResponse>.getIkev2InfoCatch(e: Throwable) =
    Ikev2InfoErrorHandler()(this, e)

internal fun Flow<ObserveVpnStateContract.Status>.listenVpnStateMap(): Flow<VpnConnection.ListenVpnStateResponse> =
    ListenVpnStateFlow(this)

internal fun Flow<GetConnectionInfoContract.Status>.connectionInfoMap(): Flow<VpnConnection.ConnectionInfoResponse> =
    ConnectionInfoFlow(this)

internal fun Flow<DisconnectFromVpnContract.Status>.disconnectFromVpnMap(): Flow<VpnConnection.DisconnectFromVpnResponse> =
    DisconnectFromVpnResponseFlow(this)

/**
 * The input is the WireGuard connect status, yet the result is the protocol-neutral
 * ConnectToVpnResponse that connectToVpn returns.
 */
internal fun Flow<ConnectWithWireGuardContract.Status>.connectToWireGuardMap(): Flow<VpnConnection.ConnectToVpnResponse> =
    ConnectToVpnResponseFlow(this)
