/*
 * Declares getters and setters for connection-related state. All getters return r_2 except
 * getNetwork, which returns i_2, and every setter, refresh and clear return a_2; setCallback and
 * setObserver both take a Port.
 */
package app.presentation.contract;

import reactive.callback.a_2;
import reactive.callback.i_2;
import reactive.callback.r_2;

import app.vpn.model.Port;
import app.vpn.model.Protocol;
import app.vpn.model.VpnProtocol;

public interface ConnectionController {
    r_2 getSession();

    a_2 clear();

    r_2 getConfig();

    r_2 getStatus();

    r_2 getUser();

    i_2 getNetwork();

    a_2 refresh();

    a_2 setCallback(Port callback);

    a_2 setFilter(Protocol filter);

    a_2 setEnabled(boolean enabled);

    r_2 getLocation();

    a_2 setAutoConnect(boolean autoConnect);

    a_2 setListener(VpnProtocol listener);

    a_2 setVisible(boolean visible);

    a_2 setMuted(boolean muted);

    a_2 setObserver(Port observer);
}
