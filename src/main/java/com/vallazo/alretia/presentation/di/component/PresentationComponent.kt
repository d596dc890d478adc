package com.vallazo.alretia.presentation.di.component

import com.vallazo.alretia.presentation.di.module.ActivityModule
import com.vallazo.alretia.presentation.di.module.PresenterModule
import com.vallazo.alretia.presentation.di.scope.PerPresentation
import dagger.Subcomponent

/**
 * Presenters bound PerPresentation live as long as one instance of this subcomponent does.
 */
@PerPresentation
@Subcomponent(modules = [PresenterModule::class])
interface PresentationComponent {
    /**
     * Each call creates a ViewComponent for the given ActivityModule.
     */
    fun plus(activityModule: ActivityModule): ViewComponent
}
