/*
 * Single-method contract: connect takes a Location and a VpnProtocol, returning f_2.
 */
package app.auth2;

import bq.f_2;
import vpn.config.Location;
import vpn.config.VpnProtocol;

public interface ServerConnector {
    f_2 connect(Location location, VpnProtocol vpnProtocol);
}
