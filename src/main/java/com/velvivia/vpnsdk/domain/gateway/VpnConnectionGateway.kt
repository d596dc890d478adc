/*
 * Declares the VPN connection operations: starting a tunnel over WireGuard, OpenVPN or IKEv2,
 * fetching a WireGuard configuration with either VPN credentials or an access token, and
 * disconnecting. A WireGuard connection needs a WireGuardConf, which the two fetch overloads
 * produce, so a caller fetches first and then connects with the result. The nested exceptions name
 * connection, account and request failures. The two token exceptions extend AccessTokenException,
 * so one catch can handle them along with the other gateways' token errors.
 */
package com.velvivia.vpnsdk.domain.gateway

import com.velvivia.vpnsdk.domain.value.AccessTokenException
import com.velvivia.vpnsdk.domain.value.DeviceUniqueId
import com.velvivia.vpnsdk.domain.value.Location
import com.velvivia.vpnsdk.domain.value.UserCredentials
import com.velvivia.vpnsdk.domain.value.VpnProtocolInfo
import com.velvivia.vpnsdk.domain.value.VpnProtocolSettings
import com.velvivia.vpnsdk.domain.value.WireGuardConf
import kotlinx.coroutines.flow.Flow

interface VpnConnectionGateway {

    class NotConnectedException :
        RuntimeException("Not connected to internet or host is not reachable")

    class FailedToConnectWithWireGuardException :
        RuntimeException("Failed to connect to WireGuard")

    class InvalidCredentialsException : RuntimeException()

    class InvalidAccessTokenException : AccessTokenException.Invalid()

    class ExpiredAccessTokenException : AccessTokenException.Expired()

    class TooManyAttemptsException : RuntimeException()

    class MultihopNotSupportedException : RuntimeException()

    class NoMultihopServerFoundException : RuntimeException()

    class InvalidApiRequestException : RuntimeException()

    class InactiveAccountException : RuntimeException()

    /**
     * These three account-state exceptions carry fixed messages, while InactiveAccountException
     * above has none.
     */
    class InvalidatedAccountException : RuntimeException(
        "The user account is not validated."
    )

    class ExpiredAccountException : RuntimeException(
        "The user account is expired."
    )

    class InvalidWireGuardConfigurationException : RuntimeException(
        "Check the WireGuard configuration"
    )

    /**
     * Unlike FetchWireGuardConfigServiceException below, reason here is required and non-null.
     */
    class ServiceErrorException(val code: Int, val reason: String) :RuntimeException()


    class FetchWireGuardConfigServiceException(val code: Int, val reason: String? = null) :
        RuntimeException()

    /**
     * Each flow carries Unit, so only emission, completion or a thrown exception tell the outcome.
     */
    fun wireGuardConnection(
        protocolSettings: VpnProtocolSettings.WireGuard,
        wireGuardConf: WireGuardConf
    ): Flow<Unit>

    /**
     * OpenVPN and IKEv2 take the credentials and server directly, with no fetched configuration
     * step as WireGuard has.
     */
    fun openVpnConnection(
        vpnCredentials: UserCredentials,
        server: Location.Server,
        protocolSettings: VpnProtocolSettings.OpenVpn,
        vpnProtocolInfo: VpnProtocolInfo.OpenVpn
    ): Flow<Unit>

    fun iKEv2Connection(
        vpnCredentials: UserCredentials,
        server: Location.Server,
        protocolSettings: VpnProtocolSettings.IKEv2,
        vpnProtocolInfo: VpnProtocolInfo.IKEv2
    ): Flow<Unit>

    /**
     * Fetches a WireGuard configuration for the server, authenticated with the VPN credentials.
     */
    fun fetchWireGuardConf(
        vpnCredentials: UserCredentials,
        server: Location.Server,
        uniqueId: DeviceUniqueId
    ): Flow<WireGuardConf>

    /**
     * Fetches a WireGuard configuration for the server, authenticated with the access token.
     */
    fun fetchWireGuardConf(
        authToken: String,
        server: Location.Server,
        uniqueId: DeviceUniqueId
    ): Flow<WireGuardConf>

    /**
     * Takes no arguments, unlike the connect methods, and returns Unit like them.
     */
    fun disconnect(): Flow<Unit>
}
