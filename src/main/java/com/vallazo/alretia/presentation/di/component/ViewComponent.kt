/*
 * This subcomponent injects AlreTiaActivity using ActivityModule together with bindings from its
 * parent components.
 */
package com.vallazo.alretia.presentation.di.component

import com.vallazo.alretia.presentation.di.module.ActivityModule
import com.vallazo.alretia.presentation.feature.alreTia.AlreTiaActivity
import dagger.Subcomponent

@Subcomponent(modules = [ActivityModule::class])
interface ViewComponent {
    fun inject(activity: AlreTiaActivity)
}
