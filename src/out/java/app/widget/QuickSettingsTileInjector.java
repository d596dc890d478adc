/*
 * Static setter a member injector uses to give QuickSettingsTile its ObserveVpnStatus, written
 * straight into the field listenToVpnConnectionStateInteractor.
 */
package app.widget;

import com.telvedex.widget.QuickSettingsTile;

import fl.MembersInjector;
import vpn.connection.ObserveVpnStatus;

public abstract class QuickSettingsTileInjector implements MembersInjector {
    public static void injectInteractor(QuickSettingsTile quickSettingsTile, ObserveVpnStatus observeVpnStatus) {
        quickSettingsTile.listenToVpnConnectionStateInteractor = observeVpnStatus;
    }
}
