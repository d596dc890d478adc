package com.vallazo.alretia.presentation.di.module

import com.vallazo.alretia.application.provider.RecommendedAppsFiltersProvider
import com.vallazo.alretia.application.provider.AlreTiaProvider
import com.vallazo.alretia.data.provider.DefaultAlreTiaProvider
import com.vallazo.alretia.implementation.input.AlreTiaInputLocator
import com.vallazo.splittunnelprovider.provider.service.AlreTiaServiceContract

import dagger.Module
import dagger.Provides

/**
 * The locator is fixed when the module is constructed and supplies the recommended filters.
 */
@Module
class ProviderModule(private val externalLocator: AlreTiaInputLocator) {

    @Provides
    fun providesRecommendedAppsFiltersProvider(): RecommendedAppsFiltersProvider {
        // Unscoped, so the locator is asked again on every injection.
        return externalLocator.getRecommendedAppsFiltersProvider()
    }

    /**
     * Unscoped: every request creates a new DefaultAlreTiaProvider around the injected
     * service.
     */
    @Provides
    fun providesAlreTiaProvider(alreTiaService: AlreTiaServiceContract.Service): AlreTiaProvider {
        return DefaultAlreTiaProvider(alreTiaService)
    }
}
