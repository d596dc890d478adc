/*
 * Single-method contract: execute takes no arguments and returns an f_2.
 */
package app.auth2;

import bq.f_2;

public interface Command2 {
    f_2 execute();
}
