/*
 * Declares one asynchronous check that takes a host string and answers through a Single.
 */
package network.check;

import reactive.callback.Single;

public interface HostAvailabilityCheck {

    Single checkReachability(String str);
}
