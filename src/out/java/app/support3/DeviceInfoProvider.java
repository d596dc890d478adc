package app.support3;

import app.contract.NotificationHandle;
import en.Intrinsics;
import reactive.callback.r_2;

/**
 * Provides device information as a string.
 */
public final class DeviceInfoProvider implements NotificationHandle {
    /**
     * Constructs a device information string containing device, brand, OS version, VPN SDK version,
     * and app version details.
     *
     * @return A formatted string representing the device information.
     */
    private static String buildDeviceInfo() {
        // The first four lines end with a space before the newline, and the last line does not.
        // For SDK level 33 the third line reads "OS version:33 \n".
        StringBuilder deviceInfoBuilder = new StringBuilder();
        deviceInfoBuilder.append("Device:");
        deviceInfoBuilder.append(DeviceInfo.getDevice());
        deviceInfoBuilder.append(" \n");
        deviceInfoBuilder.append("Brand:");
        deviceInfoBuilder.append(DeviceInfo.getManufacturer());
        deviceInfoBuilder.append(" \n");
        deviceInfoBuilder.append("OS version:");
        deviceInfoBuilder.append(DeviceInfo.getSdkInt());
        deviceInfoBuilder.append(" \n");
        deviceInfoBuilder.append("VPN SDK version:");
        deviceInfoBuilder.append(DeviceInfo.getVpnSdkVersion());
        deviceInfoBuilder.append(" \n");
        deviceInfoBuilder.append("App version:");
        deviceInfoBuilder.append(DeviceInfo.getAppVersion());
        deviceInfoBuilder.append("\n");

        return deviceInfoBuilder.toString();
    }

    /**
     * Returns the device information string, built lazily.
     *
     * @return A source emitting the device information string.
     */
    @Override
    public r_2 getDeviceInfo() {
        // The method reference is passed, not called, so the string is not built here and
        // getDeviceInfo itself never touches DeviceInfo.
        r_2<String> deviceInfo = r_2.fromCallable(DeviceInfoProvider::buildDeviceInfo);
        Intrinsics.e(deviceInfo, "fromCallable(...)");

        return deviceInfo;
    }
}
