package com.vallazo.alretia.implementation.input

import com.vallazo.alretia.application.provider.RecommendedAppsFiltersProvider

/**
 * What the app hands the split tunnel module.
 */
interface AlreTiaInputLocator {
    fun getRecommendedAppsFiltersProvider(): RecommendedAppsFiltersProvider
}
