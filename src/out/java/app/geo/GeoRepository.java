/*
 * Exposes location as a Completable, and status and errors as Single values.
 */
package app.geo;

import reactive.callback.Completable;
import reactive.callback.Single;

public interface GeoRepository {

    Completable getLocationFlow();

    Single getStatusFlow();

    Single getErrorFlow();
}
