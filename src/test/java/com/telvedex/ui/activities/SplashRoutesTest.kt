package com.telvedex.ui.activities

import android.content.Context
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

    /** The screen the splash moves to once its background work is done. */
    private fun routeFromSplash(): String? =
        TestHost.nextActivity(Robolectric.buildActivity(SplashActivity::class.java).setup().get())?.component?.className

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
