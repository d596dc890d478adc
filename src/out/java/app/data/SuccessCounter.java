/*
 * Defines a persisted count of successful connections, with one operation to increment it and one
 * to read it.
 */
package app.data;

import reactive.callback.Completable;
import reactive.callback.Single;

public interface SuccessCounter {
    Completable incrementSuccessCounter();

    Single getSuccessCounter();
}
