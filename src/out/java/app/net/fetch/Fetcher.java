/*
 * Declares a single fetch call that takes a force flag and returns r_2.
 */
package app.net.fetch;

import reactive.callback.r_2;

public interface Fetcher {
    r_2 fetch(boolean force);
}
