/*
 * Supplies Dagger with the gateway implementations behind the app's application-layer and
 * domain-layer gateway interfaces. Each provider takes shared objects from the graph (the VpnSdk,
 * Context or Application, FirebaseAnalytics, OkHttpClient) and wraps one piece of them in a
 * concrete gateway. No provider is scoped, so Dagger builds a new gateway on each injection, and
 * any sharing comes from the objects passed in.
 */
package com.telvedex.app.presentation.di.module

import android.app.Application
import android.content.Context

import androidx.work.WorkManager

import com.google.firebase.analytics.FirebaseAnalytics
import com.telvedex.app.application.gateway.AnalyticsGateway
import com.telvedex.app.application.gateway.ConnectionSettingsGateway
import com.telvedex.app.application.gateway.UserAuthenticationGateway
import com.telvedex.app.application.gateway.VpnConnectionGateway
import com.telvedex.app.application.interactor.analytics.ViewAnalyticsContract
import com.telvedex.app.data.gateway.analytics.FirebaseAnalyticsGateway
import com.telvedex.app.data.gateway.analytics.ViewAnalyticsGateway
import com.telvedex.app.data.gateway.authentication.VpnSdkAuthenticationGateway
import com.telvedex.app.data.gateway.connection.VpnSdkConnectionGateway
import com.telvedex.app.data.gateway.connection.VpnSdkConnectionSettingsGateway
import com.telvedex.app.data.gateway.network.AndroidNetworkCapabilitiesGateway
import com.telvedex.app.data.gateway.network.HttpEvneNoGateway
import com.telvedex.app.data.gateway.notification.AndroidNotificationPermissionGateway
import com.telvedex.app.data.gateway.notification.NotificationPermissionGateway
import com.telvedex.app.data.gateway.pop.PopSearchGateway
import com.telvedex.app.data.gateway.pop.VpnSdkPopSearchGateway
import com.telvedex.app.data.gateway.workers.AndroidWorkManager
import com.telvedex.app.data.gateway.workers.WorkerEvneNoStrategyGateway
import com.telvedex.app.data.gateway.workers.WorkerServerRefreshGateway
import com.telvedex.app.data.util.ConnectivityListener
import com.telvedex.app.domain.gateway.LoginGateway
import com.telvedex.app.domain.gateway.analytics.AnalyticsGateway as StrongAnalyticsGateway
import com.telvedex.app.domain.gateway.network.EvneNoGateway
import com.telvedex.app.domain.gateway.network.NetworkCapabilitiesGateway
import com.telvedex.app.domain.gateway.workers.EvneNoStrategyGateway
import com.telvedex.app.domain.gateway.workers.ServerRefreshGateway
import com.telvedex.app.domain.gateway.workers.WorkManagerGateway
import com.velvivia.vpnsdk.sdk.fetures.VpnSdk

import dagger.Module
import dagger.Provides

import okhttp3.OkHttpClient

/**
 * The VpnSdk is split by sub-object: vpnConnection backs the connection, settings and
 * point-of-presence search gateways, while vpnAccount backs both authentication bindings.
 */
@Module
class GatewayModule {
    /**
     * The connection gateway also gets Context and the ConnectivityListener, unlike the other
     * vpnConnection-based gateways in this module.
     */
    @Provides
    fun provideVpnSdkConnectionGateway(
        vpnSdk: VpnSdk,
        context: Context,
        connectivityListener: ConnectivityListener
    ): VpnConnectionGateway = VpnSdkConnectionGateway(
        vpnSdk.vpnConnection,
        context,
        connectivityListener
    )


    /**
     * Binds the application-layer AnalyticsGateway, while the domain-layer one is imported as
     * StrongAnalyticsGateway to avoid the name clash.
     */
    @Provides
    fun providesAnalyticsGateway(
        firebaseAnalytics: FirebaseAnalytics
    ): AnalyticsGateway = FirebaseAnalyticsGateway(firebaseAnalytics)

    /**
     * The HTTP gateway uses whatever OkHttpClient the graph provides, along with that client's
     * configuration.
     */
    @Provides
    fun providesEvneNoGateway(client: OkHttpClient): EvneNoGateway =
        HttpEvneNoGateway(client)

    /**
     * Same implementation class and vpnAccount as the UserAuthenticationGateway binding below, but
     * Dagger creates a separate instance for each.
     */
    @Provides
    fun providesLoginGateway(vpnSdk: VpnSdk): LoginGateway =
        VpnSdkAuthenticationGateway(vpnSdk.vpnAccount)

    @Provides
    fun providesNetworkCapabilitiesGateway(context: Context): NetworkCapabilitiesGateway =
        AndroidNetworkCapabilitiesGateway(context)

    /**
     * Takes the Application rather than Context to build the permission gateway.
     */
    @Provides
    fun providesNotificationPermissionGateway(
        application: Application
    ): NotificationPermissionGateway =
        AndroidNotificationPermissionGateway(application)

    @Provides
    fun providesPopSearchGateway(vpnSdk: VpnSdk): PopSearchGateway =
        VpnSdkPopSearchGateway(vpnSdk.vpnConnection)

    @Provides
    fun providesSdkUserAuthenticationGateway(vpnSdk: VpnSdk): UserAuthenticationGateway =
        VpnSdkAuthenticationGateway(vpnSdk.vpnAccount)

    /**
     * WorkManager.getInstance returns the process-wide WorkManager, so this gateway and the two
     * WorkManager-based gateways below schedule against the same instance.
     */
    @Provides
    fun providesServerRefreshGateway(
        application: Application
    ): ServerRefreshGateway =
        WorkerServerRefreshGateway(WorkManager.getInstance(application))

    /**
     * Typed as the generic domain gateway for ViewAnalyticsContract.Event, so injection sites must
     * ask for that exact parameterized type.
     */
    @Provides
    fun providesViewAnalyticsGateway(
        firebaseAnalytics: FirebaseAnalytics
    ): StrongAnalyticsGateway<ViewAnalyticsContract.Event> =
        ViewAnalyticsGateway(firebaseAnalytics)

    /**
     * Uses the same vpnConnection as the connection and search gateways, so settings act on that
     * one SDK connection object.
     */
    @Provides
    fun providesVpnSdkConnectionSettingsGateway(vpnSdk: VpnSdk): ConnectionSettingsGateway =
        VpnSdkConnectionSettingsGateway(vpnSdk.vpnConnection)

    @Provides
    fun providesWorkManagerGateway(application: Application): WorkManagerGateway =
        AndroidWorkManager(WorkManager.getInstance(application))

    @Provides
    fun providesWorkerEvneNoStrategyGateway(application: Application): EvneNoStrategyGateway =
        WorkerEvneNoStrategyGateway(WorkManager.getInstance(application))
}
