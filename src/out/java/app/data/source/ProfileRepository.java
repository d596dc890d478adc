/*
 * Declares changes keyed by country, city, key-value pair or entry lists; every method returns
 * f_2.
 */
package app.data.source;

import java.util.List;

import bq.f_2;

import vpn.config.Location;

public interface ProfileRepository {
    f_2 update(Location.Country country);
    f_2 save(String key, String value);
    f_2 replaceAll(List entries);
    f_2 remove(Location.City city);
    f_2 refresh();
    f_2 insertAll(List entries);
}
