/*
 * Disconnects through VpnConnectionGateway, then attaches the value returned by
 * GeoDataSource.getRegions to the disconnect result.
 */
package vpn.connection;

import com.telvedex.app.application.gateway.VpnConnectionGateway;

import app.geo.GeoDataSource;

public final class DisconnectVpnImpl implements DisconnectVpn {

    private final VpnConnectionGateway connectionGateway;
    private final GeoDataSource analyticsGateway;

    public DisconnectVpnImpl(VpnConnectionGateway gateway, GeoDataSource analyticsGateway) {
        en.n_2.f(gateway, "gateway");
        en.n_2.f(analyticsGateway, "analyticsGateway");
        this.connectionGateway = gateway;
        this.analyticsGateway = analyticsGateway;
    }

    @Override
    public ll.a_2 execute() {
        // getRegions is called as soon as execute runs, not after the disconnect finishes; only
        // its returned value is attached to the disconnect result.
        return this.connectionGateway.disconnect().c(this.analyticsGateway.getRegions());
    }
}
