/*
 * Carries the presenter bindings; plus takes an ActivityModule and opens the per-activity
 * ViewComponent used for injection.
 */
package com.vallazo.licenses.presentation.di.component

import com.vallazo.licenses.presentation.di.module.ActivityModule
import com.vallazo.licenses.presentation.di.module.PresenterModule
import dagger.Subcomponent

@Subcomponent(modules = [PresenterModule::class])
interface PresentationComponent {
    fun plus(activityModule: ActivityModule): ViewComponent
}
