/*
 * Binds the LicensesInputLocator interface to LocalLicensesInputLocator, built from the Android
 * Resources that the graph must supply.
 */
package com.telvedex.app.presentation.di.module

import android.content.res.Resources

import com.vallazo.licenses.implementation.input.LicensesInputLocator
import com.telvedex.provider.LocalLicensesInputLocator

import dagger.Module
import dagger.Provides

@Module
class LicensesConfigurationModule {

    @Provides
    fun providesLicensesInputLocator(resources: Resources): LicensesInputLocator =
        LocalLicensesInputLocator(resources)
}
