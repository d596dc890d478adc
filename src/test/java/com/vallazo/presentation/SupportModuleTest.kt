/*
 * Robolectric tests of ZenDeskModule's screens. Before each test, the module is configured with
 * the provider locator, email configuration, Zendesk data and department list from
 * ZendeskConfigurationModule, plus hand-built providers. These include an analytics proxy, a fixed
 * user, a one-entry phone list and a log file with one known line. The IO and main-thread Rx
 * schedulers are replaced by the trampoline, and idle() then runs what the UI posted, so every
 * step has finished before the next line. Tests open the main menu, click a row and build the next
 * screen from the intent Robolectric captured. Sent tickets are read back through the Zendesk
 * Support request provider.
 */
package com.vallazo.presentation

import android.app.Activity
import android.app.Application
import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.telvedex.app.presentation.di.module.ZendeskConfigurationModule
import com.telvedex.provider.LocalHeaderProvider
import com.telvedex.provider.LocalPhoneSupportProvider
import com.telvedex.provider.LocalSupportIssuesProvider
import com.telvedex.provider.LocalSupportTagsProvider
import com.telvedex.provider.LogBackZendeskLogProvider
import com.telvedex.utilities.LogBackUtil
import com.vallazo.application.provider.AnalyticsProvider
import com.vallazo.application.provider.UserConfigurationProvider
import com.vallazo.application.value.UserConfiguration
import com.vallazo.data.provider.DefaultContactSupportProvider
import com.vallazo.implementation.ZenDeskModule
import com.vallazo.presentation.feature.menu.ZendeskModuleMainMenuActivity
import com.vallazo.presentation.feature.menu.dialog.SelectDepartmentDialog
import com.vallazo.presentation.feature.qr.ZendeskModuleQrContactSupportActivity
import com.vallazo.presentation.feature.support.mobile.ContactSupportMobileActivity
import com.vallazo.presentation.feature.support.mobile.dialog.clearDiagnostics.ClearDiagnosticsDialog
import com.vallazo.presentation.feature.support.phone.ZendeskPhoneSupportActivity
import com.vallazo.presentation.feature.support.tv.ZendeskSupportRequestActivity
import com.vallazo.zendeskmodule.R
import com.zendesk.service.ErrorResponse
import com.zendesk.service.ZendeskCallback
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import zendesk.core.AnonymousIdentity
import zendesk.core.Zendesk
import zendesk.chat.Chat
import zendesk.messaging.MessagingActivity
import zendesk.support.Request
import zendesk.support.Support
import zendesk.support.guide.HelpCenterActivity

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SupportModuleTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * LogBackUtil below gets filesDir as its root, and the tests expect the diagnostics shown,
     * shared and attached to equal this file's content.
     */
    private val logFile = File(app.filesDir, "log/local_diagnostics.txt")

    @Before
    fun configure() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        // A phone always has a native library folder; Fresco's loader looks it up.
        app.applicationInfo.nativeLibraryDir = app.filesDir.path
        // writeText cannot create missing folders, so the log folder is made first.
        logFile.parentFile!!.mkdirs()
        // One known line, so the logs field, the attachment and the shared stream can each be
        // compared with the file.
        logFile.writeText("connect: handshake timed out\n")
        // The locator, the support address and the Zendesk account as the app's graph gives them.
        val module = ZendeskConfigurationModule()
        // Every AnalyticsProvider method answers Completable.complete() whatever its arguments, so
        // analytics calls finish at once and record nothing.
        val analytics = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AnalyticsProvider::class.java)) { _, _, _ ->
            Completable.complete()
        } as AnalyticsProvider
        val user = object : UserConfigurationProvider {
            override fun getUserConfiguration() = Single.just(UserConfiguration("user@example.com", true))
        }
        // The phone list holds one entry, the number the dial test expects.
        val locator = module.providesExternalProviderLocator(
            LogBackZendeskLogProvider(LogBackUtil(app.filesDir.absolutePath)), analytics,
            LocalSupportTagsProvider(app), LocalSupportIssuesProvider(app.resources),
            DefaultContactSupportProvider("""[{"number":"+12025550100","countryCode":"US","flagLocation":"flags/us.png"}]""", Gson()),
            LocalPhoneSupportProvider(app.resources), user, LocalHeaderProvider()
        )
        ZenDeskModule.Configure.INSTANCE.init(
            app, locator, module.providesEmailSupportConfiguration(), module.providesZendeskData(),
            module.providesZendeskDepartmentList(app)
        )
    }

    /** The scheduler hooks are JVM-wide: tests that run later get the real schedulers back. */
    @After
    fun resetRx() {
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * The !! fails the test at once if the screen lacks the view.
     */
    private fun click(activity: Activity, id: Int) {
        activity.findViewById<View>(id)!!.performClick()
        idle()
    }

    private fun openMenu() = Robolectric.buildActivity(ZendeskModuleMainMenuActivity::class.java).setup().get().also { idle() }

    /** Opens the screen the menu row leads to, as the menu's navigator starts it. */
    private fun <T : Activity> openFromMenu(row: Int, screen: Class<T>): ActivityController<T> {
        val menu = openMenu()
        click(menu, row)
        val intent = shadowOf(menu).nextStartedActivity
        assertEquals(screen.name, intent.component!!.className)
        // Building from the captured intent passes its extras to the screen as on a device.
        // setup() runs the lifecycle to resume.
        return Robolectric.buildActivity(screen, intent).setup().also { idle() }
    }

    private fun confirm(activity: FragmentActivity, tag: String) {
        // The cast fails when no fragment with that tag was shown, so this also asserts the dialog
        // is open.
        val dialog = (activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment).dialog as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
    }

    /**
     * Reads back every request the Support provider holds and returns the last one.
     */
    private fun lastRequest(): Request {
        var requests = emptyList<Request>()
        // The callback must run before getAllRequests returns. Otherwise requests is still empty
        // and last() throws NoSuchElementException.
        Support.INSTANCE.provider()!!.requestProvider().getAllRequests(object : ZendeskCallback<List<Request>>() {
            override fun onSuccess(result: List<Request>) { requests = result }
            override fun onError(error: ErrorResponse) = Unit
        })
        return requests.last()
    }

    @Test
    fun menuSetsTheUserAndOpensTheKnowledgeBase() {
        val menu = openMenu()
        // Opening the menu alone sets the Zendesk identity to an anonymous one carrying the
        // configured user's email.
        assertEquals("user@example.com", (Zendesk.INSTANCE.identity as AnonymousIdentity).email)

        click(menu, R.id.zendesk_support_row_knowledge_base)
        assertEquals(HelpCenterActivity::class.java.name, shadowOf(menu).nextStartedActivity.component!!.className)
    }

    @Test
    fun chatStartsWithTheDepartmentChosenFromTheConfiguredList() {
        val menu = openMenu()
        click(menu, R.id.zendesk_support_row_live_chat)
        val dialog = (menu.supportFragmentManager.findFragmentByTag(SelectDepartmentDialog.TAG) as DialogFragment).dialog as AlertDialog
        // Picks the second department in the dialog's list, which the test expects to be Billing,
        // before the positive button confirms it.
        dialog.listView.performItemClick(dialog.listView, 1, 1)
        confirm(menu, SelectDepartmentDialog.TAG)
        assertEquals("Billing", Chat.INSTANCE.chatProvidersConfiguration.department)
        // The chat visitor gets the same email as the support identity.
        assertEquals("user@example.com", Chat.INSTANCE.chatProvidersConfiguration.visitorInfo.email)
        assertEquals(MessagingActivity::class.java.name, shadowOf(menu).nextStartedActivity.component!!.className)
    }

    @Test
    fun contactFormSendsTheTicketWithTheDiagnosticsAttached() {
        val form = openFromMenu(R.id.zendesk_support_row_contact_support_mobile, ContactSupportMobileActivity::class.java).get()
        // Sent empty with diagnostics unchecked: the fields are marked and the diagnostics stay hidden
        shadowOf(form).clickMenuItem(R.id.zendesk_action_send)
        idle()
        // The logs area stays gone, as the diagnostics box is not ticked.
        assertEquals(View.GONE, form.findViewById<View>(R.id.zendesk_support_request_logs_layout)!!.visibility)
        // The issue field is filled directly instead of through its dropdown.
        form.findViewById<EditText>(R.id.zendesk_support_request_issue_dropdown)!!.setText("Cannot connect")
        form.findViewById<EditText>(R.id.zendesk_support_request_message_edit_text)!!.setText("It stops at the handshake")
        click(form, R.id.zendesk_support_request_include_diagnostic)
        // endsWith allows text ahead of the file's content in the logs field.
        assertTrue(form.findViewById<EditText>(R.id.zendesk_support_request_logs)!!.text.endsWith("connect: handshake timed out\n"))
        shadowOf(form).clickMenuItem(R.id.zendesk_action_send)
        idle()
        val request = lastRequest()
        // The subject is the chosen issue after a fixed prefix.
        assertEquals("Issue description: Cannot connect", request.subject)
        assertEquals(listOf("android_contact_ticket"), request.tags)
        // Exactly one attachment is expected; single() fails on none or several.
        assertEquals("diagnostic.txt", request.attachments.single().fileName)
        assertEquals(logFile.readText(), String(request.attachments.single().content))
        // A successful send finishes the form.
        assertTrue(form.isFinishing)
    }

    @Test
    fun contactFormSharesDiagnosticsThroughTheFileProviderAndClearsThem() {
        // The controller is kept so the activity can be recreated later.
        val controller = openFromMenu(R.id.zendesk_support_row_contact_support_mobile, ContactSupportMobileActivity::class.java)
        val form = controller.get()
        shadowOf(form).clickMenuItem(R.id.zendesk_action_share_diagnostics)
        idle()
        // The started activity is a chooser, which carries the share intent in EXTRA_INTENT.
        val shared = shadowOf(form).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val uri = shared.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("com.telvedex.zendeskmodule.fileprovider", uri.authority)
        // Reading through the content resolver shows the file provider serves the log file itself.
        assertEquals(logFile.readText(), form.contentResolver.openInputStream(uri)!!.reader().readText())

        shadowOf(form).clickMenuItem(R.id.zendesk_action_clear_diagnostics)
        idle()
        // The dialog outlives a rotation and still clears the diagnostics
        confirm(controller.recreate().get().also { idle() }, ClearDiagnosticsDialog.TAG)
        // readText would throw if the file were deleted, so clearing must empty the file and keep
        // it.
        assertEquals("", logFile.readText())
    }

    @Test
    fun phoneListDialsTheChosenNumber() {
        // Opened directly rather than from the menu, with no intent extras.
        val screen = Robolectric.buildActivity(ZendeskPhoneSupportActivity::class.java).setup().get()
        idle()
        val list = screen.findViewById<RecyclerView>(R.id.zendesk_phone_support_recycler_view)!!
        // Robolectric draws no frames here, so the list is measured and laid out by hand.
        // Otherwise no view holders exist and findViewHolderForAdapterPosition returns null.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        idle()
        val dial = shadowOf(screen).nextStartedActivity
        // ACTION_DIAL opens the dialer with the number filled in and needs no call permission.
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:+12025550100", dial.dataString)
    }

    @Test
    @Config(qualifiers = "television")
    fun tvWizardSendsTheRequestAndShowsWhereTheAnswerGoes() {
        val wizard = openFromMenu(R.id.zendesk_support_row_contact_support_tv, ZendeskSupportRequestActivity::class.java).get()
        // No issue is typed; the assertion below expects this button's choice to be Cannot
        // connect.
        click(wizard, R.id.zendesk_select_issue_button)
        wizard.findViewById<EditText>(R.id.zendesk_issue_message_input)!!.setText("Slow at night")
        click(wizard, R.id.zendesk_issue_message_continue_button)
        click(wizard, R.id.zendesk_diagnostic_send_button)
        // Each lastRequest call fetches the request list again from the provider.
        assertEquals("Issue description: Cannot connect", lastRequest().subject)
        assertEquals("User Message(optional): Slow at night", lastRequest().description)
        // The success text names the email the answer goes to, taken from the user configuration.
        assertEquals("We will answer you at user@example.com", wizard.findViewById<TextView>(R.id.zendesk_request_support_success_message)!!.text)
        assertEquals(logFile.readText(), String(lastRequest().attachments.single().content)) // "Include diagnostics" is ticked
    }

    @Test
    @Config(qualifiers = "television")
    fun supportSiteScreenShowsTheConfiguredAddressAndItsQrCode() {
        val screen = openFromMenu(R.id.zendesk_support_row_support_site, ZendeskModuleQrContactSupportActivity::class.java).get()
        assertEquals("https://support.provider.example", screen.findViewById<TextView>(R.id.zendesk_qr_contact_support_url)!!.text)
        val qr = (screen.findViewById<ImageView>(R.id.zendesk_qr_contact_support_image)!!.drawable as BitmapDrawable).bitmap
        // getPixels fills one ARGB int per pixel, row by row, the format RGBLuminanceSource reads.
        val pixels = IntArray(qr.width * qr.height).also { qr.getPixels(it, 0, qr.width, 0, 0, qr.width, qr.height) }
        // ZXing binarizes the bitmap and decodes it, proving the image encodes the same address
        // the text view shows.
        val code = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(qr.width, qr.height, pixels))))
        assertEquals("https://support.provider.example", code.text)
        click(screen, R.id.zendesk_qr_contact_support_close)
        assertTrue(screen.isFinishing)
    }
}
