/*
 * Single-method contract returning an a_2 from execute, with no arguments.
 */
package vpn.connection;

import reactive.callback.a_2;

public interface VpnDisableUseCase {
    a_2 execute();
}
