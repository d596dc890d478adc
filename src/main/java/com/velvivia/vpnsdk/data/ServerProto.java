package com.velvivia.vpnsdk.data;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Protobuf type {@code ServerProto}
 */
public  final class ServerProto extends
        GeneratedMessageLite<ServerProto,
                ServerProto.Builder> implements
        ServerProtoOrBuilder {
    private ServerProto() {
        name_ = "";
        ip_ = "";
    }
    public static final int NAME_FIELD_NUMBER = 1;
    private String name_;
    /**
     * <code>string name = 1;</code>
     */
    @Override
    public String getName() {
        return name_;
    }
    /**
     * <code>string name = 1;</code>
     */
    @Override
    public ByteString
    getNameBytes() {
        return ByteString.copyFromUtf8(name_);
    }
    /**
     * <code>string name = 1;</code>
     */
    private void setName(
            String value) {
        value.getClass();

        name_ = value;
    }
    /**
     * <code>string name = 1;</code>
     */
    private void clearName() {

        name_ = getDefaultInstance().getName();
    }
    /**
     * <code>string name = 1;</code>
     */
    private void setNameBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        name_ = value.toStringUtf8();

    }

    public static final int CITY_FIELD_NUMBER = 2;
    private CityProto city_;
    /**
     * <code>.CityProto city = 2;</code>
     */
    @Override
    public boolean hasCity() {
        return city_ != null;
    }
    /**
     * <code>.CityProto city = 2;</code>
     */
    @Override
    public CityProto getCity() {
        return city_ == null ? CityProto.getDefaultInstance() : city_;
    }
    /**
     * <code>.CityProto city = 2;</code>
     */
    private void setCity(CityProto value) {
        value.getClass();
        city_ = value;

    }
    /**
     * <code>.CityProto city = 2;</code>
     */
    private void mergeCity(CityProto value) {
        value.getClass();
        if (city_ != null &&
                city_ != CityProto.getDefaultInstance()) {
            city_ =
                    CityProto.newBuilder(city_).mergeFrom(value).buildPartial();
        } else {
            city_ = value;
        }

    }
    /**
     * <code>.CityProto city = 2;</code>
     */
    private void clearCity() {  city_ = null;

    }

    public static final int IP_FIELD_NUMBER = 3;
    private String ip_;
    /**
     * <code>string ip = 3;</code>
     */
    @Override
    public String getIp() {
        return ip_;
    }
    /**
     * <code>string ip = 3;</code>
     */
    @Override
    public ByteString
    getIpBytes() {
        return ByteString.copyFromUtf8(ip_);
    }
    /**
     * <code>string ip = 3;</code>
     */
    private void setIp(
            String value) {
        value.getClass();

        ip_ = value;
    }
    /**
     * <code>string ip = 3;</code>
     */
    private void clearIp() {

        ip_ = getDefaultInstance().getIp();
    }
    /**
     * <code>string ip = 3;</code>
     */
    private void setIpBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        ip_ = value.toStringUtf8();

    }

    public static final int CAPACITY_FIELD_NUMBER = 4;
    private int capacity_;
    /**
     * <code>int32 capacity = 4;</code>
     */
    @Override
    public int getCapacity() {
        return capacity_;
    }
    /**
     * <code>int32 capacity = 4;</code>
     */
    private void setCapacity(int value) {

        capacity_ = value;
    }
    /**
     * <code>int32 capacity = 4;</code>
     */
    private void clearCapacity() {

        capacity_ = 0;
    }

    public static final int SUPPORTSWIREGUARD_FIELD_NUMBER = 5;
    private boolean supportsWireGuard_;
    /**
     * <code>bool supportsWireGuard = 5;</code>
     */
    @Override
    public boolean getSupportsWireGuard() {
        return supportsWireGuard_;
    }
    /**
     * <code>bool supportsWireGuard = 5;</code>
     */
    private void setSupportsWireGuard(boolean value) {

        supportsWireGuard_ = value;
    }
    /**
     * <code>bool supportsWireGuard = 5;</code>
     */
    private void clearSupportsWireGuard() {

        supportsWireGuard_ = false;
    }

    public static final int SUPPORTSOPENVPN_FIELD_NUMBER = 6;
    private boolean supportsOpenVpn_;
    /**
     * <code>bool supportsOpenVpn = 6;</code>
     */
    @Override
    public boolean getSupportsOpenVpn() {
        return supportsOpenVpn_;
    }
    /**
     * <code>bool supportsOpenVpn = 6;</code>
     */
    private void setSupportsOpenVpn(boolean value) {

        supportsOpenVpn_ = value;
    }
    /**
     * <code>bool supportsOpenVpn = 6;</code>
     */
    private void clearSupportsOpenVpn() {

        supportsOpenVpn_ = false;
    }

    public static final int SUPPORTSIKEV2_FIELD_NUMBER = 7;
    private boolean supportsIkev2_;
    /**
     * <code>bool supportsIkev2 = 7;</code>
     */
    @Override
    public boolean getSupportsIkev2() {
        return supportsIkev2_;
    }
    /**
     * <code>bool supportsIkev2 = 7;</code>
     */
    private void setSupportsIkev2(boolean value) {

        supportsIkev2_ = value;
    }
    /**
     * <code>bool supportsIkev2 = 7;</code>
     */
    private void clearSupportsIkev2() {

        supportsIkev2_ = false;
    }

    public static final int MAINTENANCESCHEDULE_FIELD_NUMBER = 8;
    private MaintenanceScheduleProto maintenanceSchedule_;
    /**
     * <code>.MaintenanceScheduleProto maintenanceSchedule = 8;</code>
     */
    @Override
    public boolean hasMaintenanceSchedule() {
        return maintenanceSchedule_ != null;
    }
    /**
     * <code>.MaintenanceScheduleProto maintenanceSchedule = 8;</code>
     */
    @Override
    public MaintenanceScheduleProto getMaintenanceSchedule() {
        return maintenanceSchedule_ == null ? MaintenanceScheduleProto.getDefaultInstance() : maintenanceSchedule_;
    }
    /**
     * <code>.MaintenanceScheduleProto maintenanceSchedule = 8;</code>
     */
    private void setMaintenanceSchedule(MaintenanceScheduleProto value) {
        value.getClass();
        maintenanceSchedule_ = value;

    }
    /**
     * <code>.MaintenanceScheduleProto maintenanceSchedule = 8;</code>
     */
    private void mergeMaintenanceSchedule(MaintenanceScheduleProto value) {
        value.getClass();
        if (maintenanceSchedule_ != null &&
                maintenanceSchedule_ != MaintenanceScheduleProto.getDefaultInstance()) {
            maintenanceSchedule_ =
                    MaintenanceScheduleProto.newBuilder(maintenanceSchedule_).mergeFrom(value).buildPartial();
        } else {
            maintenanceSchedule_ = value;
        }

    }
    /**
     * <code>.MaintenanceScheduleProto maintenanceSchedule = 8;</code>
     */
    private void clearMaintenanceSchedule() {  maintenanceSchedule_ = null;

    }

    public static ServerProto parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static ServerProto parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ServerProto parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static ServerProto parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ServerProto parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static ServerProto parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ServerProto parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static ServerProto parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ServerProto parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ServerProto parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ServerProto parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static ServerProto parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(ServerProto prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code ServerProto}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    ServerProto, Builder> implements
            ServerProtoOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>string name = 1;</code>
         */
        @Override
        public String getName() {
            return instance.getName();
        }
        /**
         * <code>string name = 1;</code>
         */
        @Override
        public ByteString
        getNameBytes() {
            return instance.getNameBytes();
        }
        /**
         * <code>string name = 1;</code>
         */
        public Builder setName(
                String value) {
            copyOnWrite();
            instance.setName(value);
            return this;
        }
        /**
         * <code>string name = 1;</code>
         */
        public Builder clearName() {
            copyOnWrite();
            instance.clearName();
            return this;
        }
        /**
         * <code>string name = 1;</code>
         */
        public Builder setNameBytes(
                ByteString value) {
            copyOnWrite();
            instance.setNameBytes(value);
            return this;
        }

        /**
         * <code>.CityProto city = 2;</code>
         */
        @Override
        public boolean hasCity() {
            return instance.hasCity();
        }
        /**
         * <code>.CityProto city = 2;</code>
         */
        @Override
        public CityProto getCity() {
            return instance.getCity();
        }
        /**
         * <code>.CityProto city = 2;</code>
         */
        public Builder setCity(CityProto value) {
            copyOnWrite();
            instance.setCity(value);
            return this;
        }
        /**
         * <code>.CityProto city = 2;</code>
         */
        public Builder setCity(
                CityProto.Builder builderForValue) {
            copyOnWrite();
            instance.setCity(builderForValue.build());
            return this;
        }
        /**
         * <code>.CityProto city = 2;</code>
         */
        public Builder mergeCity(CityProto value) {
            copyOnWrite();
            instance.mergeCity(value);
            return this;
        }
        /**
         * <code>.CityProto city = 2;</code>
         */
        public Builder clearCity() {
            copyOnWrite();
            instance.clearCity();
            return this;
        }

        /**
         * <code>string ip = 3;</code>
         */
        @Override
        public String getIp() {
            return instance.getIp();
        }
        /**
         * <code>string ip = 3;</code>
         */
        @Override
        public ByteString
        getIpBytes() {
            return instance.getIpBytes();
        }
        /**
         * <code>string ip = 3;</code>
         */
        public Builder setIp(
                String value) {
            copyOnWrite();
            instance.setIp(value);
            return this;
        }
        /**
         * <code>string ip = 3;</code>
         */
        public Builder clearIp() {
            copyOnWrite();
            instance.clearIp();
            return this;
        }
        /**
         * <code>string ip = 3;</code>
         */
        public Builder setIpBytes(
                ByteString value) {
            copyOnWrite();
            instance.setIpBytes(value);
            return this;
        }

        /**
         * <code>int32 capacity = 4;</code>
         */
        @Override
        public int getCapacity() {
            return instance.getCapacity();
        }
        /**
         * <code>int32 capacity = 4;</code>
         */
        public Builder setCapacity(int value) {
            copyOnWrite();
            instance.setCapacity(value);
            return this;
        }
        /**
         * <code>int32 capacity = 4;</code>
         */
        public Builder clearCapacity() {
            copyOnWrite();
            instance.clearCapacity();
            return this;
        }

        /**
         * <code>bool supportsWireGuard = 5;</code>
         */
        @Override
        public boolean getSupportsWireGuard() {
            return instance.getSupportsWireGuard();
        }
        /**
         * <code>bool supportsWireGuard = 5;</code>
         */
        public Builder setSupportsWireGuard(boolean value) {
            copyOnWrite();
            instance.setSupportsWireGuard(value);
            return this;
        }
        /**
         * <code>bool supportsWireGuard = 5;</code>
         */
        public Builder clearSupportsWireGuard() {
            copyOnWrite();
            instance.clearSupportsWireGuard();
            return this;
        }

        /**
         * <code>bool supportsOpenVpn = 6;</code>
         */
        @Override
        public boolean getSupportsOpenVpn() {
            return instance.getSupportsOpenVpn();
        }
        /**
         * <code>bool supportsOpenVpn = 6;</code>
         */
        public Builder setSupportsOpenVpn(boolean value) {
            copyOnWrite();
            instance.setSupportsOpenVpn(value);
            return this;
        }
        /**
         * <code>bool supportsOpenVpn = 6;</code>
         */
        public Builder clearSupportsOpenVpn() {
            copyOnWrite();
            instance.clearSupportsOpenVpn();
            return this;
        }

        /**
         * <code>bool supportsIkev2 = 7;</code>
         */
        @Override
        public boolean getSupportsIkev2() {
            return instance.getSupportsIkev2();
        }
        /**
         * <code>bool supportsIkev2 = 7;</code>
         */
        public Builder setSupportsIkev2(boolean value) {
            copyOnWrite();
            instance.setSupportsIkev2(value);
            return this;
        }
        /**
         * <code>bool supportsIkev2 = 7;</code>
         */
        public Builder clearSupportsIkev2() {
            copyOnWrite();
            instance.clearSupportsIkev2();
            return this;
        }

        /**
         * <code>.MaintenanceScheduleProto maintenanceSchedule = 8;</code>
         */
        @Override
        public boolean hasMaintenanceSchedule() {
            return instance.hasMaintenanceSchedule();
        }
        /**
         * <code>.MaintenanceScheduleProto maintenanceSchedule = 8;</code>
         */
        @Override
        public MaintenanceScheduleProto getMaintenanceSchedule() {
            return instance.getMaintenanceSchedule();
        }
        /**
         * <code>.MaintenanceScheduleProto maintenanceSchedule = 8;</code>
         */
        public Builder setMaintenanceSchedule(MaintenanceScheduleProto value) {
            copyOnWrite();
            instance.setMaintenanceSchedule(value);
            return this;
        }
        /**
         * <code>.MaintenanceScheduleProto maintenanceSchedule = 8;</code>
         */
        public Builder setMaintenanceSchedule(
                MaintenanceScheduleProto.Builder builderForValue) {
            copyOnWrite();
            instance.setMaintenanceSchedule(builderForValue.build());
            return this;
        }
        /**
         * <code>.MaintenanceScheduleProto maintenanceSchedule = 8;</code>
         */
        public Builder mergeMaintenanceSchedule(MaintenanceScheduleProto value) {
            copyOnWrite();
            instance.mergeMaintenanceSchedule(value);
            return this;
        }
        /**
         * <code>.MaintenanceScheduleProto maintenanceSchedule = 8;</code>
         */
        public Builder clearMaintenanceSchedule() {
            copyOnWrite();
            instance.clearMaintenanceSchedule();
            return this;
        }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ServerProto();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "name_",
                        "city_",
                        "ip_",
                        "capacity_",
                        "supportsWireGuard_",
                        "supportsOpenVpn_",
                        "supportsIkev2_",
                        "maintenanceSchedule_",
                };
                String info =
                        "\u0000\b\u0000\u0000\u0001\b\b\u0000\u0000\u0000\u0001\u0208\u0002\t\u0003\u0208\u0004\u0004\u0005\u0007" +
                                "\u0006\u0007\u0007\u0007\b\t";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<ServerProto> parser = PARSER;
                if (parser == null) {
                    synchronized (ServerProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<ServerProto>(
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


    private static final ServerProto DEFAULT_INSTANCE;
    static {
        ServerProto defaultInstance = new ServerProto();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.
                registerDefaultInstance(ServerProto.class, defaultInstance);
    }

    public static ServerProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<ServerProto> PARSER;

    public static com.google.protobuf.Parser<ServerProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
