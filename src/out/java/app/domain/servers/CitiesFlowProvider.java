/*
 * Declares a single call that maps a CitySearch to a bq.f_2 value.
 */
package app.domain.servers;

import vpn.config.CitySearch;

public interface CitiesFlowProvider {
    bq.f_2 provideCities(CitySearch search);
}
