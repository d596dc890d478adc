/*
 * Converts stored LocationPreferences into a Server: it picks one of three ServerLocation kinds
 * from which text fields are non-empty, and attaches a ServerHost only when both host and IP
 * address are non-empty.
 */
package app.mapper;

import app.servers.CityCountryServerLocation;
import app.servers.CountryServerLocation;
import app.servers.DefaultLocation;
import app.servers.Server;
import app.servers.ServerHost;
import app.servers.ServerLocation;
import app.vpn.model.LocationPreferences;
import runtime.Intrinsics;

public abstract class SettingsMapper {
    public static final Server toSettings(LocationPreferences locationPreferences) {
        Intrinsics.checkNotNullParameter(locationPreferences, "<this>");
        ServerLocation serverLocation;
        // The country and its code take priority over the city. For country "Germany" with an
        // empty code, the result is DefaultLocation even when a city is set. Only when both are
        // non-empty does a non-empty city select CityCountryServerLocation.
        if (!(locationPreferences.getCountry().length() > 0) || !(locationPreferences.getCountryCode().length() > 0)) {
            serverLocation = new DefaultLocation();
        } else if (locationPreferences.getCity().length() > 0) {
            serverLocation = new CityCountryServerLocation(locationPreferences.getCity(), locationPreferences.getCountry(), locationPreferences.getCountryCode());
        } else {
            // Reached for a country and code with an empty city, for example "France" and "FR",
            // which gives CountryServerLocation("France", "FR").
            serverLocation = new CountryServerLocation(locationPreferences.getCountry(), locationPreferences.getCountryCode());
        }
        // Mask 4 leaves the third constructor argument at its default value
        return new Server((locationPreferences.getHost().length() <= 0 || locationPreferences.getIpAddress().length() <= 0) ? null : new ServerHost(locationPreferences.getHost(), locationPreferences.getIpAddress()), serverLocation, 0L, 4, null);
    }
}
