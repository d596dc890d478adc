/*
 * Declares a status observer whose execute takes no arguments.
 */
package vpn.connection;

public interface ObserveVpnStatus {
    ll.l_2 execute();
}
