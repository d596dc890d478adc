/*
 * Declares three accessors, primary, secondary and tertiary, each returning an r_2.
 */
package app.contract;

import reactive.callback.r_2;

public interface ChannelProvider {
    r_2 primary();

    r_2 secondary();

    r_2 tertiary();
}
