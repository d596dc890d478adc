package app.support3;

import android.os.Build;

/**
 * DeviceInfo is a utility class that provides access to device and version information.
 */
public abstract class DeviceInfo {
    /**
     * Values are captured once when the class is initialised and stay fixed for the process. The
     * class is abstract with only static members, so it cannot be instantiated directly.
     */
    private static final String device = Build.DEVICE;
    private static final String manufacturer = Build.MANUFACTURER;
    private static final int sdkInt = Build.VERSION.SDK_INT;
    /**
     * Both version strings are literals here and are not read from the installed package.
     */
    private static final String vpnSdkVersion = "2.3.8.257314";
    private static final String appVersion = "2.4.7.0.260889";

    /**
     * Retrieves the application version.
     *
     * @return The version name of the app.
     */
    public static String getAppVersion() { return appVersion; }

    /**
     * Retrieves the manufacturer of the device.
     *
     * @return The manufacturer of the device.
     */
    public static String getManufacturer() { return manufacturer; }

    /**
     * Retrieves the device name.
     *
     * @return The device name.
     */
    public static String getDevice() { return device; }

    /**
     * Retrieves the SDK integer version of the Android OS.
     *
     * @return The SDK integer version of the Android OS.
     */
    public static int getSdkInt() { return sdkInt; }

    /**
     * Retrieves the VPN SDK version.
     *
     * @return The VPN SDK version.
     */
    public static String getVpnSdkVersion() { return vpnSdkVersion; }
}
