/*
 * Single-method command; execute() returns a Kotlin coroutines Flow.
 */
package app.geo.result;

import kotlinx.coroutines.flow.Flow;

public interface GeoCommand {

    Flow execute();
}
