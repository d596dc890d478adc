/*
 * Delegates recommended filters to another RecommendedAppsFiltersProvider supplied at
 * construction.
 */
package com.vallazo.alretia.data.provider

import com.vallazo.alretia.application.provider.RecommendedAppsFiltersProvider
import com.vallazo.splittunnelprovider.data.model.AlreTiaFilterApps

import io.reactivex.Maybe

/**
 * Wrapper for external recommended filters provider
 */
class ExternalRecommendedAppsFiltersProvider(
    private val filtersProvider: RecommendedAppsFiltersProvider
) : RecommendedAppsFiltersProvider {

    /**
     * Empty, error and value results all come straight from the wrapped provider, with nothing
     * added or changed.
     */
    override fun getRecommendedAppsFilters(): Maybe<List<AlreTiaFilterApps>> {
        return filtersProvider.getRecommendedAppsFilters()
    }
}
