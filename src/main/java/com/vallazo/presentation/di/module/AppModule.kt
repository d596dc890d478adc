/*
 * Supplies application-wide objects: the Application given at construction, its Resources, the
 * ZenDeskModule.Configure singleton and a Gson.
 */
package com.vallazo.presentation.di.module

import android.app.Application
import android.content.res.Resources
import com.google.gson.Gson
import com.vallazo.implementation.ZenDeskModule
import dagger.Module
import dagger.Provides

@Module
class AppModule(private val application: Application) {

    @Provides
    fun providesApplication(): Application = application

    @Provides
    fun provideResources(): Resources = application.resources

    @Provides
    fun providesConfiguration(): ZenDeskModule.Configure = ZenDeskModule.Configure.INSTANCE

    /**
     * The binding is unscoped, so each injection point receives its own Gson instance.
     */
    @Provides
    fun providesGson(): Gson = Gson()
}
