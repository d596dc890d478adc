/*
 * Contract for refreshing the pop list, implemented by PopRefresherImpl.
 */
package app.pop;

import reactive.callback.Single;

public interface PopRefresher {
    Single execute();
}
