/*
 * Declares one method that builds an f_2 from a LocationSelector.
 */
package app.state3;

import bq.f_2;
import vpn.config.LocationSelector;

public interface ConnectionFlowFactory {
    f_2 create(LocationSelector locationSelector);
}
