/*
 * Exposes a single entry point, Configure.INSTANCE.init, that builds the dependency graph from an
 * Application and an input locator.
 */
package com.vallazo.alretia.implementation

import android.app.Application

import com.vallazo.alretia.implementation.input.EmptyInputLocator
import com.vallazo.alretia.implementation.input.AlreTiaInputLocator
import com.vallazo.alretia.presentation.di.AlreTiaInjector

class AlreTiaModule {

    class AlreTiaModuleNotConfiguredException(
        message: String = "AlreTiaModule needs to be configured"
    ) : RuntimeException(message)

    enum class Configure {
        INSTANCE;

        /**
         * Calling init again replaces the graph, and omitting the locator passes an
         * EmptyInputLocator.
         */
        fun init(application: Application, externalInputLocator: AlreTiaInputLocator = EmptyInputLocator()) {
            AlreTiaInjector.INSTANCE.install(application, externalInputLocator)
        }
    }
}
