/*
 * Follows support diagnostics from login to clearing. The test connects and disconnects so the app
 * writes its connection lines, then opens the contact form from settings. The diagnostics file is
 * first shared through a content URI and compared with the file on disk, then sent as the single
 * attachment of a support request, and finally cleared through a confirmation dialog. The log file
 * under filesDir is the state these three steps share, and one Services instance runs every wait.
 */
package com.telvedex.app

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.preference.Preference
import com.telvedex.R
import com.telvedex.TestHost
import com.telvedex.app.presentation.features.connect.MainActivity
import com.telvedex.app.presentation.features.login.LoginActivity
import com.telvedex.app.presentation.features.login.LoginViewModel
import com.telvedex.app.presentation.features.settings.SettingsActivity
import com.telvedex.app.presentation.features.settings.SettingsPreferenceFragment
import com.vallazo.presentation.feature.support.mobile.ContactSupportMobileActivity
import com.vallazo.presentation.feature.support.mobile.dialog.clearDiagnostics.ClearDiagnosticsDialog
import com.zendesk.service.ErrorResponse
import com.zendesk.service.ZendeskCallback
import java.io.File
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
import timber.log.Timber
import zendesk.support.Request
import zendesk.support.Support
import com.vallazo.zendeskmodule.R as SupportR

/**
 * Support diagnostics from the app's start: what the app logs while a user connects and disconnects
 * goes, addresses masked, with a contact request, is shared through the diagnostics FileProvider and cleared.
 */
@RunWith(RobolectricTestRunner::class)
class SupportDiagnosticsTest {
    companion object {
        @BeforeClass @JvmStatic fun host() = TestHost.prepare()
    }

    private val app = RuntimeEnvironment.getApplication()
    private val services = TestHost.Services()

    @Test
    fun connectionLinesGoMaskedWithTheRequestThenAreSharedAndCleared() {
        // Without this, logback and the FileProvider cache could still point at an earlier test's
        // folders, and the log file checked below would not be the one this app writes.
        TestHost.forgetEarlierApps()
        val api = TestHost.startApi("user@example.com", "secret")
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        ViewModelProvider(login, login.viewModelFactory)[LoginViewModel::class.java].login("user@example.com", "secret")
        await { login.isFinishing }
        shadowOf(app).clearNextStartedActivities() // the screen after login, not opened here
        ShadowVpnService.setPrepareResult(null) // the user gave VPN consent
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val button = main.findViewById<TextView>(R.id.connect_button)!!
        await { button.text == main.getString(R.string.main_connect_button_connect) }
        main.presenter.onConnectClick()
        await { button.text == main.getString(R.string.main_connect_button_disconnect) }
        // This is logged between connect and disconnect, so the upload must hold it with both
        // addresses masked.
        Timber.w("Handshake with 127.10.1.1 and fd00::1 timed out") // as an engine logs; the stand-ins log no addresses
        main.presenter.onConnectClick()
        await { button.text == main.getString(R.string.main_connect_button_connect) }

        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        val fragment = settings.supportFragmentManager.findFragmentByTag(SettingsPreferenceFragment.TAG) as SettingsPreferenceFragment
        // The click only records the support menu's intent, so launch builds that activity from
        // the recorded intent.
        fragment.findPreference<Preference>(fragment.getString(R.string.preference_contact_key))!!.performClick()
        val menu = launch(TestHost.nextActivity(settings)!!)
        val form = openForm(menu)
        shadowOf(form).clickMenuItem(SupportR.id.zendesk_action_share_diagnostics)
        // The share action starts an intent that wraps another in EXTRA_INTENT, and the inner
        // intent's EXTRA_STREAM is the URI the diagnostics FileProvider serves.
        val uri = TestHost.nextActivity(form)!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        val log = File(app.filesDir, "log/local_diagnostics.txt")
        // The text read through the content resolver must equal the file on disk exactly.
        assertEquals(log.readText(), form.contentResolver.openInputStream(uri)!!.reader().readText())

        form.findViewById<EditText>(SupportR.id.zendesk_support_request_issue_dropdown)!!.setText("Cannot connect")
        form.findViewById<EditText>(SupportR.id.zendesk_support_request_message_edit_text)!!.setText("It drops")
        // This clicks the include-diagnostics option. single() below requires the sent request to
        // carry exactly one attachment.
        form.findViewById<View>(SupportR.id.zendesk_support_request_include_diagnostic)!!.performClick()
        shadowOf(form).clickMenuItem(SupportR.id.zendesk_action_send)
        await { form.isFinishing }
        // The attachment is read back through the support SDK's request provider, taken as the
        // last request it holds.
        val upload = String(lastRequest().attachments.single().content)
        for (line in listOf("[VpnModule] [VPN MODULE] - Wireguard connect", "[VpnModule] [VPN MODULE] - Wireguard disconnect",
                "Handshake with :IPv4_ADDRESS: and :IPv6_ADDRESS: timed out")) assertTrue(upload, upload.contains(line))

        // A second form is opened from the same menu, because the first one finished on send.
        val again = openForm(menu)
        shadowOf(again).clickMenuItem(SupportR.id.zendesk_action_clear_diagnostics)
        // The clear action shows a confirmation dialog first. The file is emptied only after the
        // positive button is clicked, and the wait below checks for a length of 0.
        await { again.supportFragmentManager.findFragmentByTag(ClearDiagnosticsDialog.TAG) != null }
        val confirm = again.supportFragmentManager.findFragmentByTag(ClearDiagnosticsDialog.TAG) as DialogFragment
        (confirm.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        await { log.length() == 0L }
        api.stop()
    }

    /**
     * Builds the activity class named by a recorded intent and takes it through create, start and
     * resume with that intent.
     */
    private fun launch(intent: Intent): Activity = Robolectric.buildActivity(
        Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup().get()

    private fun openForm(menu: Activity): ContactSupportMobileActivity {
        menu.findViewById<View>(SupportR.id.zendesk_support_row_contact_support_mobile)!!.performClick()
        // The row's intent is only recorded, so the form is built here. The cast fails if the row
        // opens another screen.
        return launch(TestHost.nextActivity(menu)!!) as ContactSupportMobileActivity
    }

    private fun lastRequest(): Request {
        var requests = emptyList<Request>()
        // The result is read right after the call, so this relies on the callback having run by
        // then. An error, or no call at all, leaves requests empty and last() throws.
        Support.INSTANCE.provider()!!.requestProvider().getAllRequests(object : ZendeskCallback<List<Request>>() {
            override fun onSuccess(result: List<Request>) { requests = result }
            override fun onError(error: ErrorResponse) = Unit
        })
        return requests.last()
    }

    private fun await(done: () -> Boolean) = services.await(done)
}
