package com.velvivia.vpnsdk.data;

public final class WireGuardInfoProto extends
        com.google.protobuf.GeneratedMessageLite<
                WireGuardInfoProto, WireGuardInfoProto.Builder> implements
        WireGuardInfoProtoOrBuilder {
    private WireGuardInfoProto() {
    }

    public static final int PORT_FIELD_NUMBER = 1;
    private int port_;

    /**
     * <code>int32 port = 1;</code>
     *
     * @return The port.
     */
    @java.lang.Override
    public int getPort() {
        return port_;
    }

    /**
     * <code>int32 port = 1;</code>
     *
     * @param value The port to set.
     */
    private void setPort(int value) {

        port_ = value;
    }

    /**
     * <code>int32 port = 1;</code>
     */
    private void clearPort() {

        port_ = 0;
    }

    public static final int INTERNETPROTOCOL_FIELD_NUMBER = 2;
    private int internetProtocol_;

    /**
     * <code>InternetProtocolProto internetProtocol = 2;</code>
     *
     * @return The enum numeric value on the wire for internetProtocol.
     */
    @java.lang.Override
    public int getInternetProtocolValue() {
        return internetProtocol_;
    }

    /**
     * <code>InternetProtocolProto internetProtocol = 2;</code>
     *
     * @return The internetProtocol.
     */
    @java.lang.Override
    public com.velvivia.vpnsdk.data.InternetProtocolProto getInternetProtocol() {
        com.velvivia.vpnsdk.data.InternetProtocolProto result =
                com.velvivia.vpnsdk.data.InternetProtocolProto.forNumber(internetProtocol_);
        return result == null ? com.velvivia.vpnsdk.data.InternetProtocolProto.UNRECOGNIZED : result;
    }

    /**
     * <code>InternetProtocolProto internetProtocol = 2;</code>
     *
     * @param value The enum numeric value on the wire for internetProtocol to set.
     */
    private void setInternetProtocolValue(int value) {
        internetProtocol_ = value;
    }

    /**
     * <code>InternetProtocolProto internetProtocol = 2;</code>
     *
     * @param value The internetProtocol to set.
     */
    private void setInternetProtocol(com.velvivia.vpnsdk.data.InternetProtocolProto value) {
        internetProtocol_ = value.getNumber();

    }

    /**
     * <code>InternetProtocolProto internetProtocol = 2;</code>
     */
    private void clearInternetProtocol() {

        internetProtocol_ = 0;
    }

    public static WireGuardInfoProto parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static WireGuardInfoProto parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static WireGuardInfoProto parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static WireGuardInfoProto parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static WireGuardInfoProto parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static WireGuardInfoProto parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static WireGuardInfoProto parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static WireGuardInfoProto parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static WireGuardInfoProto parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static WireGuardInfoProto parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static WireGuardInfoProto parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static WireGuardInfoProto parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(WireGuardInfoProto prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code WireGuardInfoProto}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    WireGuardInfoProto, Builder> implements
            WireGuardInfoProtoOrBuilder {
        // Construct using com.velvivia.vpnsdk.data.WireGuardInfoProto.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>int32 port = 1;</code>
         *
         * @return The port.
         */
        @java.lang.Override
        public int getPort() {
            return instance.getPort();
        }

        /**
         * <code>int32 port = 1;</code>
         *
         * @param value The port to set.
         * @return This builder for chaining.
         */
        public Builder setPort(int value) {
            copyOnWrite();
            instance.setPort(value);
            return this;
        }

        /**
         * <code>int32 port = 1;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearPort() {
            copyOnWrite();
            instance.clearPort();
            return this;
        }

        /**
         * <code>InternetProtocolProto internetProtocol = 2;</code>
         *
         * @return The enum numeric value on the wire for internetProtocol.
         */
        @java.lang.Override
        public int getInternetProtocolValue() {
            return instance.getInternetProtocolValue();
        }

        /**
         * <code>InternetProtocolProto internetProtocol = 2;</code>
         *
         * @param value The enum numeric value on the wire for internetProtocol to set.
         * @return This builder for chaining.
         */
        public Builder setInternetProtocolValue(int value) {
            copyOnWrite();
            instance.setInternetProtocolValue(value);
            return this;
        }

        /**
         * <code>InternetProtocolProto internetProtocol = 2;</code>
         *
         * @return The internetProtocol.
         */
        @java.lang.Override
        public com.velvivia.vpnsdk.data.InternetProtocolProto getInternetProtocol() {
            return instance.getInternetProtocol();
        }

        /**
         * <code>InternetProtocolProto internetProtocol = 2;</code>
         *
         * @param value The internetProtocol to set.
         * @return This builder for chaining.
         */
        public Builder setInternetProtocol(com.velvivia.vpnsdk.data.InternetProtocolProto value) {
            copyOnWrite();
            instance.setInternetProtocol(value);
            return this;
        }

        /**
         * <code>InternetProtocolProto internetProtocol = 2;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearInternetProtocol() {
            copyOnWrite();
            instance.clearInternetProtocol();
            return this;
        }
    }

    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new WireGuardInfoProto();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[]{
                  "port_",
                  "internetProtocol_",
                };
                java.lang.String info =
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0004" +
                                "\u0002\f";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<WireGuardInfoProto> parser = PARSER;
                if (parser == null) {
                    synchronized (WireGuardInfoProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                            new DefaultInstanceBasedParser<WireGuardInfoProto>(
                                    DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final WireGuardInfoProto DEFAULT_INSTANCE;

    static {
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = new WireGuardInfoProto();
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                WireGuardInfoProto.class, DEFAULT_INSTANCE);
    }

    public static WireGuardInfoProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<WireGuardInfoProto> PARSER;

    public static com.google.protobuf.Parser<WireGuardInfoProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
