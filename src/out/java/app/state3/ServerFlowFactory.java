/*
 * Declares one method building an f_2 from a Location and an OpenVpnConfig.
 */
package app.state3;

import bq.f_2;
import vpn.config.Location;
import vpn.config.TunnelConfig;

public interface ServerFlowFactory {
    f_2 create(Location location, TunnelConfig.OpenVpnConfig config);
}
