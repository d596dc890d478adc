/*
 * Read access to the unique id, shared by the message and its builder.
 */
package com.velvivia.vpnsdk.data;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface DeviceUniqueIdProtoOrBuilder extends MessageLiteOrBuilder {
    String getUniqueId();

    ByteString getUniqueIdBytes();
}
