/*
 * Maps each interactor contract of the application layer to its concrete class, so consumers
 * depend only on the interfaces. Six of the seven interactors take nothing but an AlreTiaProvider.
 * The applicable-filters interactor also takes the recommended-filters provider and the internal
 * filtered-apps gateway, and GatewayModule builds that gateway around its own AlreTiaProvider.
 * Dagger resolves all of these arguments from other modules, so this module only compiles in a
 * component that also binds AlreTiaProvider, RecommendedAppsFiltersProvider and
 * InternalFilteredAppsGateway.
 */
package com.vallazo.alretia.presentation.di.module

import com.vallazo.alretia.application.interactor.AppSelectedContract
import com.vallazo.alretia.application.interactor.AppSelectedInteractor
import com.vallazo.alretia.application.interactor.ApplyFilterToAppsContract
import com.vallazo.alretia.application.interactor.ApplyFilterToAppsInteractor
import com.vallazo.alretia.application.interactor.GetAllAppsListContract
import com.vallazo.alretia.application.interactor.GetAllAppsListInteractor
import com.vallazo.alretia.application.interactor.GetApplicableFiltersAppsContract
import com.vallazo.alretia.application.interactor.GetApplicableFiltersAppsInteractor
import com.vallazo.alretia.application.interactor.MultipleAppsSelectedContract
import com.vallazo.alretia.application.interactor.MultipleAppsSelectedInteractor
import com.vallazo.alretia.application.interactor.SearchAppsByNameContract
import com.vallazo.alretia.application.interactor.SearchAppsByNameInteractor
import com.vallazo.alretia.application.interactor.SearchAppsByPackageContract
import com.vallazo.alretia.application.interactor.SearchAppsByPackageInteractor
import com.vallazo.alretia.application.provider.RecommendedAppsFiltersProvider
import com.vallazo.alretia.application.provider.AlreTiaProvider
import com.vallazo.alretia.application.provider.gateway.InternalFilteredAppsGateway

import dagger.Module
import dagger.Provides

/**
 * No provider here is scoped, so each injection builds a fresh interactor. Each takes
 * AlreTiaProvider, which ProviderModule also leaves unscoped, so interactors do not share one
 * provider instance.
 */
@Module
class InteractorModule {

    @Provides
    fun providesAppSelectedInteractor(alreTiaProvider: AlreTiaProvider): AppSelectedContract.Interactor {
        return AppSelectedInteractor(alreTiaProvider)
    }

    @Provides
    fun providesGetAllAppsListInteractor(alreTiaProvider: AlreTiaProvider): GetAllAppsListContract.Interactor {
        return GetAllAppsListInteractor(alreTiaProvider)
    }

    /**
     * Each of the three arguments resolves to a new instance. The gateway passed here therefore
     * wraps a different AlreTiaProvider from the one passed directly as the first argument.
     */
    @Provides
    fun providesGetApplicableFiltersAppsInteractor(
        alreTiaProvider: AlreTiaProvider,
        recommendedAppsFiltersProvider: RecommendedAppsFiltersProvider,
        internalFilteredAppsGateway: InternalFilteredAppsGateway
    ): GetApplicableFiltersAppsContract.Interactor {
        return GetApplicableFiltersAppsInteractor(
            alreTiaProvider,
            recommendedAppsFiltersProvider,
            internalFilteredAppsGateway
        )
    }

    /**
     * Dagger matches this binding by its return type, ApplyFilterToAppsContract.Interactor, not by
     * the method name.
     */
    @Provides
    fun providesGetDefaultFiltersAppsInteractor(alreTiaProvider: AlreTiaProvider): ApplyFilterToAppsContract.Interactor {
        return ApplyFilterToAppsInteractor(alreTiaProvider)
    }

    @Provides
    fun providesMultipleAppSelectedInteractor(alreTiaProvider: AlreTiaProvider): MultipleAppsSelectedContract.Interactor {
        return MultipleAppsSelectedInteractor(alreTiaProvider)
    }

    /**
     * Name search and package search are separate contracts with separate implementations, and
     * each receives its own AlreTiaProvider instance.
     */
    @Provides
    fun providesSearchAppsByNameInteractor(alreTiaProvider: AlreTiaProvider): SearchAppsByNameContract.Interactor {
        return SearchAppsByNameInteractor(alreTiaProvider)
    }

    @Provides
    fun providesSearchAppsByPackageInteractor(alreTiaProvider: AlreTiaProvider): SearchAppsByPackageContract.Interactor {
        return SearchAppsByPackageInteractor(alreTiaProvider)
    }
}
