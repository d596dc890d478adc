/*
 * Maps a country code to its English country name, for example DE to Germany.
 */
package com.telvedex.helpers;

import java.util.Locale;

public class LocaleHelper {

    public static String getCountryByCode(String countryCode) {
        String country;
        Locale curLocale = new Locale("", countryCode);
        country = curLocale.getDisplayCountry(Locale.US);
        return country;
    }

}
