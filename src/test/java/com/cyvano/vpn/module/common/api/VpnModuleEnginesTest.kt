/*
 * Robolectric test that creates and binds the three engine services before the SDK exists, starts
 * a local provider API server with one account, and builds the SDK with every API pointed at it.
 * setUp then logs in and loads servers and protocols. The first test connects and disconnects over
 * WireGuard, OpenVPN and IKEv2 in turn; the second expects an IKEv2 profile with a last setting
 * that is not an address to end in DisconnectedError. awaitState plays the system's part: it runs
 * main-thread work, delivers services the SDK started, and polls the SDK's state.
 */
package com.cyvano.vpn.module.common.api

import android.app.Application
import android.app.Notification
import android.app.Service
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import com.cyvano.vpn.module.openvpn.api.service.VPNModuleOpenVPNService
import com.cyvano.vpn.module.strongswan.api.service.VPNModuleStrongSwanVpnStateService
import com.telvedex.stub.ProviderApiServer
import com.velvivia.vpnsdk.domain.value.InternetProtocol
import com.velvivia.vpnsdk.domain.value.Location
import com.velvivia.vpnsdk.domain.value.UserCredentials
import com.velvivia.vpnsdk.domain.value.VpnProtocolSettings
import com.velvivia.vpnsdk.domain.value.VpnState
import com.velvivia.vpnsdk.domain.value.WireGuardAuthMode
import com.velvivia.vpnsdk.sdk.fetures.VpnSdk
import com.velvivia.vpnsdk.sdk.fetures.vpn.VpnConnection
import com.velvivia.vpnsdk.sdk.fetures.vpn.VpnConnection.ConnectToVpnResponse
import com.velvivia.vpnsdk.sdk.value.CreateAccountApi
import com.velvivia.vpnsdk.sdk.value.IpGeoApi
import com.velvivia.vpnsdk.sdk.value.NotificationProvider
import com.velvivia.vpnsdk.sdk.value.PartnerConfiguration
import com.velvivia.vpnsdk.sdk.value.SdkConfiguration
import com.velvivia.vpnsdk.sdk.value.WireGuardApi
import com.wireguard.android.segregation.LocalWireGuardBackend
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowVpnService
import com.velvivia.vpnsdk.sdk.value.VpnApi as VpnApiConfiguration

