/*
 * Keeps one listener instance, created at class load, in a static volatile field.
 */
package ads.identifier;

import ads.identifier.g_2;
import ads.identifier.h_2;

public abstract class ServiceHolder {

    private static volatile h_2 eventListener = new g_2();

    public static void onEvent(int i) {
    }

    public static void reset() {
    }
}
