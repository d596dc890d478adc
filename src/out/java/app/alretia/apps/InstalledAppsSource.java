/*
 * Contract for reading installed apps; InstalledAppsSourceImpl answers with a system-and-user
 * connection.
 */
package app.alretia.apps;

import reactive.callback.r_2;

public interface InstalledAppsSource {
    r_2 execute();
}
