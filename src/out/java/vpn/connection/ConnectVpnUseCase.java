/*
 * Produces a stream of usable connection ports. Three values from the connection controller,
 * status, config and session, are combined into a ConnectionSettings. Each settings value then
 * acts only as a trigger: its fields are ignored, account info is fetched from the VPN gateway,
 * and that result is passed through ConnectionPortFilter. The chain is labelled as a flatMap
 * result before being returned.
 */
package vpn.connection;

import com.telvedex.app.application.gateway.VpnConnectionGateway;

import app.presentation.contract.ConnectionController;

import app.vpn.model.ConnectionSettings;
import app.vpn.model.Protocol;
import app.vpn.model.VpnProtocol;

import dn.Function1;

import en.Intrinsics;

import reactive.callback.r_2;
import reactive.callback.v_2;

public final class ConnectVpnUseCase implements AutoConnectUseCase {
    private final VpnConnectionGateway vpnConnectionGateway;
    private final ConnectionController settingsGateway;

    public ConnectVpnUseCase(VpnConnectionGateway vpnConnectionGateway, ConnectionController connectionController) {
        Intrinsics.f(vpnConnectionGateway, "vpnConnectionGateway");
        Intrinsics.f(connectionController, "settingsGateway");
        this.vpnConnectionGateway = vpnConnectionGateway;
        this.settingsGateway = connectionController;
    }

    private static ConnectionSettings createConfiguration(Boolean bool, Protocol protocol, VpnProtocol vpnProtocol) {
        Intrinsics.f(bool, "scramble");
        Intrinsics.f(protocol, "protocol");
        Intrinsics.f(vpnProtocol, "vpnProtocol");

        // Only the scramble flag and the two protocols vary; every other argument is the same
        // fixed value on each call.
        return new ConnectionSettings(bool.booleanValue(), false, false, null, null, protocol, vpnProtocol, null, false, 414, null);
    }

    @Override
    public r_2 execute() {
        // Fetches the available ports once the connection settings are combined
        Function1 connectToPorts = new Function1() {
            @Override
            public Object invoke(Object obj) {
                ConnectionSettings it = (ConnectionSettings) obj;
                Intrinsics.f(it, "it");
                // Fetched anew for each settings value; the settings themselves are only
                // null-checked, not forwarded.
                r_2 ports = ConnectVpnUseCase.this.vpnConnectionGateway.getAccountInfo();
                Function1 connectionPortFilter = ConnectionPortFilter.INSTANCE;
                return ports.r(o -> (v_2) connectionPortFilter.invoke(o));
            }
        };
        // The three-argument lambda casts the status, config and session values in that order to
        // Boolean, Protocol and VpnProtocol, so the controller streams must emit those types.
        r_2 r = r_2.O(this.settingsGateway.getStatus(), this.settingsGateway.getConfig(), this.settingsGateway.getSession(),
                (obj, obj2, obj3) -> createConfiguration((Boolean) obj, (Protocol) obj2, (VpnProtocol) obj3))
                .r(o -> (v_2) connectToPorts.invoke(o));

        Intrinsics.e(r, "flatMap(...)");

        return r;
    }
}
