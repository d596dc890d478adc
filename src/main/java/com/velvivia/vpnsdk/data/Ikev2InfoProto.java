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

public final class Ikev2InfoProto extends
        GeneratedMessageLite<Ikev2InfoProto, Ikev2InfoProto.Builder> implements
        Ikev2InfoProtoOrBuilder {
    private static final Ikev2InfoProto DEFAULT_INSTANCE = new Ikev2InfoProto();
    public static final int INTERNETPROTOCOL_FIELD_NUMBER = 2;
    public static final int PORT_FIELD_NUMBER = 1;
    private static volatile Parser<Ikev2InfoProto> PARSER;
    public static final int REMOTE_ID_FIELD_NUMBER = 3;
    private int internetProtocol_;
    private int port_;
    private String remoteId_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(Ikev2InfoProto.class, DEFAULT_INSTANCE);
    }

    private Ikev2InfoProto() {

    }

    public static Ikev2InfoProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Parser<Ikev2InfoProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * <code>int32 port = 1;</code>
     */
    @Override
    public int getPort() {
        return this.port_;
    }

    private void setPort(int i) {
        this.port_ = i;
    }

    private void clearPort() {
        this.port_ = 0;
    }

    /**
     * <code>InternetProtocolProto internetProtocol = 2;</code>
     */
    @Override
    public int getInternetProtocolValue() {
        return this.internetProtocol_;
    }

    /**
     * <code>InternetProtocolProto internetProtocol = 2;</code>
     */
    @Override
    public InternetProtocolProto getInternetProtocol() {
        InternetProtocolProto forNumber = InternetProtocolProto.forNumber(this.internetProtocol_);
        return forNumber == null ? InternetProtocolProto.UNRECOGNIZED : forNumber;
    }

    private void setInternetProtocolValue(int i) {
        this.internetProtocol_ = i;
    }

    private void setInternetProtocol(InternetProtocolProto internetProtocolProto) {
        if (internetProtocolProto != null) {
            this.internetProtocol_ = internetProtocolProto.getNumber();
            return;
        }
        throw null;
    }

    private void clearInternetProtocol() {
        this.internetProtocol_ = 0;
    }

    /**
     * <code>string remote_id = 3;</code>
     */
    @Override
    public String getRemoteId() {
        return this.remoteId_;
    }

    /**
     * <code>string remote_id = 3;</code>
     */
    @Override
    public ByteString getRemoteIdBytes() {
        return ByteString.copyFromUtf8(this.remoteId_);
    }

    private void setRemoteId(String str) {
        if (str != null) {
            this.remoteId_ = str;
            return;
        }
        throw null;
    }

    private void clearRemoteId() {
        this.remoteId_ = getDefaultInstance().getRemoteId();
    }

    private void setRemoteIdBytes(ByteString byteString) {
        if (byteString != null) {
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.remoteId_ = byteString.toStringUtf8();
            return;
        }
        throw null;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new Ikev2InfoProto();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0004\u0002\f\u0003Ȉ", new Object[]{"port_", "internetProtocol_", "remoteId_"});
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                if (PARSER == null) {
                    synchronized (Ikev2InfoProto.class) {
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

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<Ikev2InfoProto, Builder> implements
            Ikev2InfoProtoOrBuilder {
        private Builder() {
            super(Ikev2InfoProto.DEFAULT_INSTANCE);
        }

        @Override
        public int getPort() {
            return this.instance.getPort();
        }

        public Builder setPort(int i) {
            copyOnWrite();
            ((Ikev2InfoProto) this.instance).setPort(i);
            return this;
        }

        public Builder clearPort() {
            copyOnWrite();
            ((Ikev2InfoProto) this.instance).clearPort();
            return this;
        }

        @Override
        public int getInternetProtocolValue() {
            return this.instance.getInternetProtocolValue();
        }

        public Builder setInternetProtocolValue(int i) {
            copyOnWrite();
            ((Ikev2InfoProto) this.instance).setInternetProtocolValue(i);
            return this;
        }

        @Override
        public InternetProtocolProto getInternetProtocol() {
            return this.instance.getInternetProtocol();
        }

        public Builder setInternetProtocol(InternetProtocolProto internetProtocolProto) {
            copyOnWrite();
            ((Ikev2InfoProto) this.instance).setInternetProtocol(internetProtocolProto);
            return this;
        }

        public Builder clearInternetProtocol() {
            copyOnWrite();
            ((Ikev2InfoProto) this.instance).clearInternetProtocol();
            return this;
        }

        @Override
        public String getRemoteId() {
            return this.instance.getRemoteId();
        }

        @Override
        public ByteString getRemoteIdBytes() {
            return this.instance.getRemoteIdBytes();
        }

        public Builder setRemoteId(String str) {
            copyOnWrite();
            ((Ikev2InfoProto) this.instance).setRemoteId(str);
            return this;
        }

        public Builder clearRemoteId() {
            copyOnWrite();
            ((Ikev2InfoProto) this.instance).clearRemoteId();
            return this;
        }

        public Builder setRemoteIdBytes(ByteString byteString) {
            copyOnWrite();
            ((Ikev2InfoProto) this.instance).setRemoteIdBytes(byteString);
            return this;
        }
    }

    public static Ikev2InfoProto parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static Ikev2InfoProto parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static Ikev2InfoProto parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static Ikev2InfoProto parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static Ikev2InfoProto parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Ikev2InfoProto parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static Ikev2InfoProto parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Ikev2InfoProto parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Ikev2InfoProto parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Ikev2InfoProto parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Ikev2InfoProto parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static Ikev2InfoProto parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static Builder newBuilder(Ikev2InfoProto ikev2InfoProto) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(ikev2InfoProto);
    }
}
