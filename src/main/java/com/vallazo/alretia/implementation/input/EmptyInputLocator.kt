package com.vallazo.alretia.implementation.input

import com.vallazo.alretia.application.provider.RecommendedAppsFiltersProvider
import com.vallazo.alretia.data.provider.EmptyRecommendedAppsFiltersProvider

/**
 * Used when the app hands the module nothing: no recommended filters.
 */
class EmptyInputLocator : AlreTiaInputLocator {
    override fun getRecommendedAppsFiltersProvider(): RecommendedAppsFiltersProvider = EmptyRecommendedAppsFiltersProvider()
}
