package com.telvedex

import android.app.Activity
import android.app.Service
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import androidx.core.content.FileProvider
import ch.qos.logback.classic.LoggerContext
import ch.qos.logback.classic.util.ContextInitializer
import com.facebook.soloader.SoLoader
import com.telvedex.stub.ProviderApiServer
import java.net.URI
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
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

    /**
     * Runs [first], then the main looper, while the app's background work goes on, until [done] holds; false if it never
     * does (bounded).
     */
    fun waitUntil(first: () -> Unit = {}, done: () -> Boolean): Boolean {
        repeat(100) {
            first()
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            Thread.sleep(100)
        }
        return false
    }

    /** Creates, starts and resumes the activity [intent] names, as the system does when it is started. */
    fun launch(intent: Intent): Activity = Robolectric.buildActivity(
        Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup().get()

    /** The activity [activity] starts once its background work is done; null if it starts none. */
    fun nextActivity(activity: Activity): Intent? {
        var next: Intent? = null
        waitUntil { shadowOf(activity).nextStartedActivity.also { next = it } != null }
        return next
    }

    /**
     * The services the app starts, run as the system would: one instance of each class, which gets each start
     * command (after [onStart] has seen its intent) and, once [bindable], the binds too.
     */
    class Services(private val onStart: (Intent) -> Unit = {}) {
        private val app = RuntimeEnvironment.getApplication()
        private val running = mutableMapOf<String, ServiceController<out Service>>()
        private val binds = mutableListOf<Intent>()

        /** Binds with [intent] reach the service's binder (Robolectric otherwise only records them). */
        fun bindable(type: Class<out Service>, intent: Intent) {
            val service = running.getOrPut(type.name) { Robolectric.buildService(type, intent).create() }.get()
            binds += intent
            shadowOf(app).setUnbindServiceCallsOnServiceDisconnected(false)
            shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, ComponentName(app, type), service.onBind(intent))
        }

        /** The running instance of [type], if the app has started it. */
        fun <T : Service> running(type: Class<T>): T? = running[type.name]?.get()?.let(type::cast)

        /**
         * Runs the services' start commands and the main looper until [done] holds; fails if it never does. The starts
         * go first, each created and started at once, as Android hands them on before what the looper holds by then.
         */
        fun await(done: () -> Boolean) {
            if (!waitUntil(::startPending, done)) throw AssertionError("timed out")
        }

        private fun startPending() {
            while (true) {
                val intent = shadowOf(app).nextStartedService ?: break
                if (binds.any { it.filterEquals(intent) }) continue
                onStart(intent)
                val type = Class.forName(intent.component!!.className).asSubclass(Service::class.java)
                // onCreate alone: the controller's create() would run the looper before the start command
                running.getOrPut(type.name) { Robolectric.buildService(type, intent).also { it.get().onCreate() } }
                    .withIntent(intent).startCommand(0, 0)
            }
        }
    }
}
