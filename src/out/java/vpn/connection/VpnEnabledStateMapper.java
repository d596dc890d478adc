/*
 * Function object converting a Boolean to the shared Enabled or Disabled instance.
 */
package vpn.connection;

import dn.Function1;

import en.Intrinsics;
import en.Lambda;

final class VpnEnabledStateMapper extends Lambda implements Function1 {
    public static final VpnEnabledStateMapper INSTANCE = new VpnEnabledStateMapper();

    VpnEnabledStateMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        // The cast means a non-Boolean input throws ClassCastException.
        return toVpnEnabledState((Boolean) p1);
    }

    public final VpnEnabledState toVpnEnabledState(Boolean bool) {
        Intrinsics.f(bool, "isEnabled");

        return bool.booleanValue() ? VpnEnabledState.Enabled.INSTANCE : VpnEnabledState.Disabled.INSTANCE;
    }
}
