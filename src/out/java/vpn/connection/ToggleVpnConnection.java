/*
 * Flips the VPN between connected and disconnected. execute reads a Boolean from
 * VpnConnectionGateway.getConnectionTime and hands it to the local ToggleHandler. True disconnects
 * through the gateway, and false connects through VpnConnectionSource. The static getters let that
 * local class reach the two private services.
 */
package vpn.connection;

import com.telvedex.app.application.gateway.VpnConnectionGateway;

import app.vpn.connection.VpnConnectionSource;

public final class ToggleVpnConnection implements ToggleVpnUseCase {

    private final VpnConnectionGateway connectionGateway;
    private final VpnConnectionSource connectToVpnService;

    public ToggleVpnConnection(VpnConnectionGateway gateway, VpnConnectionSource connectToVpnContract) {
        en.n_2.f(gateway, "gateway");
        en.n_2.f(connectToVpnContract, "connectToVpnContract");
        this.connectionGateway = gateway;
        this.connectToVpnService = connectToVpnContract;
    }

    @Override
    public ll.a_2 execute() {
        ll.r_2 isConnected = this.connectionGateway.getConnectionTime();
        final class ToggleHandler extends en.p_2 implements dn.l_2 {
            public final ll.e_2 toggle(Boolean it) {
                en.n_2.f(it, "it");
                // Exactly one of the two services is called per value. The connect here gets no
                // retries, delay or network check, unlike AutoConnectVpn.
                return it.booleanValue() ? ToggleVpnConnection.getConnectionGateway(ToggleVpnConnection.this).disconnect() : ToggleVpnConnection.getConnectToVpnService(ToggleVpnConnection.this).connect();
            }

            ToggleHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                return toggle((Boolean) o);
            }
        }
        dn.l_2 toggleHandler = new ToggleHandler();
        // The connect or disconnect call is made inside ToggleHandler when it receives the value,
        // not while execute builds the chain.
        ll.a_2 result = isConnected.s(o -> applyToggle(toggleHandler, o));
        en.n_2.e(result, "flatMapCompletable(...)");
        return result;
    }

    private static ll.e_2 applyToggle(dn.l_2 function, Object o) {
        en.n_2.f(function, "$tmp0");
        return (ll.e_2) function.invoke(o);
    }

    public static final VpnConnectionSource getConnectToVpnService(ToggleVpnConnection owner) {
        return owner.connectToVpnService;
    }

    public static final VpnConnectionGateway getConnectionGateway(ToggleVpnConnection owner) {
        return owner.connectionGateway;
    }
}
