/*
 * Turns the SDK's VPN gateway calls into tunnel work on three backends: OpenVPN profiles and IKEv2
 * profiles, both started from username and password credentials, and WireGuard tunnels built from
 * configs the server returns. The WireGuard path runs in two steps. connect or connectToServer
 * makes a local key pair and fetches the server half of the config. connectWithRoutes then turns
 * that WireGuardConf into a peer and an interface and starts the tunnel. Network and HTTP failures
 * from the fetch methods pass through one shared mapper into the SDK's exception types. The
 * connect methods that start a tunnel also attach normal and revoked notifications built from
 * SdkConfiguration.
 */
package app.account

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import app.auth4.Auth
import app.util.parseError
import app.vpn.api.VpnApi
import app.vpn.attachment.ConfigAttachment
import app.vpn.attachment.ConfigOptions
import app.vpn.connection.ConnectionConfiguration
import app.vpn.connection.OpenVpnConfigOptions
import app.vpn.connection.OpenVpnProfile
import app.vpn.connection.Transport
import app.vpn.notification.SimpleVpnNotification
import app.vpn.notification.VpnNotification
import app.vpn.wireguard.WireGuardConfiguration
import app.vpn.wireguard.WireGuardSettings
import com.cyvano.vpn.module.strongswan.api.configuration.StrongSwanConfiguration
import com.cyvano.vpn.module.strongswan.api.model.StrongSwanVpnProfile
import com.cyvano.vpn.module.strongswan.api.model.StrongSwanVpnType
import com.squareup.moshi.Moshi
import com.velvivia.vpnsdk.data.gateway.retrofit.SdkEndpoint
import com.velvivia.vpnsdk.data.gateway.retrofit.SdkEndpoint.FetchIkev2TokenCredentials
import com.velvivia.vpnsdk.data.gateway.retrofit.WireGuardEndpoint
import com.velvivia.vpnsdk.data.gateway.retrofit.WireGuardEndpoint.FetchWireGuardConf
import com.velvivia.vpnsdk.domain.gateway.VpnConnectionGateway
import com.velvivia.vpnsdk.domain.gateway.VpnConnectionGateway.ExpiredAccessTokenException
import com.velvivia.vpnsdk.domain.gateway.VpnConnectionGateway.FailedToConnectWithWireGuardException
import com.velvivia.vpnsdk.domain.gateway.VpnConnectionGateway.InactiveAccountException
import com.velvivia.vpnsdk.domain.gateway.VpnConnectionGateway.InvalidAccessTokenException
import com.velvivia.vpnsdk.domain.gateway.VpnConnectionGateway.InvalidApiRequestException
import com.velvivia.vpnsdk.domain.gateway.VpnConnectionGateway.InvalidCredentialsException
import com.velvivia.vpnsdk.domain.gateway.VpnConnectionGateway.InvalidWireGuardConfigurationException
import com.velvivia.vpnsdk.domain.gateway.VpnConnectionGateway.InvalidatedAccountException
import com.velvivia.vpnsdk.domain.gateway.VpnConnectionGateway.NotConnectedException
import com.velvivia.vpnsdk.domain.gateway.VpnConnectionGateway.ServiceErrorException
import com.velvivia.vpnsdk.domain.gateway.VpnConnectionGateway.TooManyAttemptsException
import com.velvivia.vpnsdk.sdk.VpnMonitorService
import com.velvivia.wireguard.android.backend.BackendException
import com.velvivia.wireguard.config.BadConfigException
import com.velvivia.wireguard.config.Interface
import com.velvivia.wireguard.config.Peer
import com.velvivia.wireguard.crypto.KeyPair
import configuration.NotificationProvider
import configuration.SdkConfiguration
import java.net.UnknownHostException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException
import vpn.config.ApiConfiguration
import vpn.config.Authentication.Active
import vpn.config.DeviceId
import vpn.config.Location.Server
import vpn.config.Outcome
import vpn.config.TunnelConfig.Ikev2Config
import vpn.config.TunnelConfig.OpenVpnConfig
import vpn.config.TunnelConfig.WireGuardConfig
import vpn.config.UserCredentials
import vpn.config.WireGuardConf

/**
 * Adapts the SDK's VPN gateway contract to the app's OpenVPN, IKEv2 and WireGuard backends. Every
 * method returns a cold Flow, so no request or connection starts until it is collected.
 */
