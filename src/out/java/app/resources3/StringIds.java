/*
 * Exposes the app name string resource ID as a static field.
 */
package app.resources3;

public abstract class StringIds {
    public static int appNameId = R.string.appName;
}
