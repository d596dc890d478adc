/*
 * Dagger component that combines the six listed modules and injects dependencies into the SDK
 * entry object and two services. Bindings annotated with the PerLibrary scope are created once per
 * component instance.
 */
package com.velvivia.vpnsdk.sdk.di.component

import com.velvivia.vpnsdk.sdk.AlwaysOnService
import com.velvivia.vpnsdk.sdk.VpnMonitorService
import com.velvivia.vpnsdk.sdk.di.module.DataStoreModule
import com.velvivia.vpnsdk.sdk.di.module.GatewayModule
import com.velvivia.vpnsdk.sdk.di.module.InteractorModule
import com.velvivia.vpnsdk.sdk.di.module.LibraryModule
import com.velvivia.vpnsdk.sdk.di.module.RepositoryModule
import com.velvivia.vpnsdk.sdk.di.module.RetrofitModule
import com.velvivia.vpnsdk.sdk.di.scope.PerLibrary
import com.velvivia.vpnsdk.sdk.fetures.VpnSdk
import dagger.Component

/**
 * Scoped bindings live as long as this component object.
 */
@PerLibrary
@Component(
    modules = [
        LibraryModule::class,
        InteractorModule::class,
        RepositoryModule::class,
        GatewayModule::class,
        DataStoreModule::class,
        RetrofitModule::class
    ]
)
interface LibraryComponent {
    fun inject(into: VpnSdk)
    fun inject(into: AlwaysOnService)
    fun inject(into: VpnMonitorService)
}
