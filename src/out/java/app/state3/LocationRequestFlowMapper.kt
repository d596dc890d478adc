/*
 * Turns the LocationRequestResult stream that a ServerFilter produces for a LocationSelector into
 * a LocationState flow, mapping each result as it arrives.
 */
package app.state3

import interactor.LocationRequestResult
import interactor.ServerFilter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import vpn.config.LocationSelector

/**
 * Holds no state of its own, so each create call just wraps that call's convert output.
 */
class LocationRequestFlowMapper(
    private val locationRequestToLocationDomainInteractor: ServerFilter,
) : ConnectionFlowFactory {

    /**
     * Emits one LocationState per result from convert, in the same order.
     */
    override fun create(
        locationRequest: LocationSelector,
    ): Flow<LocationState> = locationRequestToLocationDomainInteractor.convert(locationRequest).map { locationRequestResult ->
        when (locationRequestResult) {
            // Results without data map to shared INSTANCE states, and only Success passes its
            // location across.
            LocationRequestResult.Loading -> LocationState.Loading.INSTANCE
            LocationRequestResult.Empty -> LocationState.Empty.INSTANCE
            LocationRequestResult.NoLocation -> LocationState.NoLocation.INSTANCE
            is LocationRequestResult.Success -> LocationState.Success(locationRequestResult.location)
        }
    }

}
