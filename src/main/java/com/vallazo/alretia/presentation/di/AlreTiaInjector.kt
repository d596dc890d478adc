/*
 * Holds the application-wide dependency graph in a process singleton and hands out subcomponents
 * from it. install must run first, because until then output injection yields null and view
 * creation throws.
 */
package com.vallazo.alretia.presentation.di

import android.app.Application

import androidx.appcompat.app.AppCompatActivity

import com.vallazo.alretia.implementation.input.AlreTiaInputLocator
import com.vallazo.alretia.presentation.di.component.ApplicationComponent
import com.vallazo.alretia.presentation.di.component.DaggerApplicationComponent
import com.vallazo.alretia.presentation.di.component.OutputComponent
import com.vallazo.alretia.presentation.di.component.ViewComponent
import com.vallazo.alretia.presentation.di.module.ActivityModule
import com.vallazo.alretia.presentation.di.module.AppModule
import com.vallazo.alretia.presentation.di.module.ProviderModule

internal enum class AlreTiaInjector {
    INSTANCE;

    private var mainComponent: ApplicationComponent? = null

    /**
     * Throws IllegalArgumentException when no graph was installed, since both the holder and its
     * fallback are then null.
     */
    fun initViewComponent(context: AppCompatActivity): ViewComponent {
        return LifecycleAwarePresentationComponent.create(context).let {
            // The per-activity holder survives configuration changes, so the presenter
            // subcomponent is fetched only when the holder is empty and is then extended with an
            // ActivityModule for this activity.
            if (it.component == null) it.component = mainComponent?.presenterComponent
            it.component?.plus(ActivityModule(context))
        } ?: throw IllegalArgumentException("Trying to create dagger components with a destroyed Application/ComponentHolder.")
    }

    internal fun initOutputComponent(): OutputComponent? {
        return mainComponent?.outputComponent
    }

    fun install(app: Application, externalInputLocator: AlreTiaInputLocator) {
        mainComponent = DaggerApplicationComponent.builder()
            .appModule(AppModule(app)).providerModule(ProviderModule(externalInputLocator))
            .build()
    }
}
