/*
 * Converts VPN protocol settings between domain values and one protobuf record kept in a
 * DataStore. The getters take a single snapshot of the store and turn the IKEv2, WireGuard and
 * OpenVPN list parts into domain types. saveProtocolsInfo goes the other way: it builds new
 * sub-messages and writes them in one updateData transaction. Every public method returns a cold
 * flow, so the store is only touched when a caller collects it, and each collection repeats the
 * work. Private extension functions handle the port, transport, encryption and scramble
 * conversions in both directions.
 */
package com.velvivia.vpnsdk.data.repository

import androidx.datastore.core.DataStore
import com.velvivia.vpnsdk.data.EncryptionTypeProto
import com.velvivia.vpnsdk.data.InternetProtocolProto
import com.velvivia.vpnsdk.data.OpenVpnInfoProto
import com.velvivia.vpnsdk.data.OpenVpnScrambleProto
import com.velvivia.vpnsdk.data.VpnProtocolsInfoProto
import com.velvivia.vpnsdk.data.Ikev2InfoProto
import com.velvivia.vpnsdk.data.WireGuardInfoProto
import com.velvivia.vpnsdk.domain.repository.ProtocolInfoRepository
import com.velvivia.vpnsdk.domain.value.EncryptionType
import com.velvivia.vpnsdk.domain.value.PortProtocol
import com.velvivia.vpnsdk.domain.value.Scramble
import com.velvivia.vpnsdk.domain.value.VpnProtocolInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/**
 * Keeps no state apart from the injected store, so each read reflects the store at the moment of
 * collection.
 */
