/*
 * Brings the host's licence source into the graph: each call of the provider method asks the
 * locator again for its Maybe instead of keeping an earlier one.
 */
package com.vallazo.licenses.presentation.di.module

import com.vallazo.licenses.application.value.SoftwareLicense
import com.vallazo.licenses.implementation.input.LicensesInputLocator
import dagger.Module
import dagger.Provides
import io.reactivex.Maybe

@Module
class InputModule(private val licensesInputLocator: LicensesInputLocator) {

    @Provides
    fun providesSoftwareLicensesList(): Maybe<List<SoftwareLicense>> =
        licensesInputLocator.getSoftwareLicenses()
}
