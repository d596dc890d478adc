/*
 * Holds an empty extension-registration hook; the private constructor stops anyone creating an
 * instance.
 */
package com.velvivia.vpnsdk.data;

import com.google.protobuf.ExtensionRegistryLite;

public final class DeviceUniqueIdProtoOuterClass {

    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistryLite) {
    }

    private DeviceUniqueIdProtoOuterClass() {

    }
}
