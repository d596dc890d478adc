/*
 * Records fetched IP geo info into ObserveVpnStateImpl, choosing the slot by the destination it
 * was created for. LocationEdit or LocationPick destinations write the connected slot and
 * ServerList writes the reconnecting slot. Any other destination stores nothing. These slots are
 * what later LocationMap and ServerEdit states replay.
 */
package vpn.connection;

import app.navigation2.NavDestination;
import app.servers.GeoLocationInfo;

final class GeoInfoStorer extends en.p_2 implements dn.l_2 {
    final NavDestination destination;
    final ObserveVpnStateImpl owner;

    public final GeoLocationInfo storeGeoInfo(GeoLocationInfo.IpGeoLocationInfo ipGeoInfo) {
        en.n_2.f(ipGeoInfo, "ipGeoInfo");
        if (destination instanceof NavDestination.LocationEditDestination ? true : destination instanceof NavDestination.LocationPickDestination) {
            ObserveVpnStateImpl.setConnectedGeoInfo(owner, ipGeoInfo);
        } else if (destination instanceof NavDestination.ServerListDestination) {
            ObserveVpnStateImpl.setReconnectingGeoInfo(owner, ipGeoInfo);
        }
        // The info is returned even when nothing was stored, so the mapped stream always carries
        // the fetched value unchanged.
        return ipGeoInfo;
    }

    GeoInfoStorer(NavDestination destination, ObserveVpnStateImpl owner) {
        super(1);
        this.destination = destination;
        this.owner = owner;
    }

    @Override
    public Object invoke(Object o) {
        return storeGeoInfo((GeoLocationInfo.IpGeoLocationInfo) o);
    }
}
