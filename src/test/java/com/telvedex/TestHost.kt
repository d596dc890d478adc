package com.telvedex

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.facebook.soloader.SoLoader
import com.telvedex.stub.ProviderApiServer
import java.net.URI
import org.robolectric.Shadows.shadowOf

/** The host's part of a test that starts the real application: what Robolectric lacks, and the API stand-in. */
object TestHost {

    /** Call from @BeforeClass, before the application starts: Robolectric gives Fresco's loader no native library folder. */
    fun prepare() = SoLoader.setInTestMode()

    /** The API stand-in, listening where the build points the app (telvedex.api.url), with one account. */
    fun startApi(email: String, password: String): ProviderApiServer =
        ProviderApiServer("telvedex-partner-key").start(URI.create(System.getProperty("telvedex.api.url")).port)
            .also { it.addAccount(email, password) }

    /** Runs the main looper while the app's background work goes on, until [done] holds; false if it never does (bounded). */
    fun waitUntil(done: () -> Boolean): Boolean {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            Thread.sleep(100)
        }
        return false
    }

    /** The activity [activity] starts once its background work is done; null if it starts none. */
    fun nextActivity(activity: Activity): Intent? {
        var next: Intent? = null
        waitUntil { shadowOf(activity).nextStartedActivity.also { next = it } != null }
        return next
    }
}
