package com.velvivia.vpnsdk.domain.gateway

import com.velvivia.vpnsdk.domain.value.AccessTokenException
import kotlinx.coroutines.flow.Flow
import vpn.config.ApiConfiguration
import vpn.config.Authentication
import vpn.config.DeviceId
import vpn.config.Location
import vpn.config.TunnelConfig
import vpn.config.UserCredentials
import vpn.config.WireGuardConf

interface VpnConnectionGateway {

    class NotConnectedException :
        RuntimeException("Not connected to internet or host is not reachable")

    class FailedToConnectWithWireGuardException :
        RuntimeException("Failed to connect to WireGuard")

    class InvalidCredentialsException : RuntimeException()

    /**
     * Invalid and expired tokens extend the shared AccessTokenException subtypes, as in the other
     * gateways.
     */
    class InvalidAccessTokenException : AccessTokenException.Invalid()

    class ExpiredAccessTokenException : AccessTokenException.Expired()

    class TooManyAttemptsException : RuntimeException()

    class MultihopNotSupportedException : RuntimeException()

    class NoMultihopServerFoundException : RuntimeException()

    class InvalidApiRequestException : RuntimeException()

    class InactiveAccountException : RuntimeException()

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
     * Unlike the configuration and server gateways, code and reason are public here.
     */
    class ServiceErrorException(val code: Int, val reason: String) :RuntimeException()


    /**
     * connect takes an access token and connectToServer takes user credentials. Each flow carries
     * Unit, so only emission, completion or a thrown exception tell the outcome.
     */
    fun connect(
        accessToken: String,
        server: Location.Server,
        deviceId: DeviceId,
        apiConfiguration: ApiConfiguration,
         ipConnection: Boolean
    ): Flow<Unit>

    fun connectToServer(
        userCredentials: UserCredentials,
        server: Location.Server,
        deviceId: DeviceId,
        apiConfiguration: ApiConfiguration,
         ipConnection: Boolean
    ): Flow<Unit>

    /**
     * Takes a prepared tunnel config plus route strings. The WireGuardConf can be the one emitted
     * by fetchDeviceConfig, which has the same type.
     */
    fun connectWithRoutes(
        tunnelConfig: TunnelConfig.WireGuardConfig,
        wireGuardConf: WireGuardConf,
        routes: List<String>
    ): Flow<Unit>

    /**
     * The OpenVPN and IKEv2 variants take user credentials and a server instead of a
     * WireGuardConf.
     */
    fun connectWithRoutesOpenVpn(
        userCredentials: UserCredentials,
        server: Location.Server,
        openVpnConfig: TunnelConfig.OpenVpnConfig,
        routes: List<String>
    ): Flow<Unit>
    fun connectWithRoutesIkev2(
        userCredentials: UserCredentials,
        server: Location.Server,
        ikev2Config: TunnelConfig.Ikev2Config,
        routes: List<String>
    ): Flow<Unit>

    /**
     * Fetches a device configuration for the given server.
     *
     * @param passiveServerId the server to fetch the configuration for
     * @param authentication the active authentication
     */
    fun fetchDeviceConfig(
        passiveServerId: String,
        authentication: Authentication.Active
    ): Flow<WireGuardConf>

    fun disconnect(): Flow<Unit>
}
