package com.velvivia.vpnsdk.data;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by ServerProto and its Builder, so callers can read either one. getCity
 * and getMaintenanceSchedule return the default instance when unset, so only hasCity and
 * hasMaintenanceSchedule tell unset from empty.
 */
public interface ServerProtoOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <code>string name = 1;</code>
     */
    String getName();
    /**
     * <code>string name = 1;</code>
     */
    ByteString
    getNameBytes();

    /**
     * <code>.CityProto city = 2;</code>
     */
    boolean hasCity();
    /**
     * <code>.CityProto city = 2;</code>
     */
    CityProto getCity();

    /**
     * <code>string ip = 3;</code>
     */
    String getIp();
    /**
     * <code>string ip = 3;</code>
     */
    ByteString
    getIpBytes();

    /**
     * <code>int32 capacity = 4;</code>
     */
    int getCapacity();

    /**
     * <code>bool supportsWireGuard = 5;</code>
     */
    boolean getSupportsWireGuard();

    /**
     * <code>bool supportsOpenVpn = 6;</code>
     */
    boolean getSupportsOpenVpn();

    /**
     * <code>bool supportsIkev2 = 7;</code>
     */
    boolean getSupportsIkev2();

    /**
     * <code>.MaintenanceScheduleProto maintenanceSchedule = 8;</code>
     */
    boolean hasMaintenanceSchedule();
    /**
     * <code>.MaintenanceScheduleProto maintenanceSchedule = 8;</code>
     */
    MaintenanceScheduleProto getMaintenanceSchedule();
}
