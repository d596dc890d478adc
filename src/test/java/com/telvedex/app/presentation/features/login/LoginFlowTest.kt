package com.telvedex.app.presentation.features.login

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import com.telvedex.R
import com.telvedex.TestHost
import com.telvedex.app.presentation.features.connect.MainActivity
import com.telvedex.app.presentation.features.notification.NotificationWizardActivity
import com.telvedex.helpers.PreferencesHelper
import com.telvedex.stub.ProviderApiServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Login from the app's start: the launcher's splash routes a new user to LoginActivity. */
@RunWith(RobolectricTestRunner::class)
class LoginFlowTest {

    companion object {
        /**
         * Started once for the class, so both tests log in to the same account.
         */
        private lateinit var api: ProviderApiServer

        @BeforeClass @JvmStatic
        fun startApi() {
            TestHost.prepare()
            api = TestHost.startApi("user@example.com", "secret")
        }

        @AfterClass @JvmStatic
        fun stopApi() = api.stop()
    }

    private fun waitUntil(done: () -> Boolean) {
        // Turns TestHost's bounded false into a test failure.
        if (!TestHost.waitUntil(done = done)) throw AssertionError("timed out")
    }

    /**
     * Fails instead of returning null when the activity starts nothing in time.
     */
    private fun next(activity: Activity): Intent = TestHost.nextActivity(activity) ?: throw AssertionError("timed out")

    private fun openLogin(): LoginActivity {
        val app = RuntimeEnvironment.getApplication()
        val splash = TestHost.launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        return TestHost.launch(next(splash)) as LoginActivity
    }

    private fun <T : View> Activity.view(id: Int): T = findViewById(id)!!

    private fun LoginActivity.submit(email: String, password: String) {
        view<TextView>(R.id.loginEmailInput).text = email
        view<TextView>(R.id.loginPasswordInput).text = password
        Thread.sleep(600) // the button takes one click per 500 ms
        view<View>(R.id.loginPrimaryButton).performClick()
    }

    /**
     * A missing error reads as the empty string, so the checks need no null case.
     */
    private fun LoginActivity.error(layout: Int) = view<TextInputLayout>(layout).error?.toString().orEmpty()

    @Test
    fun refusesEmptyEmailAndWrongPasswordThenOpensTheNotificationWizard() {
        val login = openLogin()
        login.submit("", "secret")
        waitUntil { login.error(R.id.loginEmailLayout) == login.getString(R.string.login_error_empty_email) }
        // Not sent: the API would have refused it with the password error
        assertEquals("", login.error(R.id.loginPasswordLayout))

        login.submit("user@example.com", "wrong")
        waitUntil { login.error(R.id.loginPasswordLayout) == login.getString(R.string.login_error_invalid_credentials) }

        // Without POST_NOTIFICATIONS granted, the accepted login must lead to the notification
        // wizard rather than main.
        login.submit("user@example.com", "secret")
        val wizard = next(login)
        assertEquals(NotificationWizardActivity::class.java.name, wizard.component!!.className)
        // Launching the wizard checks that it can start with the intent the login screen gave it.
        TestHost.launch(wizard)
    }

    @Test
    fun withNotificationsAllowedLoginOpensMainAndForgotPasswordOpensTheLink() {
        // Granted before the screen opens, so the accepted login goes to main.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val login = openLogin()
        // The secondary button must open the stored forgot-password URL as an ACTION_VIEW intent.
        login.view<View>(R.id.loginSecondaryButton).performClick()
        val reset = next(login)
        assertEquals(Intent.ACTION_VIEW, reset.action)
        assertEquals(PreferencesHelper.getInstance().forgotPasswordUrl, reset.dataString)

        login.submit("user@example.com", "secret")
        val main = next(login)
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        TestHost.launch(main)
    }
}
