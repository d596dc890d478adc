/*
 * Declares one no-argument method, provide, whose i_2 result is left to implementations.
 */
package provider;

import reactive.callback.i_2;

public interface Provider {
    i_2 provide();
}
