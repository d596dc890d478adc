/*
 * Declares the screen changes the app can request. NavigatorDefaults supplies the default for
 * navigateToMain: when bit 0 of defaultsMask is set, clearBackstack becomes false before the call
 * is passed on.
 */
package app.navigation;

public interface Navigator {

    void openPopList();

    void openNotifications();

    void openPasswordReset();

    void navigateToMain(boolean clearBackstack);

    void openSettings();

    void openIntranet();

    void openLogin();

    void openZendesk();

    void openHelp();

    void openSupport();

    public abstract class NavigatorDefaults {

        public static void navigateToMain(Navigator navigator, boolean clearBackstack, int defaultsMask, Object marker) {
            // A non-null marker marks a super call with default arguments, which this helper
            // refuses.
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: navigateToMain");
            }
            if ((defaultsMask & 1) != 0) {
                clearBackstack = false;
            }
            navigator.navigateToMain(clearBackstack);
        }
    }
}
