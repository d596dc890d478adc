/*
 * Binds an RxJava 2 Preferences DataStore named DATA_STORE_NAME on the Application.
 * RepositoryModule uses it for the successful-connection repository.
 */
package com.telvedex.app.presentation.di.module

import android.app.Application
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.rxjava2.RxPreferenceDataStoreBuilder
import androidx.datastore.rxjava2.RxDataStore
import dagger.Module
import dagger.Provides

@Module
class DataStoreModule {

    @Provides
    fun providesRxDataStorePreferences(application: Application): RxDataStore<Preferences> =
        RxPreferenceDataStoreBuilder(application, DATA_STORE_NAME).build()
}

private const val DATA_STORE_NAME = "rx-telvedex-datastore"
