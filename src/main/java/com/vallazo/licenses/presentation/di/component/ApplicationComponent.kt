/*
 * Root licences graph: the host's licence source passes through the input, repository and
 * interactor modules into presenters exposed by the presentation subcomponent, from which each
 * activity opens a ViewComponent.
 */
package com.vallazo.licenses.presentation.di.component

import com.vallazo.licenses.presentation.di.module.AppModule
import com.vallazo.licenses.presentation.di.module.InputModule
import com.vallazo.licenses.presentation.di.module.InteractorModule
import com.vallazo.licenses.presentation.di.module.RepositoryModule
import dagger.Component

@Component(modules = [AppModule::class, InputModule::class, RepositoryModule::class, InteractorModule::class])
interface ApplicationComponent {
    var presenterComponent: PresentationComponent
    var outputComponent: OutputComponent
}
