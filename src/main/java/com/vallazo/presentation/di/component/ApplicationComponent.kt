/*
 * Root support graph built from seven modules. Only AppModule and ProviderModule take outside
 * input; the builder creates the other five with no arguments, and plus opens one ViewComponent
 * per call for an activity.
 */
package com.vallazo.presentation.di.component

import com.vallazo.presentation.di.module.ActivityModule
import com.vallazo.presentation.di.module.AppModule
import com.vallazo.presentation.di.module.GatewayModule
import com.vallazo.presentation.di.module.InteractorModule
import com.vallazo.presentation.di.module.PresenterModule
import com.vallazo.presentation.di.module.ProviderModule
import com.vallazo.presentation.di.module.RepositoryModule
import com.vallazo.presentation.di.module.ValidatorModule
import dagger.Component

@Component(
    modules = [AppModule::class, ProviderModule::class, GatewayModule::class, InteractorModule::class,
        RepositoryModule::class, ValidatorModule::class, PresenterModule::class]
)
interface ApplicationComponent {
    fun plus(activityModule: ActivityModule): ViewComponent
}
