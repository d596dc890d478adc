/*
 * Single accessor that returns the chat configuration as an r_2 value.
 */
package app.support4;

import reactive.callback.r_2;

public interface ChatConfigSource {
    r_2 getChatConfig();
}
