/*
 * Wires the app-list gateway, the preferences-backed repository and the service that combines them
 * for Dagger injection. The repository provider takes its SharedPreferences through the named
 * qualifier, which links it to the preferences provider here. None of the providers is scoped, so
 * Dagger calls them again for every injection request.
 */
package com.vallazo.splittunnelprovider.implementation.di

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager

import com.vallazo.splittunnelprovider.data.gateway.UserAppAlreTiaGateway
import com.vallazo.splittunnelprovider.data.repository.SharedPrefAlreTiaRepository
import com.vallazo.splittunnelprovider.provider.gateway.AlreTiaGateway
import com.vallazo.splittunnelprovider.provider.repository.AlreTiaRepository
import com.vallazo.splittunnelprovider.provider.service.DefaultAlreTiaService
import com.vallazo.splittunnelprovider.provider.service.AlreTiaServiceContract

import dagger.Module
import dagger.Provides

import javax.inject.Named

@Module()
class AlreTiaProviderModule {

    @Provides
    fun providesAlreTiaGateway(packageManager: PackageManager): AlreTiaGateway {
        return UserAppAlreTiaGateway(packageManager)
    }

    /**
     * The gateway and repository arguments are resolved from the other providers in this module.
     */
    @Provides
    fun providesAlreTiaService(
            alreTiaGateway: AlreTiaGateway,
            alreTiaRepository: AlreTiaRepository
    ): AlreTiaServiceContract.Service {
        return DefaultAlreTiaService(alreTiaGateway, alreTiaRepository)
    }

    /**
     * The file name is the package name joined directly to the constant, with no separator between
     * them, for example "com.example" becomes
     * "com.exampleSPLIT_TUNNEL_REPOSITORY_SHARED_PREFERENCES_NAMESPACE".
     */
    @Provides
    @Named("SPLIT_TUNNEL_REPOSITORY_SHARED_PREFERENCES_NAMESPACE")
    fun providesAlreTiaSharedPref(application: Application): SharedPreferences =
            application.getSharedPreferences(application.packageName+"SPLIT_TUNNEL_REPOSITORY_SHARED_PREFERENCES_NAMESPACE", Context.MODE_PRIVATE)

    /**
     * The package name becomes the key prefix, so "com.example" yields the key
     * "com.exampleselected_apps_type".
     */
    @Provides
    fun providesAlreTiaSharedPrefRepository(application: Application,
                                                @Named("SPLIT_TUNNEL_REPOSITORY_SHARED_PREFERENCES_NAMESPACE")
                                                preferences: SharedPreferences): AlreTiaRepository {
        return SharedPrefAlreTiaRepository(application.packageName,preferences)
    }
}
