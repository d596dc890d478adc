/*
 * Contract for launching the startup service, with the work returned as an a_2.
 */
package app.boot;

import reactive.callback.a_2;

public interface StartupLauncher {
    a_2 startService();
}
