package com.telvedex.ui.activities

import android.app.Activity
import android.content.Context
import android.os.Looper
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
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SplashRoutesTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun host() = TestHost.prepare()
    }

    /** The screen the splash moves to once its background work is done. */
    private fun routeFromSplash(): String? {
        val splash: Activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(splash).nextStartedActivity?.let { return it.component?.className }
            Thread.sleep(100)
        }
        return null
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
