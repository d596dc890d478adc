/*
 * Turns the controller's getUser stream into VpnEnabledState values by passing each value through
 * VpnEnabledStateMapper: true becomes Enabled and false becomes Disabled.
 */
package vpn.connection;

import app.presentation.contract.ConnectionController;

import dn.Function1;

import en.Intrinsics;

import reactive.callback.r_2;

public final class VpnEnabledQueryImpl implements VpnEnabledQuery {
    private final ConnectionController vpnSettingsRepository;

    public VpnEnabledQueryImpl(ConnectionController vpnSettingsRepository) {
        Intrinsics.f(vpnSettingsRepository, "vpnSettingsRepository");
        this.vpnSettingsRepository = vpnSettingsRepository;
    }

    /**
     * Checks the function is non-null, invokes it, and casts the result to VpnEnabledState.
     */
    private static final VpnEnabledState execute$lambda$0(Function1 function1, Object obj) {
        Intrinsics.f(function1, "$tmp0");
        return (VpnEnabledState)function1.invoke(obj);
    }

    @Override
    public r_2 execute() {
        r_2 x = this.vpnSettingsRepository.getUser();
        VpnEnabledStateMapper vpnEnabledStateMapper = VpnEnabledStateMapper.INSTANCE;
        r_2 x2 = x.x(obj -> execute$lambda$0(vpnEnabledStateMapper, obj));
        Intrinsics.e(x2, "map(...)");
        return x2;
    }
}
