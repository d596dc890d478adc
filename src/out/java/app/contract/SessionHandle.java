package app.contract;

import reactive.callback.r_2;

/**
 * Declares primary and secondary accessors, both returning an r_2.
 */
public interface SessionHandle {
    r_2 primary();

    r_2 secondary();
}
