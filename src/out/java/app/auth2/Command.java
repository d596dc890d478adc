/*
 * Single-method contract: execute takes no input and returns an f_2.
 */
package app.auth2;

import bq.f_2;

public interface Command {
    f_2 execute();
}
