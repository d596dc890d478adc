/*
 * Holds the SDK's Dagger component, which stays null until initLibComponent builds it from the
 * application and configuration.
 */
package com.velvivia.vpnsdk.sdk.di

import android.app.Application
import com.velvivia.vpnsdk.sdk.di.component.DaggerLibraryComponent
import com.velvivia.vpnsdk.sdk.di.component.LibraryComponent
import com.velvivia.vpnsdk.sdk.di.module.LibraryModule
import com.velvivia.vpnsdk.sdk.value.SdkConfiguration

internal object VpnSdkInjector {

    /**
     * Each initLibComponent call replaces this with a new component, dropping previously scoped
     * instances.
     */
    var libraryComponent: LibraryComponent? = null

    fun initLibComponent(application: Application, sdkConfiguration: SdkConfiguration) {
        libraryComponent = DaggerLibraryComponent.builder()
            .libraryModule(LibraryModule(application, sdkConfiguration))
            .build()
    }
}
