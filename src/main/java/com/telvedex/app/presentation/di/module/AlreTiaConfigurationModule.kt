/*
 * Supplies what the split tunnel library depends on. There are three analytics gateways, one for
 * the Event type of each interactor contract, and each writes to the FirebaseAnalytics instance
 * from AppModule. There is also an input locator wrapping the recommended-apps filter provider,
 * and an output locator. Every binding is unscoped, so each injection builds new objects.
 */
package com.telvedex.app.presentation.di.module

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import com.telvedex.app.data.gateway.analytics.alretia.ApplyFilterToAppsAnalyticsGateway
import com.telvedex.app.data.gateway.analytics.alretia.MultipleAppsSelectedAnalyticsGateway
import com.telvedex.app.data.gateway.analytics.alretia.SearchAppsByNameAnalyticsGateway
import com.telvedex.app.domain.gateway.analytics.AnalyticsGateway
import com.telvedex.provider.AlreTiaExternalInputProviderLocator
import com.telvedex.provider.AlreTiaRecommendedAppsFiltersProvider
import com.vallazo.alretia.application.interactor.ApplyFilterToAppsContract
import com.vallazo.alretia.application.interactor.MultipleAppsSelectedContract
import com.vallazo.alretia.application.interactor.SearchAppsByNameContract
import com.vallazo.alretia.application.provider.RecommendedAppsFiltersProvider
import com.vallazo.alretia.implementation.input.AlreTiaInputLocator
import com.vallazo.alretia.implementation.output.AlreTiaOutputLocator
import dagger.Module
import dagger.Provides

/**
 * What the split tunnel module is given (recommended apps, analytics) and what the app reads back
 * from it (the apps kept out of the tunnel).
 */
@Module
class AlreTiaConfigurationModule {

    /**
     * Dagger tells the three AnalyticsGateway bindings apart only by their Event type argument, so
     * each contract's Event may have just one provider in the graph.
     */
    @Provides
    fun providesApplyFilterToAppsAnalyticsGateway(firebaseAnalytics: FirebaseAnalytics): AnalyticsGateway<ApplyFilterToAppsContract.Event> =
        ApplyFilterToAppsAnalyticsGateway(firebaseAnalytics)

    /**
     * Each request builds a new AlreTiaOutputLocator, and that includes the one AppModule passes
     * to ConnectionSettingsSharedPrefRepository.
     */
    @Provides
    fun providesExternalAlreTiaOutputLocator(): AlreTiaOutputLocator = AlreTiaOutputLocator()

    /**
     * Dagger resolves the filters provider through providesRecommendedAppsFilterProvider below, so
     * each locator also gets a newly built filters provider.
     */
    @Provides
    fun providesExternalInputProviderLocator(recommendedAppsFiltersProvider: RecommendedAppsFiltersProvider): AlreTiaInputLocator =
        AlreTiaExternalInputProviderLocator(recommendedAppsFiltersProvider)

    @Provides
    fun providesMultipleAppsSelectedAnalyticsGateway(firebaseAnalytics: FirebaseAnalytics): AnalyticsGateway<MultipleAppsSelectedContract.Event> =
        MultipleAppsSelectedAnalyticsGateway(firebaseAnalytics)

    /**
     * This Context is the Application, which AppModule.providesContext binds.
     */
    @Provides
    fun providesRecommendedAppsFilterProvider(applicationContext: Context): RecommendedAppsFiltersProvider =
        AlreTiaRecommendedAppsFiltersProvider(applicationContext)

    @Provides
    fun providesSearchAppsByNameAnalyticsGateway(firebaseAnalytics: FirebaseAnalytics): AnalyticsGateway<SearchAppsByNameContract.Event> =
        SearchAppsByNameAnalyticsGateway(firebaseAnalytics)
}
