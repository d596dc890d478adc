/*
 * Hands back the RecommendedAppsFiltersProvider given at construction, so the AlreTia input side
 * reads filters from whichever instance the caller injected.
 */
package com.telvedex.provider

import com.vallazo.alretia.application.provider.RecommendedAppsFiltersProvider
import com.vallazo.alretia.implementation.input.AlreTiaInputLocator

class AlreTiaExternalInputProviderLocator(
    private val recommendedAppsFiltersProvider: RecommendedAppsFiltersProvider
) : AlreTiaInputLocator {

    override fun getRecommendedAppsFiltersProvider(): RecommendedAppsFiltersProvider {
        return recommendedAppsFiltersProvider
    }
}
