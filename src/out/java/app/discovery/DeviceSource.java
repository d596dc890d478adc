/*
 * Declares a single no-argument get method returning an i_2.
 */
package app.discovery;

import reactive.callback.i_2;

public interface DeviceSource {
    i_2 get();
}
