/*
 * Setters for host, region and protocol, and clear, return a_2; getState returns r_2.
 */
package app.presentation.contract;

import reactive.callback.a_2;
import reactive.callback.r_2;

public interface ServerEditor {
    a_2 setHost(String host);

    r_2 getState();

    a_2 setRegion(String region);

    a_2 clear();

    a_2 setProtocol(String protocol);
}
