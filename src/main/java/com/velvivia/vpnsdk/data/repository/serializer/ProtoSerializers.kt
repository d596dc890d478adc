/*
 * Supplies the DataStore serializers for six proto messages. One generic ProtoSerializer parses
 * stored bytes with a message's parser and writes messages back in binary form. Each singleton
 * object binds it to one message type and that type's default instance, which DataStore returns
 * when no file exists yet.
 */
package com.velvivia.vpnsdk.data.repository.serializer

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.google.protobuf.InvalidProtocolBufferException
import com.google.protobuf.MessageLite
import com.google.protobuf.Parser
import com.velvivia.vpnsdk.data.ActiveUserSessionProto
import com.velvivia.vpnsdk.data.DeviceUniqueIdProto
import com.velvivia.vpnsdk.data.ServerProtocolsProto
import com.velvivia.vpnsdk.data.ServersProto
import com.velvivia.vpnsdk.data.UserCredentialsProto
import com.velvivia.vpnsdk.data.VpnProtocolsInfoProto
import java.io.InputStream
import java.io.OutputStream

/**
 * Reads and writes one proto DataStore file; an unreadable file fails as CorruptionException.
 */
open class ProtoSerializer<T : MessageLite>(
    override val defaultValue: T,
    private val parser: Parser<T>
) : Serializer<T> {

    override suspend fun readFrom(input: InputStream): T =
        try {
            // parseFrom consumes the whole stream, so the file holds exactly one message with no
            // length prefix.
            parser.parseFrom(input)
        } catch (exception: InvalidProtocolBufferException) {
            // CorruptionException lets DataStore pass the failure to its corruption handler, if
            // one is set, instead of treating it as a plain I/O error.
            throw CorruptionException("Cannot read proto.", exception)
        }

    /**
     * Writes the message's binary form with no length prefix, matching how readFrom consumes the
     * whole stream.
     */
    override suspend fun writeTo(t: T, output: OutputStream) = t.writeTo(output)
}

object ActiveUserSessionProtoSerializer : ProtoSerializer<ActiveUserSessionProto>(
    ActiveUserSessionProto.getDefaultInstance(), ActiveUserSessionProto.parser()
)

object DeviceUniqueIdProtoSerializer : ProtoSerializer<DeviceUniqueIdProto>(
    DeviceUniqueIdProto.getDefaultInstance(), DeviceUniqueIdProto.parser()
)

object ServerProtoSerializer : ProtoSerializer<ServersProto>(
    ServersProto.getDefaultInstance(), ServersProto.parser()
)

object ServerProtocolsProtoSerializer : ProtoSerializer<ServerProtocolsProto>(
    ServerProtocolsProto.getDefaultInstance(), ServerProtocolsProto.parser()
)

object UserCredentialsProtoSerializer : ProtoSerializer<UserCredentialsProto>(
    UserCredentialsProto.getDefaultInstance(), UserCredentialsProto.parser()
)

/**
 * This follows the same pattern as the objects above; a new proto store needs only another object
 * like this one.
 */
object VpnProtocolsInfoProtoSerializer : ProtoSerializer<VpnProtocolsInfoProto>(
    VpnProtocolsInfoProto.getDefaultInstance(), VpnProtocolsInfoProto.parser()
)
