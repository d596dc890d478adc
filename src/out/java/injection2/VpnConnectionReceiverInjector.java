/*
 * Static setters used for member injection. Each one writes a single dependency straight into a
 * field of a VpnConnectionReceiver.
 */
package injection2;

import com.telvedex.app.data.receivers.VpnConnectionReceiver;

import app.geo.GeoDataSource;

import fl.MembersInjector;

import vpn.connection.ConnectVpn;
import vpn.connection.DisconnectVpn;

public abstract class VpnConnectionReceiverInjector implements MembersInjector {
    public static void injectCompletionListener(VpnConnectionReceiver instance, GeoDataSource geoDataSource) {
        // The field names do not follow the types: GeoDataSource goes into completionListener,
        // DisconnectVpn into networkMonitor and ConnectVpn into stateHandler.
        instance.completionListener = geoDataSource;
    }

    public static void injectNetworkMonitor(VpnConnectionReceiver instance, DisconnectVpn disconnectVpn) {
        instance.networkMonitor = disconnectVpn;
    }

    public static void injectStateHandler(VpnConnectionReceiver instance, ConnectVpn connectVpn) {
        instance.stateHandler = connectVpn;
    }
}
