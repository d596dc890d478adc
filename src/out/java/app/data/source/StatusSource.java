/*
 * Declares a single no-argument get method that returns f_2.
 */
package app.data.source;

import bq.f_2;

public interface StatusSource {
    f_2 get();
}
