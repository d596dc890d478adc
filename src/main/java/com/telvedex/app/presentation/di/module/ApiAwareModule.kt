/*
 * Binds ConnectivityListener to ApiLatestConnectivityListener, built on the Application from
 * AppModule. Each injection gets a new listener.
 */
package com.telvedex.app.presentation.di.module

import android.app.Application
import com.telvedex.app.data.util.ApiLatestConnectivityListener
import com.telvedex.app.data.util.ConnectivityListener
import dagger.Module
import dagger.Provides

@Module
class ApiAwareModule {

    @Provides
    fun providesConnectivityListener(appContext: Application): ConnectivityListener =
        ApiLatestConnectivityListener(appContext)
}
