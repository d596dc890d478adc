/*
 * Checks where SplashActivity routes on start in two cases. With nothing stored it goes to login.
 * With credentials stored under the legacy preference keys, encrypted with Encrypter, it goes to
 * main, and it goes to main again on the next start. routeFromSplash also requires the loading
 * spinner to be gone once the next activity has been recorded.
 */
package com.telvedex.ui.activities

import android.content.Context
import android.view.View
import com.telvedex.R
import com.telvedex.TestHost
import com.telvedex.app.presentation.features.connect.MainActivity
import com.telvedex.app.presentation.features.login.LoginActivity
import com.vallazo.nativencrkeyption.Encrypter
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SplashRoutesTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun host() = TestHost.prepare()
    }

    /** The screen the splash moves to once its background work is done; its spinner is put away by then. */
    private fun routeFromSplash(): String? {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Null if the splash starts no activity within TestHost's bounded wait.
        val route = TestHost.nextActivity(splash)?.component?.className
        assertEquals(View.GONE, splash.findViewById<View>(R.id.loadingSpinner)!!.visibility)
        return route
    }

    @Test
    fun aNewInstallGoesToLogin() {
        val api = TestHost.startApi("someone@example.com", "secret")
        assertEquals(LoginActivity::class.java.name, routeFromSplash())
        api.stop()
    }

    @Test
    fun aLegacyUsersCredentialsAreImportedAndTheStoredSessionOpensMain() {
        val api = TestHost.startApi("legacy@example.com", "old-secret")
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences(app.packageName + "_preferences", Context.MODE_PRIVATE).edit()
            .putString("vpn:auth:user_name", Encrypter.encryptAndBase64Encode(app, "legacy@example.com"))
            .putString("vpn:auth:user_password", Encrypter.encryptAndBase64Encode(app, "old-secret"))
            .commit()
        assertEquals(MainActivity::class.java.name, routeFromSplash())
        // The imported session is stored: the next start goes straight to main
        assertEquals(MainActivity::class.java.name, routeFromSplash())
        api.stop()
    }
}
