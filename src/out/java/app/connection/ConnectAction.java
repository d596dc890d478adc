/*
 * Declares one operation, execute, which yields an r_2 value.
 */
package app.connection;

import reactive.callback.r_2;

public interface ConnectAction {

    r_2 execute();

}
