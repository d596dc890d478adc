package com.telvedex.app.presentation.di

import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.telvedex.app.presentation.di.component.ApplicationComponent
import com.telvedex.app.presentation.di.component.DaggerApplicationComponent
import com.telvedex.app.presentation.di.component.PresentationComponent
import com.telvedex.app.presentation.di.component.ViewComponent
import com.telvedex.app.presentation.di.module.ActivityModule
import com.telvedex.app.presentation.di.module.AppModule

/**
 * Holds the application graph, built once from the Application, and hands it (or a screen's view
 * component) to screens, services and receivers.
 */
object Injector {

    private var applicationComponent: ApplicationComponent? = null

    fun initApplicationComponent(application: Application): ApplicationComponent =
        DaggerApplicationComponent.builder()
            .appModule(AppModule(application))
            .build()
            .also { applicationComponent = it }

    fun getApplicationComponent(): ApplicationComponent? = applicationComponent

    /**
     * The screen's presentation component (and so its presenters) outlives configuration changes;
     * each call makes a view component for this activity instance.
     */
    fun initViewComponent(activity: AppCompatActivity): ViewComponent {
        val holder = ViewModelProvider(activity).get(PresentationComponentHolder::class.java)
        val component = holder.component
            ?: applicationComponent?.presenterComponent?.also { holder.component = it }
            ?: throw IllegalStateException("Trying to create dagger components with a destroyed Application/Injector.")
        return component.plus(ActivityModule(activity))
    }

    class PresentationComponentHolder : ViewModel() {
        var component: PresentationComponent? = null

        override fun onCleared() {
            component = null
            super.onCleared()
        }
    }
}
