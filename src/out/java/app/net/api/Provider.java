/*
 * Declares one no-argument method, get2, that returns an r_2 value.
 */
package app.net.api;

import reactive.callback.r_2;

public interface Provider {

    r_2 get2();
}
