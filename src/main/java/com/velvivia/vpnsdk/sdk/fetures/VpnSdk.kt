package com.velvivia.vpnsdk.sdk.fetures

import android.app.Application
import com.velvivia.vpnsdk.sdk.di.VpnSdkInjector
import com.velvivia.vpnsdk.sdk.fetures.account.VpnAccount
import com.velvivia.vpnsdk.sdk.fetures.vpn.VpnConnection
import com.velvivia.vpnsdk.sdk.value.SdkConfiguration
import javax.inject.Inject

/**
 * The SDK's front door: builds the library graph for the given configuration and exposes the
 * account and connection APIs. Build it once per process (see VpnSdkInjector).
 */
class VpnSdk(application: Application, sdkConfiguration: SdkConfiguration) {

    @Inject
    lateinit var vpnAccount: VpnAccount

    @Inject
    lateinit var vpnConnection: VpnConnection

    init {
        VpnSdkInjector.initLibComponent(application, sdkConfiguration)
        VpnSdkInjector.libraryComponent!!.inject(this)
    }
}
