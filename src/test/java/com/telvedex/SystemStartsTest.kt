/*
 * Robolectric tests run against a local provider API server that each test starts with one account
 * and stops afterwards. Three tests log in first through LoginViewModel and then work on the
 * MainActivity the login opens; the other two need no login. Waiting goes through a per-test
 * TestHost.Services, and the connect button is clicked only 800 ms after the previous click. The
 * host-ping worker is built through WorkManager's configured factory and executors, as a scheduled
 * run would build it.
 */
package com.telvedex

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.VpnService
import android.os.Looper
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.WorkForegroundUpdater
import androidx.work.impl.utils.WorkProgressUpdater
import com.telvedex.app.data.gateway.workers.SERVER_REFRESH_WORKER_TAG
import com.telvedex.app.data.repository.SETTINGS_CURRENT_API_HOST
import com.telvedex.app.data.repository.SETTINGS_SHARED_PREFERENCES_NAMESPACE
import com.telvedex.app.presentation.features.connect.MainActivity
import com.telvedex.app.presentation.features.login.LoginActivity
import com.telvedex.app.presentation.features.login.LoginViewModel
import com.telvedex.app.presentation.workers.EvneNoStrategyWorker
import com.telvedex.app.presentation.workers.HOST_PING_WORKER_TAG
import com.telvedex.stub.ProviderApiServer
import com.telvedex.ui.activities.SplashActivity
import com.telvedex.widget.WidgetProviderSmall
import com.velvivia.vpnsdk.sdk.AlwaysOnService
import com.velvivia.vpnsdk.sdk.VpnMonitorService
import java.util.UUID
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowVpnService

/** The parts Android starts on its own: the always-on VPN and its monitor, the app's two workers, the widget's update. */
@RunWith(RobolectricTestRunner::class)
class SystemStartsTest {
    companion object {
        /**
         * Runs once before any test in the class, before the per-test fields below are built.
         */
        @BeforeClass @JvmStatic fun host() = TestHost.prepare()
    }

    private val app = RuntimeEnvironment.getApplication()
    private val services = TestHost.Services()
    /**
     * A fresh server per test; stopApi stops it after the test, and the host-ping test also stops
     * it early.
     */
    private val api: ProviderApiServer = TestHost.startApi("user@example.com", "secret")

    @After fun stopApi() = api.stop()

    @Test
    fun anAlwaysOnStartShowsOnTheMainScreenAndInTheNotification() {
        val main = logIn()
        ShadowVpnService.setPrepareResult(null) // the user gave VPN consent
        val alwaysOn = Robolectric.buildService(AlwaysOnService::class.java).create().get()
        // As the system starts it: by its action, naming no component (Robolectric's startCommand names one)
        alwaysOn.onStartCommand(Intent(VpnService.SERVICE_INTERFACE).setPackage(app.packageName), 0, 1)
        val button = main.findViewById<TextView>(R.id.connect_button)!!
        // The button showing the disconnect label is taken as proof that the system start reached
        // the main screen.
        await { button.text == main.getString(R.string.main_connect_button_disconnect) }
        val place = main.findViewById<TextView>(R.id.location_text_view)!!.text.toString()
        // The location label must hold a place, and a notification title must read Connected to
        // that place, for example Connected to Paris, France.
        assertNotEquals(main.getString(R.string.main_no_location_label), place)
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        await { notifications.allNotifications.any { it.extras.getString(Notification.EXTRA_TITLE) == "Connected to $place" } }
        disconnect(main, button)
    }

    @Test
    fun aConnectFromTheScreenRunsTheMonitorUntilTheDisconnect() {
        val main = logIn()
        ShadowVpnService.setPrepareResult(null)
        val button = main.findViewById<TextView>(R.id.connect_button)!!
        // Waits for the button to be enabled with the connect label before clicking.
        await { button.isEnabled && button.text == main.getString(R.string.main_connect_button_connect) }
        Thread.sleep(800) // the button takes one click per 700 ms
        button.performClick()
        await { button.text == main.getString(R.string.main_connect_button_disconnect) }
        // The monitor must be running after the connect; the !! fails the test if none is found.
        val monitor = shadowOf(services.running(VpnMonitorService::class.java)!!)
        assertNotNull(monitor.lastForegroundNotification)
        disconnect(main, button)
        // After the disconnect the monitor must stop itself, leave the foreground and remove its
        // notification.
        await { monitor.isStoppedBySelf }
        assertTrue(monitor.isForegroundStopped && monitor.notificationShouldRemoved)
    }

