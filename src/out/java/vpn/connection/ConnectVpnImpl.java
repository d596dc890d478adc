/*
 * Starts a VPN connection by passing execute straight to VpnConnectionSource.connect, with no
 * retries, delay or network check, unlike AutoConnectVpn.
 */
package vpn.connection;

import app.vpn.connection.VpnConnectionSource;

public final class ConnectVpnImpl implements ConnectVpn {
    private final VpnConnectionSource connectToVpnService;

    public ConnectVpnImpl(VpnConnectionSource connectToVpnContract) {
        en.n_2.f(connectToVpnContract, "connectToVpnContract");
        this.connectToVpnService = connectToVpnContract;
    }

    @Override
    public ll.a_2 execute() {
        return this.connectToVpnService.connect();
    }
}
