/*
 * Declares an observe action whose execute takes no arguments.
 */
package vpn.connection;

public interface ObserveVpnState {
    ll.l_2 execute();
}
