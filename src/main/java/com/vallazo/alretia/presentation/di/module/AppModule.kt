/*
 * Supplies Android application-level objects, all derived from the Application given at
 * construction. The application, configuration and package manager are scoped with PerApplication,
 * so Dagger caches each once per component. Resources is unscoped and is read from the application
 * on every request.
 */
package com.vallazo.alretia.presentation.di.module

import android.app.Application
import android.content.pm.PackageManager
import android.content.res.Resources

import com.vallazo.alretia.implementation.AlreTiaModule
import com.vallazo.alretia.presentation.di.scope.PerApplication

import dagger.Module
import dagger.Provides

@Module
class AppModule(private val application: Application) {

    @PerApplication
    @Provides
    fun providesApplication(): Application {
        return application
    }

    /**
     * Configure is a single-constant enum, so every call returns the same instance whether or not
     * it is scoped.
     */
    @PerApplication
    @Provides
    fun providesConfiguration(): AlreTiaModule.Configure {
        return AlreTiaModule.Configure.INSTANCE
    }

    @PerApplication
    @Provides
    fun providesPackageManager(application: Application): PackageManager {
        return application.packageManager
    }

    @Provides
    fun providesResource(): Resources {
        return application.resources
    }
}
