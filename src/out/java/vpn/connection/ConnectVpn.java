/*
 * Declares a connect action whose execute takes no arguments.
 */
package vpn.connection;

public interface ConnectVpn {
    ll.a_2 execute();
}
