/*
 * Wraps another VpnConnectionGateway and alters only IKEv2 connections. A non-null manualRemoteId
 * is written into the IKEv2 protocol info before the call is forwarded. Both fetchWireGuardConf
 * overloads, disconnect, and the OpenVPN and WireGuard connections go to the wrapped gateway with
 * their arguments untouched.
 */
package com.velvivia.vpnsdk.compatibility.gateway

import com.velvivia.vpnsdk.domain.gateway.VpnConnectionGateway
import com.velvivia.vpnsdk.domain.value.DeviceUniqueId
import com.velvivia.vpnsdk.domain.value.Location
import com.velvivia.vpnsdk.domain.value.UserCredentials
import com.velvivia.vpnsdk.domain.value.VpnProtocolInfo
import com.velvivia.vpnsdk.domain.value.VpnProtocolSettings
import com.velvivia.vpnsdk.domain.value.WireGuardConf
import kotlinx.coroutines.flow.Flow

/**
 * manualRemoteId is fixed at construction, so every IKEv2 connection made through one instance
 * gets the same remote id; a null value turns the override off.
 */
internal class CompatibilityVpnConnectionWrapperGateway(
    private val originalGateway: VpnConnectionGateway,
    private val manualRemoteId: String?
) : VpnConnectionGateway {
    override fun disconnect(): Flow<Unit> {
        return originalGateway.disconnect()
    }

    override fun fetchWireGuardConf(
        vpnCredentials: UserCredentials,
        server: Location.Server,
        uniqueId: DeviceUniqueId
    ): Flow<WireGuardConf> {
        return originalGateway.fetchWireGuardConf(vpnCredentials, server, uniqueId)
    }

    override fun iKEv2Connection(
        vpnCredentials: UserCredentials,
        server: Location.Server,
        protocolSettings: VpnProtocolSettings.IKEv2,
        vpnProtocolInfo: VpnProtocolInfo.IKEv2
    ): Flow<Unit> {
        // A manually configured remote id replaces the one from the protocol info
        val newProtocolInfo = manualRemoteId?.let { vpnProtocolInfo.copy(remoteId = it) }
            ?: vpnProtocolInfo
        // copy changes only remoteId and keeps every other field of the protocol info. With a null
        // manualRemoteId the caller's object is passed on as it is, so the call is identical to
        // using the wrapped gateway directly.
        return originalGateway.iKEv2Connection(
            vpnCredentials,
            server,
            protocolSettings,
            newProtocolInfo
        )
    }

    override fun openVpnConnection(
        vpnCredentials: UserCredentials,
        server: Location.Server,
        protocolSettings: VpnProtocolSettings.OpenVpn,
        vpnProtocolInfo: VpnProtocolInfo.OpenVpn
    ): Flow<Unit> {
        return originalGateway.openVpnConnection(
            vpnCredentials,
            server,
            protocolSettings,
            vpnProtocolInfo
        )
    }

    override fun wireGuardConnection(
        protocolSettings: VpnProtocolSettings.WireGuard,
        wireGuardConf: WireGuardConf
    ): Flow<Unit> {
        return originalGateway.wireGuardConnection(protocolSettings, wireGuardConf)
    }

    /**
     * This overload authenticates with a token string rather than user credentials and is
     * forwarded unchanged like the other one.
     */
    override fun fetchWireGuardConf(
        authToken: String,
        server: Location.Server,
        uniqueId: DeviceUniqueId
    ): Flow<WireGuardConf> {
        return originalGateway.fetchWireGuardConf(authToken, server, uniqueId)
    }
}
