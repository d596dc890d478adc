/*
 * Appends the given title as an anchor to a fixed Gson troubleshooting page address.
 */
package json;

public abstract class TroubleshootingUrls {

  public static String troubleshootingUrl(String title) {
    return "https://github.com/google/gson/blob/main/Troubleshooting.md#" + title;
  }
}