@Suppress("TooManyFunctions")
internal class DataStoreVpnProtocolInfoRepository(
    private val vpnProtocolsInfoStore: DataStore<VpnProtocolsInfoProto>,
) : ProtocolInfoRepository {

    /**
     * Resets every field of the stored record to its default inside updateData. Unit is emitted
     * only after the write finishes, so a collector can chain work after the clear.
     */
    override fun clear(): Flow<Unit> = flow {
        vpnProtocolsInfoStore.updateData { store ->
            store.toBuilder().clear().build()
        }

        emit(Unit)
    }

    /**
     * firstOrNull means the flow completes without emitting only when the data flow ends empty. A
     * record with no saved IKEv2 still yields a value built from the proto defaults.
     */
    override fun getIkev2Info(): Flow<VpnProtocolInfo.IKEv2> = flow {
        vpnProtocolsInfoStore.data
            .map { protocolsInfo ->
                val ikev2Info = protocolsInfo.ikev2Info
                // Any transport other than UDP, including unset or unrecognised values, reads back
                // as TCP.
                val portProtocol = ikev2Info.internetProtocol.toPortProtocol(ikev2Info.port)
                VpnProtocolInfo.IKEv2(
                    portProtocol = portProtocol,
                    remoteId = ikev2Info.remoteId
                )
            }
            .firstOrNull()
            ?.also { info -> emit(info) }
    }

    override fun getWireGuardInfo(): Flow<VpnProtocolInfo.WireGuard> = flow {
        vpnProtocolsInfoStore.data
            .map { protocolsInfo ->
                val wireGuardInfo = protocolsInfo.wireGuardInfo
                val portProtocol = wireGuardInfo.internetProtocol.toPortProtocol(wireGuardInfo.port)
                VpnProtocolInfo.WireGuard(portProtocol = portProtocol)
            }
            .firstOrNull()
            ?.also { info -> emit(info) }
    }

    /**
     * Unlike the other getters, first() throws if the data flow ends without a value. An empty
     * repeated field emits an empty list.
     */
    override fun getOpenVpnInfo(): Flow<List<VpnProtocolInfo.OpenVpn>> = flow {
        val openVpnInfoList = vpnProtocolsInfoStore.data
            .first()
            .openVpnInfoList
            .map { openVpnInfo ->
                val portProtocol = openVpnInfo.internetProtocol.toPortProtocol(openVpnInfo.port)
                val encryptionType = openVpnInfo.toEncryptionTypeValue()
                val scramble = openVpnInfo.toScrambleValue()

                VpnProtocolInfo.OpenVpn(portProtocol, encryptionType, scramble)
            }

        emit(openVpnInfoList)
    }

    /**
     * Both builders start empty. If the list has no IKEv2 or WireGuard entry, the stored one is
     * overwritten with an empty message. If there are several, the last one wins, because the
     * setters keep mutating the same builder. The build() results inside the branches are
     * discarded; only the builder state is written.
     */
    override fun saveProtocolsInfo(protocols: List<VpnProtocolInfo>): Flow<Unit> = flow {
        val builderIkev2: Ikev2InfoProto.Builder = Ikev2InfoProto.newBuilder()
        val builderWireGuardInfo: WireGuardInfoProto.Builder = WireGuardInfoProto.newBuilder()
        // Equal messages collapse into one. For example, two identical UDP 1194 AES-256 entries
        // are stored once.
        val openVpnInfoBuilders = mutableSetOf<OpenVpnInfoProto>()

        protocols.map { protocol ->
            when (protocol) {
                is VpnProtocolInfo.IKEv2 -> {
                    val internetProtocol = protocol.portProtocol.toInternetProtocolProto()
                    builderIkev2
                        .setPort(protocol.portProtocol.toPortValue())
                        .setInternetProtocol(internetProtocol)
                        .setRemoteId(protocol.remoteId)
                        .build()
                }

                is VpnProtocolInfo.WireGuard -> {
                    val internetProtocol = protocol.portProtocol.toInternetProtocolProto()
                    builderWireGuardInfo
                        .setPort(protocol.portProtocol.toPortValue())
                        .setInternetProtocol(internetProtocol)
                        .build()
                }

                is VpnProtocolInfo.OpenVpn -> {
                    val internetProtocol = protocol.portProtocol.toInternetProtocolProto()
                    val port = protocol.portProtocol.toPortValue()
                    val encryptionType = protocol.encryptionType.toEncryptionProtoValue()
                    val scramble = protocol.scramble.toScrambleProtoValue()

                    // Each entry gets a fresh builder, so every OpenVPN value becomes its own list
                    // element.
                    val updatedInfo = OpenVpnInfoProto.newBuilder()
                        .setPort(port)
                        .setInternetProtocol(internetProtocol)
                        .setEncryptionType(encryptionType)
                        .setScramble(scramble)
                        .build()

                    // Set maintains insertion order
                    openVpnInfoBuilders.add(updatedInfo)
                }
            }
        }

        // Update the store
        vpnProtocolsInfoStore.updateData { store ->
            store.toBuilder()
                .setIkev2Info(builderIkev2)
                .setWireGuardInfo(builderWireGuardInfo)
                .clearOpenVpnInfo()
                .addAllOpenVpnInfo(openVpnInfoBuilders)
                .build()
        }

        // Emitted only after updateData returns, so completion means the data is persisted.
        emit(Unit)
    }

    private fun InternetProtocolProto.toPortProtocol(port: Int): PortProtocol {
        return when (this) {
            InternetProtocolProto.UDP,
            -> PortProtocol.UDP(port)

            else -> PortProtocol.TCP(port)
        }
    }

    private fun OpenVpnInfoProto.toScrambleValue(): Scramble {
        // A blank word counts as disabled. For example, Scramble.Enabled("  ") is saved, but it
        // reads back as Scramble.None.
        return if (scramble.word.isNotBlank()) {
            Scramble.Enabled(scramble.word)
        } else {
            Scramble.None
        }
    }

    private fun Scramble.toScrambleProtoValue(): OpenVpnScrambleProto {
        return when (this) {
            is Scramble.Enabled -> OpenVpnScrambleProto.newBuilder().setWord(this.word)
            // Writes an empty scramble message. Its empty word makes toScrambleValue return None
            // on the next read.
            Scramble.None -> OpenVpnScrambleProto.newBuilder()
        }.build()
    }

    private fun OpenVpnInfoProto.toEncryptionTypeValue(): EncryptionType {
        // An unset or unrecognised encryption value falls back to EncryptionType.None.
        return when (encryptionType) {
            EncryptionTypeProto.AES128CBC -> EncryptionType.Aes128Cbc
            EncryptionTypeProto.AES256CBC -> EncryptionType.Aes256Cbc
            else -> EncryptionType.None
        }
    }

    private fun EncryptionType.toEncryptionProtoValue(): EncryptionTypeProto {
        return when (this) {
            EncryptionType.Aes128Cbc -> EncryptionTypeProto.AES128CBC
            EncryptionType.Aes256Cbc -> EncryptionTypeProto.AES256CBC
            EncryptionType.None -> EncryptionTypeProto.None
        }
    }

    /**
     * Mirrors toPortProtocol, so a UDP or TCP value round-trips unchanged.
     */
    private fun PortProtocol.toInternetProtocolProto(): InternetProtocolProto {
        return when (this) {
            is PortProtocol.UDP,
            -> InternetProtocolProto.UDP

            else -> InternetProtocolProto.TCP
        }
    }

    /**
     * Exhaustive over the two subclasses, and both carry their port unchanged.
     */
    private fun PortProtocol.toPortValue(): Int {
        return when (this) {
            is PortProtocol.UDP -> port
            is PortProtocol.TCP -> port
        }
    }
}
