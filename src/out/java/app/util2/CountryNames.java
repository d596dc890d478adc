/*
 * Maps a region code to its US English display name, for example "DE" to "Germany".
 */
package app.util2;

import java.util.Locale;

public abstract class CountryNames {

  public static String getCountryName(String countryCode) {
    return new Locale("", countryCode).getDisplayCountry(Locale.US);
  }
}
