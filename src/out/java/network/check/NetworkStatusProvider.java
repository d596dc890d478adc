/*
 * Declares a parameterless asynchronous network check that answers through a Single.
 */
package network.check;

import reactive.callback.Single;

public interface NetworkStatusProvider {

    Single isNetworkAvailable();
}
