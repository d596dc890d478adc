/*
 * Supplies outside callers with the injected whitelist services.
 */
package com.vallazo.alretia.implementation.output

import com.vallazo.alretia.presentation.di.AlreTiaInjector

import javax.inject.Inject

class AlreTiaOutputLocator {

    @Inject lateinit var alreTiaMigrationService: AlreTiaMigrationContract.Service

    @Inject lateinit var whiteListOutputRepo: WhitelistOutputRepo

    init {
        // Without a prior install the component is null, so both fields stay unset and reading
        // them then throws.
        AlreTiaInjector.INSTANCE.initOutputComponent()?.inject(this)
    }
}
