/*
 * Supplies a blank IpGeoLocationInfo with empty strings and both coordinates set to 0.0.
 */
package app.servers;

public abstract class GeoLocationKt {
    public static final GeoLocationInfo.IpGeoLocationInfo emptyInfo(
            GeoLocationInfo.IpGeoLocationInfo.Companion companion) {
        return new GeoLocationInfo.IpGeoLocationInfo("", "", "", 0.0, 0.0);
    }
}
