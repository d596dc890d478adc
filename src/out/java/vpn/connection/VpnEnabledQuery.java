/*
 * Single-method contract whose execute takes no arguments and returns an r_2.
 */
package vpn.connection;

import reactive.callback.r_2;

public interface VpnEnabledQuery {
    r_2 execute();
}
