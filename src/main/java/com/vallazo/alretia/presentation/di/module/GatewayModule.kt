/*
 * Binds the InternalFilteredAppsGateway interface to DefaultFilteredAppsGateway, built from the
 * graph's AlreTiaProvider and Resources. The binding is unscoped, so each injection constructs a
 * new gateway.
 */
package com.vallazo.alretia.presentation.di.module

import android.content.res.Resources

import com.vallazo.alretia.application.provider.AlreTiaProvider
import com.vallazo.alretia.application.provider.gateway.InternalFilteredAppsGateway
import com.vallazo.alretia.data.gateway.DefaultFilteredAppsGateway

import dagger.Module
import dagger.Provides

@Module
class GatewayModule {

    @Provides
    fun providesInternalFilteredAppsGateway(
        alreTiaProvider: AlreTiaProvider,
        resources: Resources
    ): InternalFilteredAppsGateway {
        return DefaultFilteredAppsGateway(alreTiaProvider, resources)
    }
}
