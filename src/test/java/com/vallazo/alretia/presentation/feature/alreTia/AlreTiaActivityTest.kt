/*
 * Robolectric tests that install fake packages into the shadow package manager, configure
 * AlreTiaModule, then drive AlreTiaActivity's list, filter chips, search field and toolbar menu.
 * Each test checks which package names the list adapter holds and what the whitelist output
 * repository stores. Work scheduled on Schedulers.io() is routed to the trampoline so loading
 * finishes inside the call that starts it. The main looper is idled after every UI action so
 * posted work settles before an assertion reads state. The Rx hook is removed after each test.
 */
package com.vallazo.alretia.presentation.feature.alreTia

import android.Manifest
import android.app.Application
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import com.telvedex.provider.AlreTiaExternalInputProviderLocator
import com.telvedex.provider.AlreTiaRecommendedAppsFiltersProvider
import com.vallazo.alretia.implementation.AlreTiaModule
import com.vallazo.alretia.implementation.output.AlreTiaOutputLocator
import com.vallazo.alretia.presentation.feature.alreTia.adapter.AlreTiaAppsAdapter
import com.vallazo.alretia.presentation.feature.alreTia.view.AppFilterGroup
import com.vallazo.splittunnelmodule.R
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AlreTiaActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Runs every task queued on the main looper, including callbacks posted by a click or a query
     * change.
     */
    private val idle = { shadowOf(Looper.getMainLooper()).idle() }

    /** Apps installed on the phone, the app's start configuring the module, then the screen. */
    private fun openScreen(): AlreTiaActivity {
        // Set before the module and activity exist, so their first subscriptions already run
        // synchronously on the test thread.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        // Each Triple is package, label and flag. A flag of -1 marks a package that requests no
        // permissions. The test expects that package never to be listed, while the other three
        // request INTERNET.
        listOf(Triple("com.example.maps", "Maps", 0), Triple("com.example.mail", "Mail", 0),
            Triple("com.android.vending", "Store", ApplicationInfo.FLAG_SYSTEM), Triple("com.example.offline", "Offline", -1)
        ).forEach { (pkg, label, flag) ->
            shadowOf(app.packageManager).installPackage(PackageInfo().apply {
                packageName = pkg
                if (flag >= 0) requestedPermissions = arrayOf(Manifest.permission.INTERNET)
                // maxOf turns -1 into 0, so Offline is an ordinary user app whose only difference
                // is the missing permission.
                applicationInfo = ApplicationInfo().apply { packageName = pkg; nonLocalizedLabel = label; flags = maxOf(flag, 0) }
            })
        }
        AlreTiaModule.Configure.INSTANCE.init(app, AlreTiaExternalInputProviderLocator(AlreTiaRecommendedAppsFiltersProvider(app)))
        // setup() takes the activity through create, start and resume. The idle afterwards lets
        // the first list load reach the adapter.
        return Robolectric.buildActivity(AlreTiaActivity::class.java).setup().get().also { idle() }
    }

    private fun AlreTiaActivity.shown() =
        (findViewById<RecyclerView>(R.id.appList)!!.adapter as AlreTiaAppsAdapter).applicationInfoList.map { it.applicationPackage }

    private fun AlreTiaActivity.search(query: String) {
        (findViewById<Toolbar>(R.id.toolbar)!!.menu.findItem(R.id.search).actionView as SearchView).setQuery(query, false)
        idle()
    }

    /**
     * A new locator on each call; blockingGet waits for the stored list.
     */
    private fun stored() = AlreTiaOutputLocator().whiteListOutputRepo.list.blockingGet()

    @After
    fun resetRx() = RxJavaPlugins.reset()

    @Test
    fun listsFiltersSearchesAndHandsThePickedAppToTheMainApp() {
        val activity = openScreen()
        // The test app's own package is also installed, so it is subtracted. The expected order
        // follows the labels: Mail, Maps, Store.
        assertEquals(listOf("com.example.mail", "com.example.maps", "com.android.vending"), activity.shown() - app.packageName)

        val filters = activity.findViewById<AppFilterGroup>(R.id.filterGroup)!!
        assertEquals(listOf("Recommended", "User apps", "System apps"), (0 until filters.childCount).map { (filters.getChildAt(it) as Chip).text.toString() })
        // The third chip is System apps, so only the package flagged FLAG_SYSTEM remains.
        filters.getChildAt(2).performClick()
        idle()
        assertEquals(listOf("com.android.vending"), activity.shown())

        activity.search("ma")
        // The System apps chip is still chosen, yet Mail and Maps are expected, so the search
        // covers every listed app and not only the filtered ones.
        assertEquals(listOf("com.example.mail", "com.example.maps"), activity.shown())
        // Position 1 is Maps in the searched list; tapping it stores that package alone.
        activity.findViewById<RecyclerView>(R.id.appList)!!.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        idle()
        assertEquals(listOf("com.example.maps"), stored())
    }

    @Test
    fun searchFallsBackToPackageNamesAndSelectAllThenDeselectAllStoresTheListedApps() {
        val activity = openScreen()
        // No label contains "vending", so only a match on the package name can list the Store app.
        activity.search("vending")
        assertEquals(listOf("com.android.vending"), activity.shown())
        val menu = activity.findViewById<Toolbar>(R.id.toolbar)!!.menu
        menu.performIdentifierAction(R.id.select_all, 0)
        idle()
        assertEquals(listOf("com.android.vending"), stored())
        menu.performIdentifierAction(R.id.deselect_all, 0)
        idle()
        assertEquals(emptyList<String>(), stored())
    }
}
