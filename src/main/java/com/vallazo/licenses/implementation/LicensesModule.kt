package com.vallazo.licenses.implementation

import android.app.Application
import com.vallazo.licenses.implementation.input.LicensesInputLocator
import com.vallazo.licenses.presentation.di.LicensesInjector

class LicensesModule {

    enum class Configure {
        INSTANCE;

        /**
         * Call once at app start with the app's license list; the license screens need it.
         */
        fun init(application: Application, externalInputLocator: LicensesInputLocator) {
            LicensesInjector.install(application, externalInputLocator)
        }
    }
}
