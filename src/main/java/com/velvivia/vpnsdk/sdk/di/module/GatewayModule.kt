/*
 * Builds the gateway layer, and for three gateways picks the implementation from the
 * SdkConfiguration that Dagger injects. When featureCompatibility is set, the account and VPN
 * connection gateways wrap their plain implementation in a compatibility decorator, and the
 * servers gateway is swapped for a compatibility implementation. When it is null, the plain
 * API-backed gateways are returned. Endpoints, Moshi, OkHttpClient and DataStore come from the
 * component graph. Unscoped providers give a new instance on each injection, while the two
 * PerLibrary providers share one instance per component.
 */
package com.velvivia.vpnsdk.sdk.di.module

import android.app.Application

import androidx.datastore.core.DataStore

import com.cyvano.vpn.module.common.api.IVpnApi
import com.squareup.moshi.Moshi
import com.velvivia.vpnsdk.compatibility.gateway.AccountCompatibilityGateway
import com.velvivia.vpnsdk.compatibility.gateway.CompabilitySdkEndpoint
import com.velvivia.vpnsdk.compatibility.gateway.CompatibilityVpnConnectionWrapperGateway
import com.velvivia.vpnsdk.compatibility.gateway.ServersCompatibilityGateway
import com.velvivia.vpnsdk.data.ServerProtocolsProto
import com.velvivia.vpnsdk.data.gateway.ApiAccountGateway
import com.velvivia.vpnsdk.data.gateway.ApiGeoLocationGateway
import com.velvivia.vpnsdk.data.gateway.ApiProtocolsGateway
import com.velvivia.vpnsdk.data.gateway.ApiServersGateway
import com.velvivia.vpnsdk.data.gateway.DaggerSdkConfigurationGateway
import com.velvivia.vpnsdk.data.gateway.ModuleExternalVpnStateGateway
import com.velvivia.vpnsdk.data.gateway.UuidV5UuidGeneratorGateway
import com.velvivia.vpnsdk.data.gateway.VpnModuleConnectionGateway
import com.velvivia.vpnsdk.data.gateway.retrofit.CreateAccountEndpoint
import com.velvivia.vpnsdk.data.gateway.retrofit.GeoLocationEndpoint
import com.velvivia.vpnsdk.data.gateway.retrofit.SdkEndpoint
import com.velvivia.vpnsdk.data.gateway.retrofit.WireGuardEndpoint
import com.velvivia.vpnsdk.domain.gateway.AccountGateway
import com.velvivia.vpnsdk.domain.gateway.ExternalVpnStateGateway
import com.velvivia.vpnsdk.domain.gateway.GeoLocationGateway
import com.velvivia.vpnsdk.domain.gateway.ProtocolsGateway
import com.velvivia.vpnsdk.domain.gateway.SdkConfigurationGateway
import com.velvivia.vpnsdk.domain.gateway.ServersGateway
import com.velvivia.vpnsdk.domain.gateway.UuidGeneratorGateway
import com.velvivia.vpnsdk.domain.gateway.VpnConnectionGateway
import com.velvivia.vpnsdk.sdk.di.scope.PerLibrary
import com.velvivia.vpnsdk.sdk.value.SdkConfiguration

import dagger.Module
import dagger.Provides

import kotlinx.coroutines.ExperimentalCoroutinesApi

import okhttp3.OkHttpClient

/**
 * The ExperimentalCoroutinesApi marker carries the experimental opt-in to this module, so code
 * that uses it must opt in as well.
 */
@Module
@ExperimentalCoroutinesApi
internal class GatewayModule {

    /**
     * Builds a new account gateway on each injection, because the provider has no scope.
     */
    @Provides
    fun providesAccountGateway(
        sdkEndpoint: SdkEndpoint,
        createAccountEndpoint: CreateAccountEndpoint,
        sdkConfiguration: SdkConfiguration,
        moshi: Moshi,
        application: Application
    ): AccountGateway {
        // The plain gateway is built first so the compatibility branch can wrap it rather than
        // replace it.
        val gateway: AccountGateway = ApiAccountGateway(
            sdkEndpoint,
            createAccountEndpoint,
            sdkConfiguration,
            moshi,
            application
        )

        // Checking for null lets Kotlin smart-cast featureCompatibility inside the branch, so its
        // flags can be read without a null check.
        return if (sdkConfiguration.featureCompatibility != null) {
            // Passes the disableLogoutEndpoint and disableCreateAccount flags through unchanged,
            // and the wrapper delegates to the plain gateway built above.
            AccountCompatibilityGateway(
                gateway,
                sdkConfiguration.featureCompatibility.disableLogoutEndpoint,
                sdkConfiguration.featureCompatibility.disableCreateAccount
            )
        } else {
            // Without compatibility settings, callers get the API gateway with no decorator.
            gateway
        }
    }

