/*
 * A subcomponent reached through ApplicationComponent.presenterComponent. Injector keeps one per
 * screen in a ViewModel and calls plus for each new activity instance.
 */
package com.telvedex.app.presentation.di.component

import com.telvedex.app.presentation.di.module.ActivityModule
import com.telvedex.app.presentation.di.module.PresenterModule
import com.telvedex.app.presentation.di.scope.PerPresentation
import dagger.Subcomponent

@PerPresentation
@Subcomponent(modules = [PresenterModule::class])
interface PresentationComponent {
    fun plus(activityModule: ActivityModule): ViewComponent
}
