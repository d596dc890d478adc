/*
 * Provides no recommended filters: each call returns Maybe.empty(), which completes with no value
 * and no error, so subscribers only see completion.
 */
package com.vallazo.alretia.data.provider

import com.vallazo.alretia.application.provider.RecommendedAppsFiltersProvider
import com.vallazo.splittunnelprovider.data.model.AlreTiaFilterApps

import io.reactivex.Maybe

/**
 * Empty provider for recommended filters
 */
class EmptyRecommendedAppsFiltersProvider : RecommendedAppsFiltersProvider {

    override fun getRecommendedAppsFilters(): Maybe<List<AlreTiaFilterApps>> {
        return Maybe.empty()
    }
}
