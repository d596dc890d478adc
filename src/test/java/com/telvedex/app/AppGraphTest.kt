package com.telvedex.app

import android.content.Intent
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.telvedex.TestHost
import com.telvedex.app.application.model.connection.ConnectionState
import com.telvedex.app.application.model.server.CityCountryServerLocation
import com.telvedex.app.data.model.pop.VpnPop
import com.telvedex.app.data.receivers.VpnConnectionReceiver
import com.telvedex.app.presentation.di.Injector
import com.telvedex.app.presentation.features.login.LoginActivity
import com.telvedex.app.presentation.features.login.LoginEvent
import com.telvedex.app.presentation.features.login.LoginViewModel
import com.telvedex.app.presentation.features.pop.PopListActivity
import com.telvedex.app.presentation.features.pop.vm.PopListEvent
import com.telvedex.app.presentation.features.pop.vm.PopListViewModel
import com.telvedex.widget.QuickSettingsTile
import com.wireguard.android.segregation.LocalWireGuardBackend
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.BeforeClass
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowVpnService

/**
 * The graph the Application builds (Injector, DaggerApplicationComponent) against the stand-in
 * server: log in, find a city, pick it and connect to it.
 */
@RunWith(RobolectricTestRunner::class)
class AppGraphTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun prepare() = TestHost.prepare()
    }

    @After
    fun resetRx() = RxJavaPlugins.reset()

    @Test
    fun logsInPicksACityAndConnectsThroughTheGraph() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        val server = TestHost.startApi("user@example.com", "secret")
        val app = RuntimeEnvironment.getApplication()
        ShadowVpnService.setPrepareResult(null) // the user gave VPN consent
        // The WireGuard engine's service, bound as the system would bind it
        val backend = Intent(app, LocalWireGuardBackend.BackendVpnService::class.java)
        val backendService = Robolectric.buildService(LocalWireGuardBackend.BackendVpnService::class.java, backend).create()
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(backend, backend.component, backendService.get().onBind(backend))
        val component = Injector.getApplicationComponent()!!
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).create().get()
        // The SDK answers on its own threads: run the main looper and the engine's start commands
        // until the value is there and past Loading.
        fun <T> settled(value: () -> T): T {
            repeat(100) {
                shadowOf(Looper.getMainLooper()).idle()
                while (shadowOf(app).nextStartedService?.let { backendService.withIntent(it).startCommand(0, 0) } != null) Unit
                value().let { if (it != null && it !is LoginEvent.Loading && it !is PopListEvent.Loading) return it }
                Thread.sleep(50)
            }
            return value()
        }

        val login = LoginActivity().also(Injector.initViewComponent(activity)::inject)
        val loginViewModel = ViewModelProvider(activity, login.viewModelFactory).get(LoginViewModel::class.java)
        loginViewModel.login("user@example.com", "wrong")
        assertEquals(LoginEvent.InvalidCredentials, settled { loginViewModel.loginEvent.value })
        loginViewModel.login("user@example.com", "secret")
        assertEquals(LoginEvent.Success, settled { loginViewModel.loginEvent.value })

        val popList = PopListActivity().also(Injector.initViewComponent(activity)::inject)
        val pops = ViewModelProvider(activity, popList.viewModelFactory).get(PopListViewModel::class.java)
        pops.loadData()
        settled { pops.popListEvent.value }
        pops.search("tok")
        val tokyo = (settled { pops.popListEvent.value } as PopListEvent.PopsLoaded).data.single() as VpnPop
        pops.selectPop(tokyo)

        // The engine's service starts on the main looper, so the connection runs beside it.
        val connecting = VpnConnectionReceiver().also(component::inject).connectToVpnInteractor.execute()
            .subscribeOn(Schedulers.newThread()).test()
        val states = QuickSettingsTile().also(component::inject).listenToVpnConnectionStateInteractor.execute()
            .test()
        val state = settled { states.values().lastOrNull { it is ConnectionState.Connected } } as ConnectionState.Connected
        settled { connecting.completions().takeIf { it > 0 } }
        connecting.assertComplete()
        assertEquals(CityCountryServerLocation("Tokyo", tokyo.country, "JP"), state.server.location)
        server.stop()
    }
}