open class SdkVpnGateway(
    private val vpnApi: VpnApi,
    private val wireGuardEndpoint: WireGuardEndpoint,
    private val sdkConfiguration: SdkConfiguration,
    private val moshi: Moshi,
    private val sdkEndpoint: SdkEndpoint,
    private val context: Context,
) : VpnConnectionGateway {
    /**
     * Passed as the OpenVPN data cipher in connectMultihop. IKEv2 and WireGuard profiles do not
     * use it, and subclasses may override it.
     */
    protected open val encryptionAlgorithm: String = "AES-256-GCM"
    /**
     * Read only in connectMultihop, and only when scrambleEnabled is true. Subclasses may override
     * it.
     */
    protected open val crashTag: String = "SCRAMBLE_KEY_PLACEHOLDER"

    /**
     * Only network and HTTP failures are translated. Any other throwable passes through unchanged,
     * so callers still see non-HTTP errors in their original form.
     */
    private fun Throwable.toVpnException(): Throwable =
        when (this) {
            is UnknownHostException -> NotConnectedException()
            is HttpException -> {
                // parseError may return null, for example when the body is missing or unreadable.
                // Every branch below therefore reads the error through safe calls or checks for
                // null first.
                val error = parseError(this, moshi)
                // The HTTP status is checked first, then the error code from the body. For
                // example, a 401 with body code 1001 becomes InvalidAccessTokenException. A 401
                // with no body becomes ServiceErrorException(0, "401: -").
                when (code()) {
                    400 ->
                        when (error?.code) {
                            // A 400 with no parsable error body is treated as a malformed request.
                            // Because null is handled first, the else branch below always has a
                            // non-null error.
                            null -> InvalidApiRequestException()
                            // Inside a 400, only code 1002 gets its own exception. Any other
                            // non-null code is passed on raw, and its reason is not prefixed with
                            // the status.
                            1002 -> InvalidCredentialsException()
                            else -> ServiceErrorException(error!!.code, error.reason)
                        }
                    // Inside a 401, a missing body or any code other than 1001 gives a reason
                    // prefixed with the status. A 401 with code 7 and reason "x" gives
                    // ServiceErrorException(7, "401: x").
                    401 ->
                        when (error?.code) {
                            1001 -> InvalidAccessTokenException()
                            else -> ServiceErrorException(
                                error?.code ?: 0,
                                "${code()}: ${error?.reason ?: "-"}",
                            )
                        }
                    // Account-state errors are told apart only inside 403 responses. The same code
                    // under another status falls through to ServiceErrorException.
                    403 ->
                        when (error?.code) {
                            // A 403 with no error code counts as an expired token, the same as
                            // code 1105.
                            null, 1105 -> ExpiredAccessTokenException()
                            // 1201 and 1202 are separate account states. Callers that tell
                            // invalidated accounts apart from inactive ones depend on these two
                            // codes not being merged.
                            1201 -> InvalidatedAccountException()
                            1202 -> InactiveAccountException()
                            // Code 1099 inside a 403 and any 429 both surface as
                            // TooManyAttemptsException.
                            1099 -> TooManyAttemptsException()
                            else -> ServiceErrorException(error!!.code, error.reason)
                        }
                    // Any 429 maps here whatever its body holds, so parseError's result is ignored
                    // for this status.
                    429 -> TooManyAttemptsException()
                    else -> ServiceErrorException(error?.code ?: 0, "${code()}: ${error?.reason ?: "-"}")
                }
            }
            else -> this
        }

    /**
     * Builds a notification from the provider's notification and id. Each tunnel-starting method
     * calls it twice, once for the running notification and once for the revoked one.
     */
    private fun NotificationProvider.toTunnelSettings(): VpnNotification =
        SimpleVpnNotification
            .builder()
            .notification(this.notification)
            .id(this.id)
            .build()

    /**
     * Success maps to the primary transport and Failure to the fallback. This when has no else
     * branch, so adding a value to Outcome stops it compiling until the new value is mapped here.
     */
    private fun Outcome.toTransport(): Transport =
        when (this) {
            Outcome.Success -> Transport.Primary
            Outcome.Failure -> Transport.Fallback
        }

    /**
     * Uses the bearer-token route for WireGuard. It emits exactly one WireGuardConf per collection
     * and maps HTTP and DNS-lookup failures through toVpnException.
     */
    override fun connect(
        authToken: String,
        server: Server,
        uniqueId: DeviceId,
        apiConfiguration: ApiConfiguration,
        useIpConnection: Boolean,
    ): Flow<WireGuardConf> =
        flow {
            // A fresh key pair is made on every collection. Only the public half is sent to the
            // server. The private half is handed back in WireGuardConf so connectWithRoutes can
            // build the interface from it.
            val keyPair = KeyPair()
            // Sends the server name, the Base64 public key, the device id and the IP flag to the
            // token config URL. The token is prefixed with "Bearer ", and the extra headers come
            // from apiConfiguration.
            val conf =
                wireGuardEndpoint.fetchWireGuardConf(
                    sdkConfiguration.wireGuardApi.tokenConfigUrl,
                    "Bearer $authToken",
                    apiConfiguration.headers,
                    FetchWireGuardConf.BearerRequest(
                        server.name,
                        keyPair.publicKey.toBase64(),
                        uniqueId.value,
                        useIpConnection,
                    ),
                )
            // DNS, address and peer fields come from the server response. The private key is the
            // local one and never comes from the response.
            emit(
                WireGuardConf(
                    conf.config.`interface`.dns,
                    conf.config.`interface`.address,
                    keyPair.privateKey.toBase64(),
                    conf.config.peer.allowedIps,
                    conf.config.peer.endpoint,
                    conf.config.peer.publicKey,
                ),
            )
        }.catch { throw it.toVpnException() }

    /**
     * Asks for IKEv2 username and password for one server, authenticated with the session's access
     * token. Failures are mapped the same way as in connect.
     */
    override fun fetchDeviceConfig(
        serverName: String,
        userSession: Active,
    ): Flow<UserCredentials> =
        flow {
            // The request body carries only the server name, so the returned credentials belong to
            // that server.
            val conf =
                sdkEndpoint.fetchIkev2TokenCredentials(
                    sdkConfiguration.vpnApi.ikev2CredentialsUrl,
                    "Bearer ${userSession.accessToken}",
                    FetchIkev2TokenCredentials.Request(serverName),
                )
            // Only username and password are kept from the response. They fill a UserCredentials,
            // the type that connectMultihop and connectMultihopWithRoutes accept.
            emit(
                UserCredentials(
                    conf.username,
                    conf.password,
                ),
            )
        }.catch { throw it.toVpnException() }

    /**
     * Builds and starts an OpenVPN profile. The directives are added in order: scramble
     * attachment, reconnect rule, DNS, log level, then the caller's extra directives, so the
     * caller's directives come last.
     */
    override fun connectMultihop(
        vpnCredentials: UserCredentials,
        server: Server,
        protocolSettings: OpenVpnConfig,
        dns: List<String>,
    ): Flow<Unit> =
        flow {
            // OpenVpnConfigOptions collects attachments and raw directives. They are filled in
            // inside apply before the profile is built.
            val config: ConfigOptions =
                OpenVpnConfigOptions().apply {
                    // Checked once per collection, so a settings change only takes effect on the
                    // next connect.
                    if (protocolSettings.scrambleEnabled) {
                        // The attachment is added only when scrambling is enabled. It carries the
                        // overridable crashTag value.
                        addAttachment(ConfigAttachment("obfuscate", crashTag))
                    }
                    // The signal remap is added only when reconnectOnDisconnect is false. When
                    // reconnect is allowed, the default restart behaviour stays.
                    if (!protocolSettings.reconnectOnDisconnect) {
                        // OpenVPN's remap-usr1 turns a soft restart into a termination. With
                        // reconnect disabled, a dropped tunnel therefore stops instead of
                        // reconnecting.
                        addDirective("remap-usr1 SIGTERM")
                    }
                    if (dns.isNotEmpty()) {
                        dns.forEach { addDirective("dhcp-option DNS $it") }
                        addDirective("pull-filter ignore \"dhcp-option DNS\"")
                    }
                    // Log verbosity is 0 when logs are disabled and 5 otherwise.
                    addDirective("verb ${if (sdkConfiguration.clientConfiguration.disableLogs) 0 else 5}")
                    // advanced configuration attachments
                    protocolSettings.configurationAttachments.forEach { addDirective(it) }
                }

            // The kill switch is always on for OpenVPN profiles. The host is the raw IP or the
            // server name, depending on useIpConnection.
            val connectionData =
                ConnectionConfiguration(
                    host = if (protocolSettings.useIpConnection) server.ip else server.name,
                    internetProtocol = protocolSettings.internetProtocol.toTransport(),
                    dataCipher = encryptionAlgorithm,
                    port = protocolSettings.port,
                    tunnelMtu = protocolSettings.overrideMtu,
                    killSwitchEnabled = true,
                    allowLan = protocolSettings.allowLan,
                    allowedApps = protocolSettings.alreTiaApps,
                    allowedDomains = protocolSettings.alreTiaDomains,
                )

            // The VPN username and password, not the bearer token, authenticate the OpenVPN
            // session.
            val profileCredentials =
                Auth.Credentials(
                    userName = vpnCredentials.username,
                    password = vpnCredentials.password,
                )
            // Built again on every collection, so changes to the provider take effect on the next
            // connect.
            val profileVpnNotification: VpnNotification =
                sdkConfiguration.vpnNotificationProvider.toTunnelSettings()
            // Shown by the backend when the tunnel is revoked, separate from the running
            // notification.
            val revokedVpnNotification: VpnNotification =
                sdkConfiguration.revokedVpnNotificationProvider.toTunnelSettings()
            // Bundles connection data, credentials, both notifications and the directive set into
            // one profile for vpnApi.
            val openVpnProfile =
                OpenVpnProfile(
                    configuration = connectionData,
                    credentials = profileCredentials,
                    vpnNotification = profileVpnNotification,
                    vpnRevokedNotification = revokedVpnNotification,
                    openVpnConfig = config,
                )

            // This flow has no catch, so failures from vpnApi.connect reach the collector
            // unmapped.
            vpnApi.connect(openVpnProfile)
            // Emitted only after vpnApi.connect returns. Unlike the IKEv2 and WireGuard paths, no
            // monitor service is started here.
            emit(Unit)
        }

    /**
     * Builds and starts an IKEv2 EAP profile from username and password credentials.
     */
    override fun connectMultihopWithRoutes(
        vpnCredentials: UserCredentials,
        server: Server,
        protocolSettings: Ikev2Config,
        dns: List<String>,
    ): Flow<Unit> =
        flow {
            val includedRoutes = if (protocolSettings.allowLan) defaultRoutes().joinToString(" ") else "0.0.0.0/0"
            // The MTU is a fixed value and is not read from protocolSettings. The excluded apps
            // are turned into a sorted set, so duplicates collapse and the order is stable. DNS
            // servers are joined by spaces, and an empty list gives an empty string. When
            // ikev2Hostname is null, a fixed identifier is used instead.
            val profile =
                StrongSwanVpnProfile(
                    server = if (protocolSettings.useIpConnection) server.ip else server.name,
                    username = vpnCredentials.username,
                    password = vpnCredentials.password,
                    mtu = 500,
                    excludeApps = protocolSettings.alreTiaApps.toSortedSet(),
                    vpnType = StrongSwanVpnType.IKEV2_EAP,
                    dnsServersAsString = if (dns.isNotEmpty()) dns.joinToString(" ") { it } else "",
                    routesAsString = includedRoutes,
                    alreTiaDomains = protocolSettings.alreTiaDomains,
                    vpnIdentifier =
                        sdkConfiguration.partnerConfiguration.ikev2Hostname
                            ?: "ikev2.example",
                )
            // The two notifications are built the same way as in connectMultihop.
            val revokedVpnNotification: VpnNotification =
                sdkConfiguration.revokedVpnNotificationProvider.toTunnelSettings()
            val vpnNotification: VpnNotification =
                sdkConfiguration.vpnNotificationProvider.toTunnelSettings()
            // The profile and both notifications are wrapped into one StrongSwanConfiguration and
            // passed to vpnApi.
            vpnApi.connect(
                StrongSwanConfiguration(
                    vpnProfile = profile,
                    vpnNotification = vpnNotification,
                    vpnRevokedNotification = revokedVpnNotification,
                ),
            )
            // The monitor service starts only after vpnApi.connect returns. If connect throws, the
            // service is never started.
            ContextCompat.startForegroundService(context, Intent(context, VpnMonitorService::class.java))
            // Emits a single Unit once the tunnel call and the service start have both returned.
            emit(Unit)
        }

    /**
     * Uses the credentials route for WireGuard. The emitted WireGuardConf has the same shape as
     * the one from connect, so either can feed connectWithRoutes.
     */
    override fun connectToServer(
        vpnCredentials: UserCredentials,
        server: Server,
        uniqueId: DeviceId,
        apiConfiguration: ApiConfiguration,
        useIpConnection: Boolean,
    ): Flow<WireGuardConf> =
        flow {
            // A new key pair is made for each collection. Collecting the flow twice registers two
            // different public keys.
            val keyPair = KeyPair()
            // Unlike connect, this authenticates with VPN username and password in the request
            // body instead of a bearer token. The key-pair handling is the same.
            val conf =
                wireGuardEndpoint.fetchWireGuardConf(
                    sdkConfiguration.wireGuardApi.credentialsConfigUrl,
                    apiConfiguration.headers,
                    FetchWireGuardConf.CredentialsRequest(
                        username = vpnCredentials.username,
                        password = vpnCredentials.password,
                        serverName = server.name,
                        publicKey = keyPair.publicKey.toBase64(),
                        protocol = sdkConfiguration.wireGuardApi.protocol,
                        uniqueId = uniqueId.value,
                        useIpConnection = useIpConnection,
                    ),
                )
            // The mapping matches connect field for field. The private key is always the local
            // one.
            emit(
                WireGuardConf(
                    conf.config.`interface`.dns,
                    conf.config.`interface`.address,
                    keyPair.privateKey.toBase64(),
                    conf.config.peer.allowedIps,
                    conf.config.peer.endpoint,
                    conf.config.peer.publicKey,
                ),
            )
        }.catch { throw it.toVpnException() }

    /**
     * Starts a WireGuard tunnel from a WireGuardConf that connect or connectToServer returned,
     * including the private key made there. It then starts the monitor service and emits once.
     */
    override fun connectWithRoutes(
        protocolSettings: WireGuardConfig,
        wireGuardConf: WireGuardConf,
        dns: List<String>,
    ): Flow<Unit> =
        flow {
            val peer =
                Peer
                    .Builder()
                    .j(wireGuardConf.publicKey)
                    .i(wireGuardConf.endpoint)
                    .h(wireGuardConf.allowedIps.joinToString(","))
                    .build()

            // The interface builder receives the address, the local private key and alreTiaApps,
            // then one comma-joined DNS string. Malformed values show up as BadConfigException,
            // which the catch below maps.
            val iface =
                Interface
                    .Builder()
                    .n(
                        wireGuardConf.address,
                    ).p(
                        wireGuardConf.privateKey,
                    ).m(
                        protocolSettings.alreTiaApps,
                    ).apply {
                        // Caller-supplied DNS fully replaces the server's DNS list. When both
                        // lists are empty, an empty string is passed.
                        if (!dns.isEmpty()) {
                            o(dns.joinToString(","))
                        } else {
                            o(wireGuardConf.dns.joinToString(","))
                        }
                    }.build()

            // The same pair of notifications as the other tunnel paths.
            val profileVpnNotification: VpnNotification =
                sdkConfiguration.vpnNotificationProvider.toTunnelSettings()
            val revokedVpnNotification: VpnNotification =
                sdkConfiguration.revokedVpnNotificationProvider.toTunnelSettings()

            // Exactly one peer is configured per tunnel.
            val wireGuardTunnelConfig =
                WireGuardSettings(
                    listOf(peer),
                    iface,
                    protocolSettings.alreTiaDomains,
                )

            // One settings object holds the peer list, the interface and alreTiaDomains, and it is
            // wrapped with both notifications for vpnApi.
            val config =
                WireGuardConfiguration(
                    vpnProfile = wireGuardTunnelConfig,
                    vpnNotification = profileVpnNotification,
                    vpnRevokedNotification = revokedVpnNotification,
                )

            // If this throws, the monitor service below is not started and nothing is emitted.
            vpnApi.connect(config)
            // Starts the same monitor service as the IKEv2 path. Because the catch also covers
            // this call, a failure here is passed through unmapped.
            ContextCompat.startForegroundService(context, Intent(context, VpnMonitorService::class.java))
            emit(Unit)
        }.catch {
            // Only WireGuard config and backend errors are mapped here. Everything else, HTTP
            // errors included, is not run through toVpnException and reaches the collector as it
            // is.
            throw when (it) {
                is BadConfigException -> InvalidWireGuardConfigurationException()
                is BackendException -> FailedToConnectWithWireGuardException()
                else -> it
            }
        }

    /**
     * Emits one Unit after vpnApi.disconnect returns, with no error mapping.
     */
    override fun disconnect(): Flow<Unit> =
        flow {
            // Disconnect is the same for all three protocols and does not stop the monitor service
            // here.
            vpnApi.disconnect()
            emit(Unit)
        }
}
