/*
 * Keeps the single licences graph for the process: install builds it from the application and the
 * host's licence source, and screens then ask componentFor for a ViewComponent bound to their
 * activity so they can inject themselves.
 */
package com.vallazo.licenses.presentation.di

import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import com.vallazo.licenses.implementation.input.LicensesInputLocator
import com.vallazo.licenses.presentation.di.component.ApplicationComponent
import com.vallazo.licenses.presentation.di.component.DaggerApplicationComponent
import com.vallazo.licenses.presentation.di.component.ViewComponent
import com.vallazo.licenses.presentation.di.module.ActivityModule
import com.vallazo.licenses.presentation.di.module.AppModule
import com.vallazo.licenses.presentation.di.module.InputModule

internal object LicensesInjector {

    private var mainComponent: ApplicationComponent? = null

    /**
     * Reaches the activity level through the presentation subcomponent; until install has run,
     * mainComponent is null and this throws instead of returning.
     */
    fun componentFor(activity: AppCompatActivity): ViewComponent =
        mainComponent?.presenterComponent?.plus(ActivityModule(activity))
            ?: throw IllegalStateException("LicensesModule needs to be configured")

    /**
     * Calling again replaces the component; screens already injected keep the old graph.
     */
    fun install(app: Application, externalInputLocator: LicensesInputLocator) {
        mainComponent = DaggerApplicationComponent.builder()
            .appModule(AppModule(app)).inputModule(InputModule(externalInputLocator))
            .build()
    }
}
