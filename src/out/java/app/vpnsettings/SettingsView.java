/*
 * Settings screen contract that extends StateMachine. Its methods toggle the China optimized
 * option, show the VPN mode, protocol and connection state, switch between loading, error and
 * success feedback, and navigate.
 */
package app.vpnsettings;

import en.Intrinsics;

import app.vpn.model.Port;
import app.vpn.model.Protocol;
import app.vpn.model.VpnProtocol;

import app.state2.StateMachine;

public interface SettingsView extends StateMachine {

    /**
     * These helpers forward attach, detach and release to StateMachine.StateHelper's push,
     * disposeIfPresent and clear. attachView requires a non-null view, while the other two take
     * only the SettingsView.
     */
    abstract class ViewDefaults {

        public static void attachView(SettingsView settingsView, SettingsScreen view) {
            Intrinsics.f(view, "view");
            StateMachine.StateHelper.push(settingsView, view);
        }

        public static void detachView(SettingsView settingsView) {
            StateMachine.StateHelper.disposeIfPresent(settingsView);
        }

        public static void releaseView(SettingsView view) {
            StateMachine.StateHelper.clear(view);
        }

    }

    void setChinaOptimizedVisible(boolean isChinaOptimized);
    void setChinaOptimizedChecked(boolean isChinaOptimized);

    void showVpnMode(Port port);

    void showLoading();
    void hideLoading();

    void showPopSelection();
    void showSettingsError();

    void navigateBack();

    void setNotificationsEnabled(boolean isChecked);

    void showConnectionState(Protocol vpnProtocol);
    void setToggles(boolean accessLockdown, boolean enabled);
    void showLocationPicker();
    void showConnectDialog();
    void setVpnProtocol(VpnProtocol selection);
    void showSuccess();

}
