/*
 * The subcomponent uses OutputModule, and its one method fills the injectable members of an
 * AlreTiaOutputLocator that is passed in.
 */
package com.vallazo.alretia.presentation.di.component

import com.vallazo.alretia.implementation.output.AlreTiaOutputLocator
import com.vallazo.alretia.presentation.di.module.OutputModule
import dagger.Subcomponent

@Subcomponent(modules = [OutputModule::class])
interface OutputComponent {
    fun inject(publicService: AlreTiaOutputLocator)
}
