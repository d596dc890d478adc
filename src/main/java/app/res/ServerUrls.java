/*
 * Holds three parallel arrays of three server addresses each. Entries at the same index share one
 * mirror domain, and each apiUrls entry extends the baseUrls entry at that index.
 */
package app.res;

public abstract class ServerUrls {

  public static final String[] apiUrls = {
    "https://v2.first-mirror.example/wlapi/v2.1/",
    "https://v2.second-mirror.example/wlapi/v2.1/",
    "https://v2.third-mirror.example/wlapi/v2.1/"
  };
  public static final String[] baseUrls = {
    "https://v2.first-mirror.example", "https://v2.second-mirror.example",
    "https://v2.third-mirror.example"
  };
  public static final String[] wgUrls = {
    "https://wg.first-mirror.example", "https://wg.second-mirror.example",
    "https://wg.third-mirror.example"
  };
}
