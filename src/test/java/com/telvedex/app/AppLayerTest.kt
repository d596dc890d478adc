package com.telvedex.app

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import androidx.datastore.preferences.rxjava2.RxPreferenceDataStoreBuilder
import com.google.firebase.analytics.FirebaseAnalytics
import com.telvedex.app.application.interactor.pop.SearchPopsInteractor
import com.telvedex.app.application.interactor.pop.SelectPopInteractor
import com.telvedex.app.application.model.server.CityCountryServerLocation
import com.telvedex.app.data.gateway.analytics.FirebaseAnalyticsGateway
import com.telvedex.app.data.gateway.authentication.VpnSdkAuthenticationGateway
import com.telvedex.app.data.gateway.connection.VpnSdkConnectionGateway
import com.telvedex.app.data.gateway.pop.VpnSdkPopSearchGateway
import com.telvedex.app.data.model.pop.order.OrderBy
import com.telvedex.app.data.model.pop.order.SortBy
import com.telvedex.app.data.repository.ConnectionSettingsSharedPrefRepository
import com.telvedex.app.data.repository.DataStoreSuccessfulConnectionRepository
import com.telvedex.app.data.repository.PreferencesLocationRepository
import com.telvedex.app.data.repository.PreferencesSettingsRepository
import com.telvedex.app.data.repository.SETTINGS_SHARED_PREFERENCES_NAMESPACE
import com.telvedex.app.data.service.connection.ConnectToVpnService
import com.telvedex.app.data.util.ApiLatestConnectivityListener
import com.telvedex.app.domain.gateway.LoginGateway
import com.telvedex.app.domain.value.BillingCredentials
import com.telvedex.app.presentation.notification.vpn.VpnNotificationChannel
import com.telvedex.app.presentation.notification.vpn.VpnNotificationFactory
import com.telvedex.app.presentation.util.DefaultSchedulerProvider
import com.telvedex.provider.AlreTiaExternalInputProviderLocator
import com.telvedex.provider.AlreTiaRecommendedAppsFiltersProvider
import com.telvedex.stub.ProviderApiServer
import com.vallazo.alretia.implementation.AlreTiaModule
import com.vallazo.alretia.implementation.output.AlreTiaOutputLocator
import com.velvivia.vpnsdk.sdk.fetures.VpnSdk
import com.velvivia.vpnsdk.sdk.value.DEFAULT_VPN_API
import com.velvivia.vpnsdk.sdk.value.DEFAULT_WG_API
import com.velvivia.vpnsdk.sdk.value.NotificationProvider
import com.velvivia.vpnsdk.sdk.value.PartnerConfiguration
import com.velvivia.vpnsdk.sdk.value.SdkConfiguration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowVpnService

/**
 * The app layer over the SDK and the stand-in server, built as AppModule, GatewayModule and the
 * repository modules build it (their graph waits for the entry points): login, search, pick a
 * city, connect with the stored settings.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppLayerTest {

    @Test
    fun logsInPicksACityAndConnectsWithTheStoredSettings() {
        val server = ProviderApiServer("telvedex-partner-key").start(0)
        server.addAccount("user@example.com", "secret")
        val app = RuntimeEnvironment.getApplication()
        AlreTiaModule.Configure.INSTANCE.init(app, AlreTiaExternalInputProviderLocator(AlreTiaRecommendedAppsFiltersProvider(app)))
        val notifications = VpnNotificationFactory(app, VpnNotificationChannel("VPN", app.getSystemService(NotificationManager::class.java)!!))
        val sdk = VpnSdk(app, SdkConfiguration(
            PartnerConfiguration("telvedex-android", "telvedex", "", "telvedex-partner-key"),
            notifications.createVpnStatusNotification().let { NotificationProvider(it.id, it.notification) },
            notifications.createRevokedVpnPermissionsNotification().let { NotificationProvider(it.id, it.notification) },
            vpnApi = DEFAULT_VPN_API.copy(host = server.url() + "v3/"),
            wireGuardApi = DEFAULT_WG_API.copy(host = server.url())
        ))
        val auth = VpnSdkAuthenticationGateway(sdk.vpnAccount)
        val connection = VpnSdkConnectionGateway(sdk.vpnConnection, app, ApiLatestConnectivityListener(app))

        val refused = auth.login(BillingCredentials("user@example.com", "wrong")).blockingGet()
        assertTrue(refused is LoginGateway.InvalidCredentialsFailure)
        auth.login(BillingCredentials("user@example.com", "secret")).andThen(connection.updateServers()).blockingAwait()

        val tokyo = SearchPopsInteractor(VpnSdkPopSearchGateway(sdk.vpnConnection), DefaultSchedulerProvider())
            .execute("tok", SortBy.CITY, OrderBy.ASC).blockingGet().single()
        val locations = PreferencesLocationRepository(app.getSharedPreferences("Connectable-Area", Context.MODE_PRIVATE))
        SelectPopInteractor(locations, connection).execute(tokyo).blockingAwait()

        val settings = PreferencesSettingsRepository(ConnectionSettingsSharedPrefRepository(
            app.getSharedPreferences(SETTINGS_SHARED_PREFERENCES_NAMESPACE, Context.MODE_PRIVATE), AlreTiaOutputLocator()))
        settings.updateLanAccess(true).blockingAwait()
        ShadowVpnService.setPrepareResult(null) // the user gave VPN consent
        ConnectToVpnService(connection, auth, settings, locations,
            DataStoreSuccessfulConnectionRepository(RxPreferenceDataStoreBuilder(app, "rx-telvedex-datastore").build()),
            FirebaseAnalyticsGateway(FirebaseAnalytics.getInstance(app))
        ).connect().blockingAwait()

        assertEquals(CityCountryServerLocation("Tokyo", tokyo.country, "JP"), connection.getConnectedServer().blockingGet().location)
        assertTrue(settings.retrieveAll().blockingGet().allowLan)
        server.stop()
    }
}
