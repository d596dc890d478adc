/*
 * Fetches the VPN protocol options for an active session and turns them into VpnProtocolInfo
 * entries. fetchVpnProtocols calls the protocols endpoint with a bearer token, keeps only
 * supported protocol names, and for each name builds (port, transport, cipher) triples grouped by
 * port. Each triple becomes a PortProtocol with its cipher and then an OpenVpn, IKEv2 or WireGuard
 * entry. OpenVPN scramble settings and the IKEv2 remote id are looked up again in the full
 * response. Duplicates are dropped within each protocol, and one list is emitted per collection.
 */
package com.velvivia.vpnsdk.data.gateway

import com.velvivia.vpnsdk.data.gateway.retrofit.SdkEndpoint
import com.velvivia.vpnsdk.domain.gateway.ProtocolsGateway
import com.velvivia.vpnsdk.domain.value.EncryptionType
import com.velvivia.vpnsdk.domain.value.PortProtocol
import com.velvivia.vpnsdk.domain.value.Scramble
import com.velvivia.vpnsdk.domain.value.UserSession
import com.velvivia.vpnsdk.domain.value.VpnProtocolInfo
import com.velvivia.vpnsdk.sdk.value.SdkConfiguration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class ApiProtocolsGateway(

        private val sdkConfiguration: SdkConfiguration,

        private val sdkEndpoint: SdkEndpoint

) : ProtocolsGateway {

    /**
     * Returns the names in response order with repeats, because a name appears once per port or
     * cipher entry; the caller removes the duplicates.
     */
    private fun getVpnProtocolNames(

            protocols: List<SdkEndpoint.GetProtocols.ResponseProtocol>

    ) = protocols.filter {

        SUPPORTED_VPN_PROTOCOLS.contains(it.name)

    }.map { it.name }

    /**
     * groupBy keeps ports in first-seen order, so openvpn entries on 443/TCP, 1194/UDP and 443/UDP
     * come out as (443,TCP), (443,UDP), (1194,UDP).
     */
    private fun mapProtocolInfo(protocolsResponse: List<SdkEndpoint.GetProtocols.ResponseProtocol>, protocolName: String): List<Triple<Int, String, String>> =
            protocolsResponse.filter {

                it.name == protocolName

            }.groupBy { it.port }.flatMap { entry ->

                entry.value.map {

                    Triple(entry.key, it.protocol, it.cipher)

                }

            }

    private fun mapPortProtocolAndCipher(protocolsInfo: List<Triple<Int, String, String>>) =

            protocolsInfo.map { (port, protocol, cipher) ->

                val portProtocol = when (protocol) {

                    // Only the exact string "UDP" gives UDP; any other value, including "udp",
                    // falls back to TCP.
                    INTERNET_PROTOCOL_UDP -> PortProtocol.UDP(port)
                    else -> PortProtocol.TCP(port)

                }

                portProtocol to cipher

            }

    private fun mapEncryptionType(cipher: String) =

            when (cipher) {

                // Cipher strings must match exactly, and any unrecognised cipher maps to
                // EncryptionType.None.
                ENCRYPTION_TYPE_AES128CBC -> EncryptionType.Aes128Cbc
                ENCRYPTION_TYPE_AES256CBC -> EncryptionType.Aes256Cbc
                else -> EncryptionType.None

            }

    /**
     * Takes the first ikev2 entry's remote id. first() throws if there is no ikev2 entry, but this
     * is only called for ikev2 names taken from the same response.
     */
    private fun mapRemoteId(

            protocols: List<SdkEndpoint.GetProtocols.ResponseProtocol>

    ) = protocols.filter {

        it.name == API_IKEV2_NAME

    }.map { it.remoteId }.first()

    /**
     * The transport is not compared, so when TCP and UDP share a port and cipher, both get the
     * scramble settings of the first matching entry.
     */
    private fun mapScramble(

            protocols: List<SdkEndpoint.GetProtocols.ResponseProtocol>,

            port: Int,

            cipher: String

    ) = protocols.filter {

        it.name == API_OPEN_VPN_NAME && it.port == port && it.cipher == cipher

    }.map { if (it.scrambleEnabled) Scramble.Enabled(it.scrambleWord) else Scramble.None }.first()

    /**
     * Unwraps the port from either variant so mapScramble can match it against the raw entries.
     */
    private fun getPortValue(portProtocol: PortProtocol) =

            when (portProtocol) {

                is PortProtocol.TCP -> portProtocol.port
                is PortProtocol.UDP -> portProtocol.port

            }

    override fun fetchVpnProtocols(userSession: UserSession.Active): Flow<List<VpnProtocolInfo>> =

            flow {

                // The header joins the prefix with the token, and the trailing space in the prefix
                // separates the two.
                val response = sdkEndpoint.getProtocols(

                        authorization = "$BEARER_AUTH_VALUE${userSession.accessToken}",
                        vpnProtocol = sdkConfiguration.vpnApi.protocolsEndpoint

                )

                val protocolNames: List<String> =

                        getVpnProtocolNames(response.protocols)

                                // Remove duplicate entries

                                .distinct()

                // Collects results across all protocols, appended in the order the names first
                // appear.
                val vpnProtocolsInfo: MutableList<VpnProtocolInfo> = mutableListOf()

                protocolNames.forEach { protocolName ->

                    val vpnInfos: List<VpnProtocolInfo> =

                            mapPortProtocolAndCipher(

                                    mapProtocolInfo(response.protocols, protocolName)

                            ).map { (portProtocol, cipher) ->

                                when (protocolName) {

                                    API_OPEN_VPN_NAME -> {

                                        VpnProtocolInfo.OpenVpn(

                                                portProtocol = portProtocol,
                                                encryptionType = mapEncryptionType(cipher),
                                                scramble = mapScramble(response.protocols, getPortValue(portProtocol), cipher)

                                        )
                                    }

                                    API_IKEV2_NAME -> {

                                        // A null remote id becomes an empty string.
                                        VpnProtocolInfo.IKEv2(

                                                portProtocol = portProtocol,
                                                remoteId = mapRemoteId(response.protocols) ?: ""

                                        )

                                    }

                                    else -> {

                                        // Only wireguard can reach this branch, because the names
                                        // were already filtered to the supported list.
                                        VpnProtocolInfo.WireGuard(

                                                portProtocol = portProtocol

                                        )

                                    }

                                }

                            }.distinct()


                    // Duplicates are removed within one protocol only; identical entries never
                    // arise across protocols because each type differs.
                    vpnProtocolsInfo.addAll(vpnInfos)

                }

                // Emits once; endpoint failures propagate to the collector unmapped.
                emit(vpnProtocolsInfo)

            }

}
