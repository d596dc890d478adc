/*
 * Read access to port, transport protocol (as enum or raw number) and remote id, shared by message
 * and builder.
 */
package com.velvivia.vpnsdk.data;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface Ikev2InfoProtoOrBuilder extends MessageLiteOrBuilder {
    InternetProtocolProto getInternetProtocol();

    int getInternetProtocolValue();

    int getPort();

    String getRemoteId();

    ByteString getRemoteIdBytes();
}
