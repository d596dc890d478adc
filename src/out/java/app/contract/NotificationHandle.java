/*
 * Declares one get method returning an r_2, with no parameters.
 */
package app.contract;

import reactive.callback.r_2;

public interface NotificationHandle {
    r_2 get();
}
