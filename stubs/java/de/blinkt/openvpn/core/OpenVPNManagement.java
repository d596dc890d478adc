/* Stand-in for de.blinkt.openvpn.core.OpenVPNManagement of ics-openvpn: the control of a running OpenVPN process. */
package de.blinkt.openvpn.core;

public interface OpenVPNManagement {
    void reconnect();

    boolean stopVPN(boolean replaceConnection);
}
