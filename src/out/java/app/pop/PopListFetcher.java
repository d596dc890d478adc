/*
 * Contract for loading the pop list, implemented by PopListFetcherImpl.
 */
package app.pop;

import reactive.callback.Single;

public interface PopListFetcher {
    Single execute();

}
