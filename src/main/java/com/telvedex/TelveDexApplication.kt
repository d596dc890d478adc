/*
 * Sets up the application process before any screen runs. Android calls attachBaseContext before
 * onCreate, so the font wrapper is in place first. onCreate builds the dependency graph, fills the
 * injected fields, and then configures vector drawables, the default font, logging and three
 * feature modules. The module setup reads the injected fields, so it has to follow injection. The
 * class also gives WorkManager its configuration.
 */
package com.telvedex

import android.app.Application
import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import androidx.work.Configuration
import androidx.work.WorkManager
import com.telvedex.app.infrastructure.logging.CrashlyticsLogger
import com.telvedex.app.infrastructure.logging.LogTree
import com.telvedex.app.presentation.VpnNotificationStatusController
import com.telvedex.app.presentation.di.Injector
import com.telvedex.widget.WidgetApplicationController
import com.vallazo.alretia.implementation.AlreTiaModule
import com.vallazo.alretia.implementation.input.AlreTiaInputLocator
import com.vallazo.implementation.ExternalProviderLocator
import com.vallazo.implementation.ZenDeskModule
import com.vallazo.implementation.value.EmailSupportConfiguration
import com.vallazo.implementation.value.ZendeskData
import com.vallazo.licenses.implementation.LicensesModule
import com.vallazo.licenses.implementation.input.LicensesInputLocator
import javax.inject.Inject
import timber.log.Timber
import uk.co.chrisjenx.calligraphy.CalligraphyConfig
import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper

class TelveDexApplication : Application(), Configuration.Provider {

    companion object

    @Inject
    lateinit var zendeskModuleExternalProviderLocator: ExternalProviderLocator
    @Inject
    lateinit var emailSupportConfiguration: EmailSupportConfiguration
    @Inject
    lateinit var zendeskData: ZendeskData
    @Inject
    lateinit var alreTiaExternalInputProviderLocator: AlreTiaInputLocator
    @Inject
    lateinit var vpnNotificationStatusController: VpnNotificationStatusController
    @Inject
    lateinit var widgetApplicationController: WidgetApplicationController
    @Inject
    lateinit var licensesInputLocator: LicensesInputLocator
    @Inject
    lateinit var workManager: WorkManager

    override fun attachBaseContext(base: Context) {
        // Wrapping the base context lets the font settings made later in onCreate take effect in
        // views inflated from this context.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(base))
    }

    override fun onCreate() {
        super.onCreate()
        // Has to come first in onCreate, because reading a lateinit field before it is injected
        // throws UninitializedPropertyAccessException.
        Injector.initApplicationComponent(this).inject(this)
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        CalligraphyConfig.initDefault(
                CalligraphyConfig.Builder()
                        .setDefaultFontPath("fonts/LibreFranklin-Regular.ttf")
                        .build())
        // Log calls made through Timber from here on go to this LogTree, which wraps a
        // CrashlyticsLogger.
        val tree = LogTree(CrashlyticsLogger())
        Timber.plant(tree)
        // Needs the three injected support fields, so it must stay after injection.
        ZenDeskModule.Configure.INSTANCE.init(this, zendeskModuleExternalProviderLocator, emailSupportConfiguration, zendeskData, listOf("SampleNet Chat"))
        // Each of these module init calls takes the application plus its injected input locator,
        // so it also depends on the injection above.
        LicensesModule.Configure.INSTANCE.init(this, licensesInputLocator)
        AlreTiaModule.Configure.INSTANCE.init(this, alreTiaExternalInputProviderLocator)
    }

    /** WorkManager starts on demand with this configuration: the graph's WorkManager comes from it. */
    override fun getWorkManagerConfiguration(): Configuration = Configuration.Builder().build()
}
