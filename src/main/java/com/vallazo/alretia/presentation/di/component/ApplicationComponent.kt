/*
 * This is the root Dagger component for the split-tunnel module, scoped PerApplication and built
 * from five modules. It exposes a presentation subcomponent and an output subcomponent as
 * properties.
 */
package com.vallazo.alretia.presentation.di.component

import com.vallazo.alretia.presentation.di.module.AppModule
import com.vallazo.alretia.presentation.di.module.GatewayModule
import com.vallazo.alretia.presentation.di.module.InteractorModule
import com.vallazo.alretia.presentation.di.module.ProviderModule
import com.vallazo.alretia.presentation.di.scope.PerApplication
import com.vallazo.splittunnelprovider.implementation.di.AlreTiaProviderModule
import dagger.Component

/**
 * Bindings annotated PerApplication are created once per instance of this component.
 */
@PerApplication
@Component(
    modules = [
        AppModule::class,
        InteractorModule::class,
        GatewayModule::class,
        ProviderModule::class,
        AlreTiaProviderModule::class
    ]
)
interface ApplicationComponent {
    /**
     * This subcomponent draws on the bindings of this component's modules.
     */
    var presenterComponent: PresentationComponent

    var outputComponent: OutputComponent
}
