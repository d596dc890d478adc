/*
 * Declares one method building an f_2 from a Location and an Ikev2Config.
 */
package app.state3;

import bq.f_2;
import vpn.config.Location;
import vpn.config.TunnelConfig;

public interface LocationFlowFactory {
    f_2 create(Location location, TunnelConfig.Ikev2Config config);
}
