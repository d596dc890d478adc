package com.telvedex

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.core.content.FileProvider
import ch.qos.logback.classic.LoggerContext
import ch.qos.logback.classic.util.ContextInitializer
import com.facebook.soloader.SoLoader
import com.telvedex.stub.ProviderApiServer
import java.net.URI
import org.robolectric.Shadows.shadowOf
import org.slf4j.LoggerFactory

/** The host's part of a test that starts the real application: what Robolectric lacks, and the API stand-in. */
object TestHost {

    /** Call from @BeforeClass, before the application starts: Robolectric gives Fresco's loader no native library folder. */
    fun prepare() = SoLoader.setInTestMode()

    /**
     * Call once the application is created. Robolectric keeps classes loaded between tests while each test's app
     * gets new folders: logback and FileProvider still point at the folders of the first app that used them.
     */
    fun forgetEarlierApps() {
        (LoggerFactory.getILoggerFactory() as LoggerContext).let { it.reset(); ContextInitializer(it).autoConfig() }
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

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
