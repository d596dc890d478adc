/*
 * Binds the application-layer repositories to data classes. Location lives in its own private
 * SharedPreferences file. VPN settings wrap the ConnectionSettingsRepository that AppModule
 * provides. Successful connections are kept in the DataStore from DataStoreModule.
 */
package com.telvedex.app.presentation.di.module

import android.app.Application
import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.rxjava2.RxDataStore
import com.telvedex.app.application.repository.LocationRepository
import com.telvedex.app.application.repository.VpnSettingsRepository
import com.telvedex.app.data.repository.ConnectionSettingsRepository
import com.telvedex.app.data.repository.DataStoreSuccessfulConnectionRepository
import com.telvedex.app.data.repository.PreferencesLocationRepository
import com.telvedex.app.data.repository.PreferencesSettingsRepository
import com.telvedex.app.data.repository.SuccessfulConnectionRepository
import dagger.Module
import dagger.Provides

@Module
class RepositoryModule {

    /**
     * Uses its own file, LOCATION_SHARED_PREFERENCES_NAMESPACE, separate from the settings file
     * that AppModule opens.
     */
    @Provides
    fun providesLocationRepository(application: Application): LocationRepository =
        PreferencesLocationRepository(application.getSharedPreferences(LOCATION_SHARED_PREFERENCES_NAMESPACE, Context.MODE_PRIVATE))

    /**
     * Unscoped, so each request wraps a new ConnectionSettingsSharedPrefRepository from AppModule.
     */
    @Provides
    fun providesPreferencesRepository(connectionSettingsRepository: ConnectionSettingsRepository): VpnSettingsRepository =
        PreferencesSettingsRepository(connectionSettingsRepository)

    @Provides
    fun providesSuccessfulConnectionRepository(dataStore: RxDataStore<Preferences>): SuccessfulConnectionRepository =
        DataStoreSuccessfulConnectionRepository(dataStore)
}

/**
 * The file name that providesLocationRepository passes to getSharedPreferences.
 */
private const val LOCATION_SHARED_PREFERENCES_NAMESPACE = "Connectable-Area"
