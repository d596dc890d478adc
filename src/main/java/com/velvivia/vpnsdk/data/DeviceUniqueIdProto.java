package com.velvivia.vpnsdk.data;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class DeviceUniqueIdProto extends
        GeneratedMessageLite<DeviceUniqueIdProto, DeviceUniqueIdProto.Builder> implements
        DeviceUniqueIdProtoOrBuilder {
    private static final DeviceUniqueIdProto DEFAULT_INSTANCE = new DeviceUniqueIdProto();
    public static final int UNIQUEID_FIELD_NUMBER = 1;
    private static volatile Parser<DeviceUniqueIdProto> PARSER;
    private String uniqueId_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(DeviceUniqueIdProto.class, DEFAULT_INSTANCE);
    }

    private DeviceUniqueIdProto() {

    }

    public static DeviceUniqueIdProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Parser<DeviceUniqueIdProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * <code>string uniqueId = 1;</code>
     */
    @Override
    public String getUniqueId() {
        return this.uniqueId_;
    }

    /**
     * <code>string uniqueId = 1;</code>
     */
    @Override
    public ByteString getUniqueIdBytes() {
        return ByteString.copyFromUtf8(this.uniqueId_);
    }

    private void setUniqueId(String str) {
        if (str != null) {
            this.uniqueId_ = str;
            return;
        }
        throw null;
    }

    private void clearUniqueId() {
        this.uniqueId_ = getDefaultInstance().getUniqueId();
    }

    private void setUniqueIdBytes(ByteString byteString) {
        if (byteString != null) {
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.uniqueId_ = byteString.toStringUtf8();
            return;
        }
        throw null;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new DeviceUniqueIdProto();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001Ȉ", new Object[]{"uniqueId_"});
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                if (PARSER == null) {
                    synchronized (DeviceUniqueIdProto.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<DeviceUniqueIdProto, Builder> implements
            DeviceUniqueIdProtoOrBuilder {
        private Builder() {
            super(DeviceUniqueIdProto.DEFAULT_INSTANCE);
        }

        @Override
        public String getUniqueId() {
            return this.instance.getUniqueId();
        }

        @Override
        public ByteString getUniqueIdBytes() {
            return this.instance.getUniqueIdBytes();
        }

        public Builder setUniqueId(String str) {
            copyOnWrite();
            ((DeviceUniqueIdProto) this.instance).setUniqueId(str);
            return this;
        }

        public Builder clearUniqueId() {
            copyOnWrite();
            ((DeviceUniqueIdProto) this.instance).clearUniqueId();
            return this;
        }

        public Builder setUniqueIdBytes(ByteString byteString) {
            copyOnWrite();
            ((DeviceUniqueIdProto) this.instance).setUniqueIdBytes(byteString);
            return this;
        }
    }

    public static DeviceUniqueIdProto parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static DeviceUniqueIdProto parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static DeviceUniqueIdProto parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static DeviceUniqueIdProto parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static DeviceUniqueIdProto parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static DeviceUniqueIdProto parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static DeviceUniqueIdProto parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static DeviceUniqueIdProto parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static DeviceUniqueIdProto parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static DeviceUniqueIdProto parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static DeviceUniqueIdProto parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static DeviceUniqueIdProto parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static Builder newBuilder(DeviceUniqueIdProto deviceUniqueIdProto) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(deviceUniqueIdProto);
    }
}
