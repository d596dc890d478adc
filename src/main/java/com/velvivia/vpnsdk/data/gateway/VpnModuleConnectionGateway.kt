/*
 * Turns the SDK's connection requests into configurations for the VPN module's IVpnApi: WireGuard,
 * OpenVPN, and IKEv2 through StrongSwan. Each connect method returns a cold Flow that does nothing
 * until it is collected; it then builds the module configuration, calls vpnApi.connect, starts the
 * monitor service for WireGuard and IKEv2, and emits Unit once. WireGuard needs two steps:
 * fetchWireGuardConf first makes a local key pair and trades the public key for server settings,
 * then wireGuardConnection uses the returned WireGuardConf. Fetch failures are turned into the
 * gateway's own exceptions, and both notification providers in SdkConfiguration are converted for
 * every connection.
 */
package com.velvivia.vpnsdk.data.gateway

import android.app.Application
import android.content.Intent
import androidx.core.content.ContextCompat
import com.cyvano.vpn.module.common.api.IVpnApi
import com.cyvano.vpn.module.common.api.attachment.ConfigurationAttachment
import com.cyvano.vpn.module.common.api.attachment.ScrambleAttachment
import com.cyvano.vpn.module.common.api.configuration.notification.INotificationConfiguration
import com.cyvano.vpn.module.common.api.configuration.notification.NotificationConfiguration
import com.cyvano.vpn.module.openvpn.api.auth.OpenVpnAuth
import com.cyvano.vpn.module.openvpn.api.configuration.ConnectionConfiguration
import com.cyvano.vpn.module.openvpn.api.configuration.OpenVpnConfiguration
import com.cyvano.vpn.module.openvpn.api.configuration.OpenVpnConfigurationAttachment
import com.cyvano.vpn.module.openvpn.api.configuration.Protocol
import com.cyvano.vpn.module.strongswan.api.configuration.StrongSwanConfiguration
import com.cyvano.vpn.module.strongswan.api.model.StrongSwanVpnProfile
import com.cyvano.vpn.module.strongswan.api.model.StrongSwanVpnType
import com.vallazo.vpn.module.wireguard.api.connection.WireGuardConfiguration
import com.vallazo.vpn.module.wireguard.api.model.VpnProfile
import com.squareup.moshi.Moshi
import com.wireguard.config.Interface
import com.wireguard.config.Peer
import com.wireguard.crypto.KeyPair
import com.velvivia.vpnsdk.data.gateway.retrofit.WireGuardEndpoint
import com.velvivia.vpnsdk.domain.gateway.VpnConnectionGateway
import com.velvivia.vpnsdk.domain.value.DeviceUniqueId
import com.velvivia.vpnsdk.domain.value.EncryptionType
import com.velvivia.vpnsdk.domain.value.InternetProtocol
import com.velvivia.vpnsdk.domain.value.Location
import com.velvivia.vpnsdk.domain.value.PortProtocol
import com.velvivia.vpnsdk.domain.value.Scramble
import com.velvivia.vpnsdk.domain.value.UserCredentials
import com.velvivia.vpnsdk.domain.value.VpnProtocolInfo
import com.velvivia.vpnsdk.domain.value.VpnProtocolSettings
import com.velvivia.vpnsdk.domain.value.WireGuardConf
import com.velvivia.vpnsdk.sdk.VpnMonitorService
import com.velvivia.vpnsdk.sdk.value.NotificationProvider
import com.velvivia.vpnsdk.sdk.value.SdkConfiguration
import java.net.UnknownHostException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

/**
 * Every public IPv4 range: all of IPv4 but the private LAN ranges (10/8, 172.16/12, 192.168/16)
 * and multicast and reserved space (224/3), so LAN traffic stays outside the tunnel.
 */
internal val lanAllowedIps = listOf(
    "0.0.0.0/5", "8.0.0.0/7", "11.0.0.0/8", "12.0.0.0/6", "16.0.0.0/4", "32.0.0.0/3",
    "64.0.0.0/2", "128.0.0.0/3", "160.0.0.0/5", "168.0.0.0/6", "172.0.0.0/12", "172.32.0.0/11",
    "172.64.0.0/10", "172.128.0.0/9", "173.0.0.0/8", "174.0.0.0/7", "176.0.0.0/4", "192.0.0.0/9",
    "192.128.0.0/11", "192.160.0.0/13", "192.169.0.0/16", "192.170.0.0/15", "192.172.0.0/14",
    "192.176.0.0/12", "192.192.0.0/10", "193.0.0.0/8", "194.0.0.0/7", "196.0.0.0/6",
    "200.0.0.0/5", "208.0.0.0/4"
)

