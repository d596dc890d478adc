/*
 * Contract: refresh given a boolean flag, returning an f_2.
 */
package app.login;

import bq.f_2;

public interface SessionRefreshHandler {
    f_2 refresh(boolean flag);
}
