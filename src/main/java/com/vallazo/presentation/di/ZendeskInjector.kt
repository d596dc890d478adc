package com.vallazo.presentation.di

import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import com.vallazo.implementation.ExternalProviderLocator
import com.vallazo.implementation.ZenDeskModule
import com.vallazo.presentation.di.component.ApplicationComponent
import com.vallazo.presentation.di.component.DaggerApplicationComponent
import com.vallazo.presentation.di.component.ViewComponent
import com.vallazo.presentation.di.module.ActivityModule
import com.vallazo.presentation.di.module.AppModule
import com.vallazo.presentation.di.module.ProviderModule

/**
 * Holds the support module's graph; ZenDeskModule.Configure.init installs it, each screen takes a
 * view component for its activity.
 */
object ZendeskInjector {

    private var mainComponent: ApplicationComponent? = null

    /**
     * Calling again replaces the graph; screens already injected keep the old one.
     */
    fun install(application: Application, externalProviderLocator: ExternalProviderLocator) {
        mainComponent = DaggerApplicationComponent.builder()
            .appModule(AppModule(application))
            .providerModule(ProviderModule(externalProviderLocator))
            .build()
    }

    fun initViewComponent(activity: AppCompatActivity): ViewComponent =
        mainComponent?.plus(ActivityModule(activity)) ?: throw ZenDeskModule.ZenDeskModuleNotConfiguredException()
}
