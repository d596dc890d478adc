package com.telvedex.app.data.gateway.pop

import com.telvedex.app.application.failure.Failure
import reactive.callback.r_2
import app.sorting.LocationLevel
import app.sorting.SortOrder

interface PopSearchGateway {

    fun searchPops(locationLevel: LocationLevel, sortOrder: SortOrder): r_2<*>

    /**
     * Builds on application.failure.Failure, not the domain.failure.Failure used by other
     * gateways.
     */
    class PopSearchAllFailure : Failure()
}
