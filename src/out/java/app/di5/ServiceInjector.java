/*
 * Declares the three injection calls that fill the two SDK services and the VpnSdk facade with
 * their dependencies.
 */
package app.di5;

import com.velvivia.vpnsdk.sdk.AlwaysOnService;
import com.velvivia.vpnsdk.sdk.VpnMonitorService;

import facade.VpnSdk;

public interface ServiceInjector {
    void injectAlwaysOnService(AlwaysOnService alwaysOnService);

    void injectVpnMonitorService(VpnMonitorService vpnMonitorService);

    void injectVpnCallback(VpnSdk vpnSdk);
}