    /**
     * Has no compatibility variant, so the same implementation is built whatever the
     * configuration, and it takes the shared OkHttpClient as well as the endpoint.
     */
    @Provides
    fun providesGeoLocationGateway(
        geoLocationEndpoint: GeoLocationEndpoint,
        sdkConfiguration: SdkConfiguration,
        okhttp: OkHttpClient
    ): GeoLocationGateway =
        ApiGeoLocationGateway(geoLocationEndpoint, sdkConfiguration, okhttp)

    /**
     * Has no compatibility variant and is unscoped, so each consumer gets its own instance.
     */
    @Provides
    fun providesProtocolsGateway(
        sdkConfiguration: SdkConfiguration,
        sdkEndpoint: SdkEndpoint
    ): ProtocolsGateway =
        ApiProtocolsGateway(sdkConfiguration, sdkEndpoint)

    /**
     * PerLibrary scoping makes every consumer in the component share one configuration gateway
     * built around the same SdkConfiguration.
     */
    @PerLibrary
    @Provides
    fun providesSdkConfigurationGateway(
        sdkConfiguration: SdkConfiguration
    ): SdkConfigurationGateway =
        DaggerSdkConfigurationGateway(sdkConfiguration)

    /**
     * CompabilitySdkEndpoint is requested even when featureCompatibility is null, so Dagger must
     * be able to build it in every configuration.
     */
    @Provides
    fun providesServersGateway(
        compabilitySdkEndpoint: CompabilitySdkEndpoint,
        sdkConfiguration: SdkConfiguration,
        sdkEndpoint: SdkEndpoint,
        serverProtocolsStore: DataStore<ServerProtocolsProto>
    ): ServersGateway {

        return if (sdkConfiguration.featureCompatibility != null) {
            // Unlike the account and connection gateways, this branch replaces the API gateway
            // instead of wrapping it, and hands over both endpoints, the store and two
            // compatibility flags.
            ServersCompatibilityGateway(
                sdkConfiguration.featureCompatibility.forceWGServerSupport,
                sdkConfiguration.featureCompatibility.oldScheduleMaintenance,
                compabilitySdkEndpoint,
                sdkConfiguration,
                sdkEndpoint,
                serverProtocolsStore
            )
        } else {
            // The plain path uses the same configuration, endpoint and protocols store, but not
            // the compatibility endpoint.
            ApiServersGateway(sdkConfiguration, sdkEndpoint, serverProtocolsStore)
        }
    }

    /**
     * Needs no dependencies, and a new generator is created on each injection.
     */
    @Provides
    fun providesUuidGeneratorGateway(): UuidGeneratorGateway =
        UuidV5UuidGeneratorGateway()

    /**
     * Uses the same base-then-wrap pattern as the account provider, with the IVpnApi instance that
     * is scoped in LibraryModule.
     */
    @Provides
    fun providesVpnConnectionGateway(
        vpnApi: IVpnApi,
        wireGuardEndpoint: WireGuardEndpoint,
        sdkConfiguration: SdkConfiguration,
        moshi: Moshi,
        application: Application
    ): VpnConnectionGateway {
        // IVpnApi is PerLibrary-scoped, so this gateway and the external state gateway talk to the
        // same VpnApi object.
        val gateway: VpnConnectionGateway = VpnModuleConnectionGateway(
            vpnApi,
            wireGuardEndpoint,
            sdkConfiguration,
            moshi,
            application
        )

        return if (sdkConfiguration.featureCompatibility != null) {
            // Only manualIkev2RemoteId is taken from the compatibility settings. Every other call
            // passes through to the wrapped gateway.
            CompatibilityVpnConnectionWrapperGateway(
                gateway,
                sdkConfiguration.featureCompatibility.manualIkev2RemoteId
            )
        } else {
            // Without compatibility settings, the module connection gateway is returned as it is.
            gateway
        }
    }

    /**
     * Scoped so that all observers of the external VPN state share one gateway over the shared
     * IVpnApi.
     */
    @PerLibrary
    @Provides
    fun providesVpnStateGateway(
        iVpnApi: IVpnApi,
        application: Application
    ): ExternalVpnStateGateway =
        ModuleExternalVpnStateGateway(iVpnApi, application)
}