/**
 * Adapter for a specific VPN module
 */
internal class VpnModuleConnectionGateway(
    private val vpnApi: IVpnApi,
    private val wireGuardEndpoint: WireGuardEndpoint,
    private val sdkConfiguration: SdkConfiguration,
    private val moshi: Moshi,
    private val application: Application
) : VpnConnectionGateway {

    // Builds one peer and the client interface from a WireGuardConf that fetchWireGuardConf
    // returned earlier; protocolSettings supplies the DNS override, alreTiaApps and
    // alreTiaDomains.
    override fun wireGuardConnection(
        protocolSettings: VpnProtocolSettings.WireGuard,
        wireGuardConf: WireGuardConf
    ): Flow<Unit> {
        return flow {
            // With LAN allowed, the LAN list replaces the server's allowed IPs. Otherwise every
            // server entry is used, joined with commas; an empty list falls back to
            // routing all IPv4 traffic.
            val peerSettingAllowedIps = if (protocolSettings.allowLan) {
                lanAllowedIps.joinToString(",")
            } else {
                wireGuardConf.allowedIps.ifEmpty { listOf("0.0.0.0/0") }.joinToString(",")
            }
            // The WireGuard builders parse server-supplied strings; a malformed key, endpoint or
            // range throws here, and the exception ends the flow before connect is called.
            val peer = Peer.Builder().apply {
                parsePublicKey(wireGuardConf.publicKey)
                parseEndpoint(wireGuardConf.endpoint)
                parseAllowedIPs(peerSettingAllowedIps)
            }.build()

            val clientInterface = Interface.Builder().apply {
                parseAddresses(wireGuardConf.address)
                parsePrivateKey(wireGuardConf.privateKey)
                excludeApplications(protocolSettings.alreTiaApps)
                parseDnsServers(protocolSettings.dns.ifBlank { wireGuardConf.dns.joinToString(",") })
            }.build()

            val vpnProfile = VpnProfile(
                listOf(peer),
                clientInterface,
                protocolSettings.alreTiaDomains
            )

            val vpnNotification = sdkConfiguration.vpnNotificationProvider.toModuleNotification()
            val revokedNotification =
                sdkConfiguration.revokedVpnNotificationProvider.toModuleNotification()

            val wireGuardConfiguration =
                WireGuardConfiguration(vpnProfile, vpnNotification, revokedNotification)

            // The monitor starts only after connect returns; if connect throws, neither the
            // monitor nor the emit happens.
            vpnApi.connect(wireGuardConfiguration)
            startMonitor()
            emit(Unit)
        }
    }

    override fun openVpnConnection(
        vpnCredentials: UserCredentials,
        server: Location.Server,
        protocolSettings: VpnProtocolSettings.OpenVpn,
        vpnProtocolInfo: VpnProtocolInfo.OpenVpn
    ): Flow<Unit> {
        return flow {
            // These strings are OpenVPN cipher names; the exhaustive when forces a new
            // EncryptionType to get a mapping here.
            val encryption = when (vpnProtocolInfo.encryptionType) {
                EncryptionType.Aes128Cbc -> "AES-128-CBC"
                EncryptionType.Aes256Cbc -> "AES-256-CBC"
                EncryptionType.None -> "none"
            }

            val configuration: ConfigurationAttachment = OpenVpnConfigurationAttachment().apply {
                // scramble
                val scramble = vpnProtocolInfo.scramble
                // Both conditions are needed: the user setting must be on and the server info must
                // be Scramble.Enabled, because only that case carries the word.
                if (protocolSettings.isScrambleOn && scramble is Scramble.Enabled) {
                    mergeAttachment(ScrambleAttachment("obfuscate", scramble.word))
                }
                // reconnect on disconnect
                if (protocolSettings.reconnectOnDisconnect) {
                    addRow("remap-usr1 SIGTERM")
                }
                // dns server
                if (protocolSettings.dns.isNotBlank()) {
                    addRow("dhcp-option DNS ${protocolSettings.dns}")
                }
                // verbose
                addRow("verb ${sdkConfiguration.clientConfiguration.isDebugBuild.let { if (it) 5 else 0 }}")

                // Caller-supplied rows are added after all generated rows, in list order.
                protocolSettings.configurationAttachments.forEach { row ->
                    addRow(row)
                }
            }

            // Arguments are positional, so their order must match the ConnectionConfiguration
            // constructor.
            val openVpnConfiguration = OpenVpnConfiguration(
                ConnectionConfiguration(
                    server.ip,
                    protocolSettings.internetProtocol.toModuleProtocol(),
                    encryption,
                    protocolSettings.port,
                    protocolSettings.overrideMtu,
                    true,
                    protocolSettings.allowLan,
                    protocolSettings.alreTiaApps,
                    protocolSettings.alreTiaDomains
                ),
                OpenVpnAuth.CredentialsOpenVpnAuth(vpnCredentials.username, vpnCredentials.password),
                sdkConfiguration.vpnNotificationProvider.toModuleNotification(),
                sdkConfiguration.revokedVpnNotificationProvider.toModuleNotification(),
                configuration
            )

            // Unlike the WireGuard and IKEv2 paths, no monitor service is started here.
            vpnApi.connect(openVpnConfiguration)
            emit(Unit)
        }
    }

    override fun iKEv2Connection(
        vpnCredentials: UserCredentials,
        server: Location.Server,
        protocolSettings: VpnProtocolSettings.IKEv2,
        vpnProtocolInfo: VpnProtocolInfo.IKEv2
    ): Flow<Unit> {
        return flow {
            // StrongSwan takes space-separated ranges where WireGuard takes commas. Without LAN
            // access, all IPv4 traffic is routed and no server list is consulted.
            val peerSettingAllowedIps = if (protocolSettings.allowLan) {
                lanAllowedIps.joinToString(" ")
            } else {
                "0.0.0.0/0"
            }

            // Only the port number is used; whether it came from TCP or UDP does not affect the
            // profile.
            val port = when (val portProtocol = vpnProtocolInfo.portProtocol) {
                is PortProtocol.TCP -> portProtocol.port
                is PortProtocol.UDP -> portProtocol.port
            }

            // Positional arguments fill the profile, with null in the slots this path leaves
            // unset. DNS is passed as is, even when blank. Port example: 0 becomes 500, and 4500
            // stays 4500.
            val strongSwanVpnProfile = StrongSwanVpnProfile(
                server.ip,
                vpnCredentials.username,
                vpnCredentials.password,
                null,
                null,
                vpnProtocolInfo.remoteId,
                null,
                null,
                // 500 is the default IKE port
                if (port == 0) 500 else port,
                protocolSettings.alreTiaApps.toSortedSet(),
                StrongSwanVpnType.IKEV2_EAP,
                protocolSettings.dns,
                peerSettingAllowedIps,
                protocolSettings.alreTiaDomains
            )

            val revokedNotification =
                sdkConfiguration.revokedVpnNotificationProvider.toModuleNotification()
            val connectionNotification =
                sdkConfiguration.vpnNotificationProvider.toModuleNotification()
            val strongswanConfiguration =
                StrongSwanConfiguration(
                    strongSwanVpnProfile,
                    connectionNotification,
                    revokedNotification
                )

            vpnApi.connect(strongswanConfiguration)
            startMonitor()
            emit(Unit)
        }
    }

    // A fresh key pair is made on every call. Only its public key goes into the request, together
    // with the credentials, server name, configured auth token and device id. Errors from the
    // request or from reading the response pass through catch and are rethrown as mapped
    // exceptions; errors thrown by the downstream collector are not caught by it.
    override fun fetchWireGuardConf(
        vpnCredentials: UserCredentials,
        server: Location.Server,
        uniqueId: DeviceUniqueId
    ): Flow<WireGuardConf> = flow {
        val keys = KeyPair()
        val response = wireGuardEndpoint.fetchWireGuardConf(
            sdkConfiguration.wireGuardApi.credentialsAuthEndpoint,
            emptyMap(),
            WireGuardEndpoint.FetchWireGuardConf.CredentialsRequest(
                vpnCredentials.username,
                vpnCredentials.password,
                server.name,
                keys.publicKey.toBase64(),
                sdkConfiguration.wireGuardApi.credentialsAuthToken,
                uniqueId.uniqueId
            )
        )

        // The result mixes server data (DNS, address, peer fields) with the locally made private
        // key, which is what wireGuardConnection needs to bring the tunnel up.
        emit(
            WireGuardConf(
                response.config.`interface`.dns,
                response.config.`interface`.address,
                keys.privateKey.toBase64(),
                response.config.peer.allowedIps,
                response.config.peer.endpoint,
                response.config.peer.publicKey
            )
        )
    }.catch { throwable ->
        throw parseFetchWireGuardConfException(throwable)
    }

    // Same as the credentials variant, but it authenticates with the "Bearer <token>" value passed
    // to the endpoint. The body holds only the server name, public key and device id, and the same
    // error mapping is applied.
    override fun fetchWireGuardConf(
        authToken: String,
        server: Location.Server,
        uniqueId: DeviceUniqueId
    ): Flow<WireGuardConf> = flow {
        val keys = KeyPair()
        val response = wireGuardEndpoint.fetchWireGuardConf(
            sdkConfiguration.wireGuardApi.bearerAuthEndpoint,
            "Bearer $authToken",
            emptyMap(),
            WireGuardEndpoint.FetchWireGuardConf.BearerRequest(
                server.name,
                keys.publicKey.toBase64(),
                uniqueId.uniqueId
            )
        )
        emit(
            WireGuardConf(
                response.config.`interface`.dns,
                response.config.`interface`.address,
                keys.privateKey.toBase64(),
                response.config.peer.allowedIps,
                response.config.peer.endpoint,
                response.config.peer.publicKey
            )
        )
    }.catch { throwable ->
        throw parseFetchWireGuardConfException(throwable)
    }

    // Emits Unit once vpnApi.disconnect returns; if that call throws, the flow fails instead.
    override fun disconnect(): Flow<Unit> = flow {
        vpnApi.disconnect()
        emit(Unit)
    }

    // UnknownHostException means the host name could not be resolved and becomes
    // NotConnectedException. An HttpException has its JSON error body read for a code. Code 1202
    // maps to an expired account, 1201 to an invalidated account, and any other code keeps its
    // code and reason. Any other throwable is returned unchanged.
    private fun parseFetchWireGuardConfException(throwable: Throwable): Throwable {
        return when (throwable) {
            is UnknownHostException -> VpnConnectionGateway.NotConnectedException()
            is HttpException -> {
                try {
                    // A missing response or error body makes !! throw, which the catch below turns
                    // into service code 0.
                    val errorResponseJson = throwable.response()!!.errorBody()!!.string()

                    val adapter =
                        moshi.adapter(WireGuardEndpoint.FetchWireGuardConf.ErrorResponse::class.java)
                    val errorResponse = adapter.fromJson(errorResponseJson)

                    when (errorResponse?.code) {
                        // A null code comes from a JSON null body or a missing code field, and is
                        // reported as code 0.
                        null -> VpnConnectionGateway.FetchWireGuardConfigServiceException(0)
                        1202 -> VpnConnectionGateway.ExpiredAccountException()
                        1201 -> VpnConnectionGateway.InvalidatedAccountException()
                        else -> VpnConnectionGateway.FetchWireGuardConfigServiceException(
                            errorResponse.code, errorResponse.reason
                        )
                    }
                } catch (exception: Throwable) {
                    // Any failure while reading or parsing, such as malformed JSON, also gives
                    // code 0, so HTTP errors never escape unmapped.
                    VpnConnectionGateway.FetchWireGuardConfigServiceException(0)
                }
            }
            else -> throwable
        }
    }

    /** The monitor stops itself, and removes its notification, once the VPN is down. */
    private fun startMonitor() {
        // On Android 8 and later, a service started this way has to call startForeground soon
        // after it starts, or the system stops the app.
        ContextCompat.startForegroundService(application, Intent(application, VpnMonitorService::class.java))
    }

    // The when is exhaustive, so adding an InternetProtocol value breaks the build until it is
    // mapped here.
    private fun InternetProtocol.toModuleProtocol(): Protocol {
        return when (this) {
            InternetProtocol.TCP -> Protocol.TCP
            InternetProtocol.UDP -> Protocol.UDP
        }
    }

    // A new module configuration is built from the provider's notification and id on each call.
    private fun NotificationProvider.toModuleNotification(): INotificationConfiguration {
        return NotificationConfiguration.builder()
            .notification(notification)
            .notificationId(id)
            .build()
    }
}
