package com.telvedex.app

import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.preference.Preference
import androidx.preference.TwoStatePreference
import com.telvedex.R
import com.telvedex.TestHost
import com.telvedex.app.data.model.pop.VpnPop
import com.telvedex.app.presentation.features.connect.MainActivity
import com.telvedex.app.presentation.features.login.LoginActivity
import com.telvedex.app.presentation.features.login.LoginEvent
import com.telvedex.app.presentation.features.login.LoginViewModel
import com.telvedex.app.presentation.features.pop.PopListActivity
import com.telvedex.app.presentation.features.pop.vm.PopListEvent
import com.telvedex.app.presentation.features.pop.vm.PopListViewModel
import com.telvedex.app.presentation.features.settings.SettingsActivity
import com.telvedex.app.presentation.features.settings.SettingsPreferenceFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowVpnService

/**
 * The app graph as TelveDexApplication builds it, reached through the screens it injects: a refused
 * and an accepted login, search the servers and pick a city, allow LAN access, connect, read the settings back.
 */
@RunWith(RobolectricTestRunner::class)
class AppGraphTest {
    companion object {
        @BeforeClass @JvmStatic fun host() = TestHost.prepare()
    }

    /**
     * There is one Services per test instance, and it keeps the services it created, so later
     * awaits reuse those instances instead of creating new ones.
     */
    private val services = TestHost.Services()

    @Test
    fun logsInPicksACityAndConnectsWithItsSettings() {
        val api = TestHost.startApi("user@example.com", "secret")
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val account = ViewModelProvider(login, login.viewModelFactory)[LoginViewModel::class.java]
        // The same view model handles both attempts, so the accepted login below follows one that
        // was refused with InvalidCredentials.
        account.login("user@example.com", "wrong")
        await { account.loginEvent.value == LoginEvent.InvalidCredentials }
        account.login("user@example.com", "secret")
        await { login.isFinishing }

        val list = Robolectric.buildActivity(PopListActivity::class.java).setup().get()
        val pops = ViewModelProvider(list, list.viewModelFactory)[PopListViewModel::class.java]
        // Waits for more than one location so the search below visibly narrows the list. The safe
        // cast and ?: 0 keep the condition false while the event is null or not PopsLoaded.
        await { ((pops.popListEvent.value as? PopListEvent.PopsLoaded)?.data?.size ?: 0) > 1 }
        pops.search("tok")
        await { ((pops.popListEvent.value as? PopListEvent.PopsLoaded)?.data?.size ?: 0) == 1 }
        // single() fails if the search matched more than one entry, and the cast fails if that
        // entry is not a VpnPop.
        val tokyo = (pops.popListEvent.value as PopListEvent.PopsLoaded).data.single() as VpnPop
        list.accept(tokyo)
        await { list.isFinishing }

        // The LAN switch is turned on through the presenter, not the preference, so the wait only
        // passes once the presenter has handed the stored value back to the screen.
        val lan = settings().also { it.presenter.onLanChanged(true) }.pref<TwoStatePreference>(R.string.preference_switch_allow_lan_tunnel_key)
        await { lan.isChecked }
        ShadowVpnService.setPrepareResult(null) // the user gave VPN consent
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val button = main.findViewById<TextView>(R.id.connect_button)!!
        await { button.text == main.getString(R.string.main_connect_button_connect) }
        main.presenter.onConnectClick()
        await { button.text == main.getString(R.string.main_connect_button_disconnect) }
        val location = main.findViewById<TextView>(R.id.location_text_view)!!.text.toString()
        // Only containment is required, so text around the city still passes. The message shows
        // the actual text on failure.
        assertTrue(location, location.contains(tokyo.city))
        // A fresh settings screen reads the stored values back: LAN is still on, and the protocol
        // summary shows the WireGuard option, which this test never picked.
        val stored = settings()
        assertTrue(stored.pref<TwoStatePreference>(R.string.preference_switch_allow_lan_tunnel_key).isChecked)
        assertEquals(main.getString(R.string.settings_fragment_connection_option_wireguard),
            stored.pref<Preference>(R.string.preference_list_vpn_protocol_key).summary)
        api.stop()
    }

    /** The settings screen once its presenter has loaded the stored settings. */
    private fun settings(): SettingsPreferenceFragment {
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        val fragment = activity.supportFragmentManager.findFragmentByTag(SettingsPreferenceFragment.TAG) as SettingsPreferenceFragment
        // A null summary means the presenter has not yet filled the screen with the stored
        // settings.
        await { fragment.pref<Preference>(R.string.preference_list_vpn_protocol_key).summary != null }
        return fragment
    }

    /**
     * Throws if no preference has that key, so a wrong key fails here rather than later.
     */
    private fun <P : Preference> SettingsPreferenceFragment.pref(key: Int): P = findPreference(getString(key))!!

    private fun await(done: () -> Boolean) = services.await(done)
}
