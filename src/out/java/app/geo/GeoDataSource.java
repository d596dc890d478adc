/*
 * Location lookups by name, by current position, as a full list, and as countries, cities, regions
 * and favorites, each returned as a Completable.
 */
package app.geo;

import reactive.callback.Completable;

public interface GeoDataSource {

    Completable getLocationByName(String locationName);

    Completable getCurrentLocation();

    Completable getLocationList();

    Completable getCountries();

    Completable getCities();

    Completable getRegions();

    Completable getFavorites();
}
