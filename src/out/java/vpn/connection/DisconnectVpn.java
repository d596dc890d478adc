/*
 * Declares a disconnect action whose execute takes no arguments.
 */
package vpn.connection;

public interface DisconnectVpn {
    ll.a_2 execute();
}
