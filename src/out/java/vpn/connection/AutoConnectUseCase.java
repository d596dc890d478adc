/*
 * Declares an auto-connect action whose execute takes no arguments.
 */
package vpn.connection;

public interface AutoConnectUseCase {
    ll.r_2 execute();
}
