/*
 * Gives a country code's display name in the given locale, using a Locale built with an empty
 * language.
 */
package app.util;

import java.util.Locale;

public abstract class LocaleKt {
    public static final String getCountryName(Locale displayLocale, String countryCode) {
        Locale locale = new Locale("", countryCode);
        return locale.getDisplayCountry(displayLocale);
    }
}