/** Connects through the SDK to the stub server's servers over each engine; Robolectric runs the engines' services. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VpnModuleEnginesTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * The key matches the last value of the PartnerConfiguration below.
     */
    private val server = ProviderApiServer("partner-key")
    /**
     * Keyed by class name, so a later start of an engine with another intent reuses the instance
     * created in setUp rather than creating a second one.
     */
    private val services = mutableMapOf<String, ServiceController<out Service>>()
    /**
     * Starts whose intent is filterEquals to one of these (same action, data, type, component and
     * categories) are dropped in awaitState.
     */
    private val bindIntents = mutableListOf<Intent>()
    private lateinit var vpn: VpnConnection

    @Before
    fun setUp(): Unit = runBlocking {
        ShadowVpnService.setPrepareResult(null) // the user gave VPN consent
        // An unbind then does not call the connection's onServiceDisconnected, so the engines stay
        // usable across connect cycles.
        shadowOf(app).setUnbindServiceCallsOnServiceDisconnected(false)
        run(LocalWireGuardBackend.BackendVpnService::class.java, null)
        // Registered with an action, so a bind intent reaches this service only if it carries the
        // same action.
        run(VPNModuleOpenVPNService::class.java, "de.blinkt.openvpn.START_SERVICE")
        run(VPNModuleStrongSwanVpnStateService::class.java, null)
        // url() is read after start, and every API in the configuration below points at it with no
        // mirrors.
        server.start(0).addAccount("user@example.com", "secret")
        val url = server.url()
        val sdk = VpnSdk(
            app,
            SdkConfiguration(
                PartnerConfiguration("api-key", "telvedex", "", "partner-key"),
                NotificationProvider(1, Notification()),
                NotificationProvider(2, Notification()),
                vpnApi = VpnApiConfiguration(url, emptyList(), "login", "logout", "login", "protocols", "servers"),
                wireGuardApi = WireGuardApi(url, emptyList(), "wireguard", "generate", ""),
                createAccountApi = CreateAccountApi(url, emptyList(), "create"),
                ipGeoApi = IpGeoApi(url, emptyList(), "v1", "geo-key")
            )
        )
        // Each first() suspends until the call's first response, so log-in has answered before
        // servers and protocols are fetched; none of the responses is checked.
        sdk.vpnAccount.login(UserCredentials("user@example.com", "secret")).first()
        vpn = sdk.vpnConnection
        vpn.updateServers().first()
        vpn.updateProtocols().first()
    }

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun connectsAndDisconnectsOverEachEngine(): Unit = runBlocking {
        // One pass per engine, each connected to the nearest server and disconnected before the
        // next; OpenVPN uses port 1194 over UDP.
        for (settings in listOf(
            VpnProtocolSettings.WireGuard(false, emptyList(), emptyList(), "", WireGuardAuthMode.Credentials),
            VpnProtocolSettings.OpenVpn(false, emptyList(), emptyList(), "", 1194, InternetProtocol.UDP, false, false, false),
            VpnProtocolSettings.IKEv2(false, emptyList(), listOf("localhost"), "") // a domain routed around the tunnel
        )) {
            // Success only covers the connect request; the tunnel state is then polled separately.
            assertEquals(ConnectToVpnResponse.Success, vpn.connectToVpn(Location.Nearest, settings).first())
            assertTrue(awaitState<VpnState.Connected>())
            vpn.disconnectFromVpn().first()
            assertTrue(awaitState<VpnState.Disconnected>())
        }
    }

    @Test
    fun profileTheEngineCannotTakeEndsInError(): Unit = runBlocking {
        // The connect response is not checked: the failure must show as the DisconnectedError
        // state.
        vpn.connectToVpn(Location.Nearest, VpnProtocolSettings.IKEv2(false, emptyList(), emptyList(), "not-an-address")).first()
        assertTrue(awaitState<VpnState.DisconnectedError>())
    }

    /** A service as the system would run it; the ones bound are bound to this instance. */
    private fun run(type: Class<out Service>, action: String?) {
        // A null action leaves the intent with no action.
        val intent = Intent(app, type).setAction(action)
        // create() runs only onCreate; no start command is delivered here.
        val controller = Robolectric.buildService(type, intent).create()
        services[type.name] = controller
        bindIntents += intent
        // onBind runs once here, and later bindService calls with an equal intent get this
        // component and binder.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, ComponentName(app, type), controller.get().onBind(intent))
    }

    /** Delivers the services' start commands and main-thread work until the SDK reports state [S]. */
    private suspend inline fun <reified S : VpnState> awaitState(): Boolean {
        // At most 100 rounds with a 10 ms sleep each, so about one second of sleeping plus the
        // work done before false is returned.
        repeat(100) {
            // Runs queued main-thread tasks first, since they may start services.
            shadowOf(Looper.getMainLooper()).idle()
            while (true) {
                // Drains every start the app made since the last round; null ends the drain.
                val intent = shadowOf(app).nextStartedService ?: break
                // Starts of the engines with their bind intent were already taken off the queue,
                // so skipping them drops them.
                if (bindIntents.any { it.filterEquals(intent) }) continue
                // The start must name a component; one with only an action makes the !! throw.
                @Suppress("UNCHECKED_CAST") val type = Class.forName(intent.component!!.className) as Class<out Service>
                // Each start is delivered with flags 0 and start id 0 to the kept instance for its
                // class.
                services.getOrPut(type.name) { Robolectric.buildService(type, intent).create() }.withIntent(intent).startCommand(0, 0)
            }
            // The first value of listenVpnState is taken as the current state; any response other
            // than Success throws ClassCastException and fails the test.
            val state = (vpn.listenVpnState().first() as VpnConnection.ListenVpnStateResponse.Success).vpnState
            if (state is S) return true
            Thread.sleep(10)
        }
        return false
    }
}
