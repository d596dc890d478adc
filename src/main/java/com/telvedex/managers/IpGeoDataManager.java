/*
 * Reads the last stored IP geolocation values (city, IP, country code and coordinates) from a
 * private SharedPreferences file, and can wipe them all. Each getter reads the file on every call.
 */
package com.telvedex.managers;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import javax.inject.Inject;

public class IpGeoDataManager {
    private static final String SHARED_PREFERENCES_NAMESPACE = "GeoLocation-Area";

    private static final String CITY = "location:city";
    private static final String IP = "location:ip";
    private static final String COUNTRY_CODE = "location:countryCode";
    private static final String LATITUDE = "location:latitude";
    private static final String LONGITUDE = "location:longitude";

    private static final String DEFAULT_COUNTRY_CODE = "US";

    @NonNull
    private final SharedPreferences sharedPreferences;

    @Inject
    public IpGeoDataManager(@NonNull Context context) {
        this.sharedPreferences = context.getSharedPreferences(SHARED_PREFERENCES_NAMESPACE, Context.MODE_PRIVATE);
    }

    @Nullable
    public String getCityPref() {
        return sharedPreferences.getString(CITY, null);
    }

    @Nullable
    public String getIpPref() {
        return sharedPreferences.getString(IP, null);
    }

    @Nullable
    public String getCountryCodePref() {
        return sharedPreferences.getString(COUNTRY_CODE, DEFAULT_COUNTRY_CODE);
    }

    public double getLatitudePref() {
        // Coordinates are stored as floats and widened to double here, so they keep only float
        // precision of about seven significant digits. A missing value reads as 0, which cannot be
        // told apart from a real zero.
        return Float.valueOf(sharedPreferences.getFloat(LATITUDE, 0)).doubleValue();
    }

    public double getLongitudePref() {
        return Float.valueOf(sharedPreferences.getFloat(LONGITUDE, 0)).doubleValue();
    }

    public boolean hasLastIpLocation() {
        // Checks only the country code key, so the other values may still be absent when this
        // returns true.
        return sharedPreferences.contains(COUNTRY_CODE);
    }

    public void clear() {
        // apply updates memory at once and writes to disk in the background.
        this.sharedPreferences.edit().clear().apply();
    }
}
