/*
 * One Robolectric test configures LicensesModule with the input locator the app's graph builds
 * from resources, then opens the license list. It expects 20 rows, with WireGuard for Android
 * first. Tapping that row starts a page activity. The intent Robolectric captured is fed to
 * CustomWebViewActivity, and the test checks the address its WebView loaded.
 */
package com.vallazo.licenses

import android.app.Application
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telvedex.app.presentation.di.module.LicensesConfigurationModule
import com.vallazo.licenses.implementation.LicensesModule
import com.vallazo.licenses.presentation.feature.customWebview.CustomWebViewActivity
import com.vallazo.licenses.presentation.feature.licenseList.SoftwareLicensesActivity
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
class LicensesTest {
    @Test
    fun listsTheAppsLicensesAndOpensTheTappedOnesPage() {
        val app = RuntimeEnvironment.getApplication()
        // The module is initialised before the activity is built, so the list screen finds its
        // licenses input.
        LicensesModule.Configure.INSTANCE.init(app, LicensesConfigurationModule().providesLicensesInputLocator(app.resources))
        val list = Robolectric.buildActivity(SoftwareLicensesActivity::class.java).setup().get()
        val rows = list.findViewById<RecyclerView>(R.id.licensesList)!!
        assertEquals(20, rows.adapter!!.itemCount)
        val wireGuard = rows.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("WireGuard for Android", wireGuard.findViewById<TextView>(R.id.licenseName)!!.text)

        wireGuard.performClick()
        // nextStartedActivity hands over the intent the tap started, extras included, so the page
        // gets the address the row carried.
        val page = Robolectric.buildActivity(CustomWebViewActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        assertEquals("https://www.wireguard.com", shadowOf(page.findViewById<WebView>(R.id.webview)).lastLoadedUrl)
    }
}
