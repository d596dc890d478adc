package com.telvedex.app.presentation.features.connect

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.preference.TwoStatePreference
import com.cyvano.vpn.module.openvpn.api.service.VPNModuleOpenVPNService
import com.telvedex.R
import com.telvedex.TestHost
import com.telvedex.app.presentation.features.login.LoginActivity
import com.telvedex.app.presentation.features.pop.PopListActivity
import com.telvedex.app.presentation.features.settings.SettingsActivity
import com.telvedex.app.presentation.features.settings.SettingsPreferenceFragment
import android.os.Looper
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowVpnService

/**
 * OpenVPN from the launcher: log in, choose OpenVPN over TCP 443 in the settings, refuse the VPN consent (the
 * location list still opens), give it, connect and disconnect; then the same over UDP 1194, pressing Connect again
 * right after the consent. The engine gets one profile per connection.
 */
@RunWith(RobolectricTestRunner::class)
class OpenVpnConnectTest {
    companion object {
        @BeforeClass @JvmStatic fun host() = TestHost.prepare()
    }

    private val app = RuntimeEnvironment.getApplication()
    /** The `proto`, last `verb` and `remote` lines of each configuration the engine was started with. */
    private val profiles = mutableListOf<String>()
    private val services = TestHost.Services { start ->
        start.getStringArrayExtra("${app.packageName}.ARGV")?.let { argv ->
            val lines = File(argv[argv.indexOf("--config") + 1]).readLines()
            // OpenVPN takes the last of repeated options
            profiles += listOf(lines.first { it.startsWith("proto ") }, lines.last { it.startsWith("verb ") },
                lines.first { it.startsWith("remote ") }).joinToString(" ")
        }
    }

    @Test
    fun onePressOneConnectionOverTcpThenUdp() {
        val api = TestHost.startApi("user@example.com", "secret")
        services.bindable(VPNModuleOpenVPNService::class.java,
            Intent(app, VPNModuleOpenVPNService::class.java).setAction("de.blinkt.openvpn.START_SERVICE"))
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)

        val login = TestHost.launch(TestHost.nextActivity(TestHost.launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!))!!) as LoginActivity
        login.findViewById<TextView>(R.id.loginEmailInput)!!.text = "user@example.com"
        login.findViewById<TextView>(R.id.loginPasswordInput)!!.text = "secret"
        Thread.sleep(600) // the button takes one click per 500 ms
        login.findViewById<View>(R.id.loginPrimaryButton)!!.performClick()
        val main = TestHost.launch(TestHost.nextActivity(login)!!) as MainActivity
        choose("OPENVPN", "0", "443")

        val button = main.findViewById<TextView>(R.id.connect_button)!!
        val location = main.findViewById<View>(R.id.location_button)!!
        ShadowVpnService.setPrepareResult(Intent("android.net.vpn.PREPARE"))
        val consent = press(main, button)
        shadowOf(main).receiveResult(consent, Activity.RESULT_CANCELED, null)
        await { location.isEnabled }
        Thread.sleep(800) // the location button takes one click per 700 ms
        location.performClick()
        assertEquals(PopListActivity::class.java.name, TestHost.nextActivity(main)!!.component!!.className)

        connect(main, button, press(main, button), pressAgain = false)
        choose("OPENVPN", "1", "1194")
        ShadowVpnService.setPrepareResult(Intent("android.net.vpn.PREPARE"))
        connect(main, button, press(main, button), pressAgain = true)
        assertEquals(2, profiles.size)
        // The SDK's release client logs nothing of the connection
        assertTrue(profiles.toString(), profiles.all { " verb 0 " in it })
        assertTrue(profiles[0], profiles[0].startsWith("proto tcp") && profiles[0].endsWith(" 443"))
        assertTrue(profiles[1], profiles[1].startsWith("proto udp") && profiles[1].endsWith(" 1194"))
        api.stop()
    }

    /** Clicks Connect; returns the consent screen it asks for. */
    private fun press(main: MainActivity, button: View): Intent {
        await { button.isEnabled && (button as TextView).text == main.getString(R.string.main_connect_button_connect) }
        Thread.sleep(800) // the button takes one click per 700 ms
        button.performClick()
        return TestHost.nextActivity(main)!!
    }

    /**
     * Gives the consent (the presenter connects a second later, or [pressAgain] presses Connect within that second),
     * waits for the connected state with the location shown, then disconnects.
     */
    private fun connect(main: MainActivity, button: TextView, consent: Intent, pressAgain: Boolean) {
        ShadowVpnService.setPrepareResult(null)
        shadowOf(main).receiveResult(consent, Activity.RESULT_OK, null)
        if (pressAgain) {
            Thread.sleep(800)
            button.performClick()
            await { button.text == main.getString(R.string.main_connect_button_disconnect) }
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        await { button.text == main.getString(R.string.main_connect_button_disconnect) }
        assertTrue(main.findViewById<TextView>(R.id.location_text_view)!!.text.isNotBlank())
        Thread.sleep(800)
        button.performClick()
        await { button.text == main.getString(R.string.main_connect_button_connect) }
    }

    /** Settings: VPN protocol, transport (0 TCP, 1 UDP) and port, and LAN access, as the lists hand them on. */
    private fun choose(vpnProtocol: String, protocol: String, port: String) {
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        val fragment = settings.supportFragmentManager.findFragmentByTag(SettingsPreferenceFragment.TAG) as SettingsPreferenceFragment
        await { fragment.findPreference<Preference>(fragment.getString(R.string.preference_list_vpn_protocol_key))!!.summary != null }
        fun pick(key: Int, value: Any) {
            val preference = fragment.findPreference<Preference>(fragment.getString(key))!!
            preference.onPreferenceChangeListener!!.onPreferenceChange(preference, value)
            // the presenter stores the choice and hands it back to the screen
            await { if (preference is ListPreference) preference.value == value else (preference as TwoStatePreference).isChecked }
        }
        pick(R.string.preference_list_vpn_protocol_key, vpnProtocol)
        pick(R.string.preference_list_protocol_key, protocol)
        pick(R.string.preference_list_port_key, port)
        pick(R.string.preference_switch_allow_lan_tunnel_key, true)
        settings.finish()
    }

    private fun await(done: () -> Boolean) = services.await(done)
}
