package com.velvivia.vpnsdk.data;

/**
 * Implemented by both the message and its Builder, so callers can read port and protocol without
 * building first.
 */
public interface WireGuardInfoProtoOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>int32 port = 1;</code>
     *
     * @return The port.
     */
    int getPort();

    /**
     * <code>InternetProtocolProto internetProtocol = 2;</code>
     *
     * @return The enum numeric value on the wire for internetProtocol.
     */
    int getInternetProtocolValue();

    /**
     * <code>InternetProtocolProto internetProtocol = 2;</code>
     *
     * @return The internetProtocol.
     */
    com.velvivia.vpnsdk.data.InternetProtocolProto getInternetProtocol();
}
