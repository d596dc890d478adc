/*
 * Singleton that AutoStartupPresenter.start uses to turn an enabled state into a step. Enabled
 * gives a_2.f(), and Disabled gives a_2.m with the connect-on-boot-disabled failure instance.
 */
package vpn.connectonboot;

import com.telvedex.app.presentation.features.autostartup.AutoStartupOnBootContract$ConnectOnBootDisabledFailure;

import vpn.connection.VpnEnabledState;

import dn.l_2;

import en.n_2;
import en.p_2;

import kotlin.NoWhenBranchMatchedException;

import reactive.callback.a_2;
import reactive.callback.e_2;

final class AutoStartupStatusMapper extends p_2 implements l_2 {

    public static final AutoStartupStatusMapper INSTANCE = new AutoStartupStatusMapper();

    AutoStartupStatusMapper() {
        super(1);
    }

    public final e_2 toCompletable(VpnEnabledState status) {
        n_2.f(status, "status");

        if (status instanceof VpnEnabledState.Enabled) {
            return a_2.f();
        } else if (status instanceof VpnEnabledState.Disabled) {
            return a_2.m(AutoStartupOnBootContract$ConnectOnBootDisabledFailure.INSTANCE);
        } else {
            // Any other VpnEnabledState subtype reaches this branch and throws
            // NoWhenBranchMatchedException.
            throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public Object invoke(Object value) {
        // Input that is not a VpnEnabledState fails the cast with ClassCastException before
        // toCompletable runs.
        return toCompletable((VpnEnabledState) value);
    }
}