    @Test
    fun threeStartsLeaveOneHostPingAndOneServerRefreshWorkAsFirstScheduled() {
        logIn()
        val work = WorkManager.getInstance(app)
        // single() fails if either tag has no work or several; these ids are what the later starts
        // must leave in place.
        val scheduled = listOf(HOST_PING_WORKER_TAG, SERVER_REFRESH_WORKER_TAG).map { work.getWorkInfosByTag(it).get().single().id }
        repeat(3) {
            val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
            // Each splash start, with the user logged in, must go on to MainActivity.
            assertEquals(MainActivity::class.java.name, TestHost.nextActivity(splash)?.component?.className)
        }
        // Equal ids mean the three starts neither replaced nor added work, since replaced work
        // would carry a new id.
        assertEquals(scheduled, listOf(HOST_PING_WORKER_TAG, SERVER_REFRESH_WORKER_TAG).map { work.getWorkInfosByTag(it).get().single().id })
    }

    @Test
    fun theHostPingWorkerStoresTheHostThatAnswersAndKeepsTheStoredOneOtherwise() {
        val settings = app.getSharedPreferences(SETTINGS_SHARED_PREFERENCES_NAMESPACE, Context.MODE_PRIVATE)
        // Stored before each run so both cases start from the same host.
        val stored = "https://api.vpnprovider.example/"
        settings.edit().putString(SETTINGS_CURRENT_API_HOST, stored).commit()
        assertEquals(ListenableWorker.Result.success(), runHostPing())
        // With the server up, the worker succeeds and replaces the stored host with
        // BuildConfig.API_URL.
        assertEquals(BuildConfig.API_URL, settings.getString(SETTINGS_CURRENT_API_HOST, null))
        // Stopping the server makes the second ping fail; the stored host must then stay as it
        // was.
        api.stop()
        settings.edit().putString(SETTINGS_CURRENT_API_HOST, stored).commit()
        assertEquals(ListenableWorker.Result.failure(), runHostPing())
        assertEquals(stored, settings.getString(SETTINGS_CURRENT_API_HOST, null))
    }

    @Test
    fun aWidgetUpdateFromTheHostDrawsTheState() {
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        // Widget id 1 is bound to the small provider, so the broadcast below reaches it for that
        // id.
        widgets.bindAppWidgetId(1, ComponentName(app, WidgetProviderSmall::class.java))
        app.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setPackage(app.packageName)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(1)))
        // Delivers the broadcast and runs the provider's update on the main thread before the view
        // is read.
        shadowOf(Looper.getMainLooper()).idle()
        val button = widgets.getViewFor(1).findViewById<ImageView>(R.id.connected_button)!!
        // No test step connects here, so the button must show the off drawable.
        assertEquals(R.drawable.widget_off_1x1, shadowOf(button.drawable).createdFromResId)
    }

    /** Logs in; returns the screen that the login opens (the main screen once logged in). */
    private fun logIn(): MainActivity {
        // Granted first so the app can post the notifications the tests read.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // The form is skipped; with the activity as owner, the provider returns the view model
        // instance the activity itself uses once it exists.
        ViewModelProvider(login, login.viewModelFactory)[LoginViewModel::class.java].login("user@example.com", "secret")
        // The login activity finishing marks the end of the login flow.
        await { login.isFinishing }
        // Anything other than a MainActivity started here throws ClassCastException.
        return TestHost.launch(shadowOf(app).nextStartedActivity) as MainActivity
    }

    private fun disconnect(main: MainActivity, button: TextView) {
        // The same gap as before the connect click, counted from that click.
        Thread.sleep(800)
        button.performClick()
        await { button.text == main.getString(R.string.main_connect_button_connect) }
    }

    /** The host-ping worker as WorkManager runs it: made by the configured worker factory, then started. */
    private fun runHostPing(): ListenableWorker.Result {
        val wm = WorkManagerImpl.getInstance(app)
        // Attempt count 0, empty input and the host-ping tag; executors and updaters come from the
        // app's WorkManager, as for a scheduled run.
        val params = WorkerParameters(UUID.randomUUID(), Data.EMPTY, listOf(HOST_PING_WORKER_TAG), WorkerParameters.RuntimeExtras(), 0,
            wm.configuration.executor, wm.workTaskExecutor, wm.configuration.workerFactory,
            WorkProgressUpdater(wm.workDatabase, wm.workTaskExecutor), WorkForegroundUpdater(wm.workDatabase, wm.processor, wm.workTaskExecutor))
        // The configured factory is tried first, then the default reflective creation; !! fails if
        // neither returns a worker.
        val worker = wm.configuration.workerFactory.createWorkerWithDefaultFallback(app, EvneNoStrategyWorker::class.java.name, params)!!
        // Waits up to 30 seconds; a longer run throws TimeoutException and fails the test.
        return worker.startWork().get(30, TimeUnit.SECONDS)
    }

    private fun await(done: () -> Boolean) = services.await(done)
}
