package com.telvedex

import android.app.Application
import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import appinit.AppInitializer
import app.di.ComponentHolder
import gateway.GatewayHolder
import install.ContextInstaller
import javax.inject.Inject
import app.startup2.AppStarter
import app.state4.StateProvider
import logging.Logger
import logs.LogOutput
import logs.LogTree
import app.ui.VpnNotificationService
import restart.VpnRestartController
import alretia.AlreTiaInitializer
import splittunnelinput.RecommendedAppsFiltersSource
import app.support4.ExternalProviderLocator
import app.support4.ZendeskSupport
import app.support.config.EmailSupportConfiguration
import app.support.config.ZendeskData
import uk.co.chrisjenx.calligraphy.CalligraphyConfig
import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper
import app.widget.WidgetViewModel

/**
 * Application entry point. Field injection, library setup and startup run here in a fixed order
 * before any component is used.
 */
class TelveDexApplication : Application() {

    companion object

    @Inject
    lateinit var zendeskModuleExternalProviderLocator: ExternalProviderLocator
    @Inject
    lateinit var emailSupportConfiguration: EmailSupportConfiguration
    @Inject
    lateinit var zendeskData: ZendeskData
    @Inject
    lateinit var alreTiaExternalInputProviderLocator: RecommendedAppsFiltersSource
    @Inject
    lateinit var featureSet: VpnNotificationService
    @Inject
    lateinit var vpnStatusHolder: WidgetViewModel
    @Inject
    lateinit var licensesInputLocator: StateProvider
    @Inject
    lateinit var gatewayHolder: GatewayHolder
    @Inject
    lateinit var vpnRestartController: VpnRestartController

    /**
     * super.attachBaseContext must run first; until it does this Application has no base context
     * for ContextInstaller to use.
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        ContextInstaller.install(this)
        CalligraphyContextWrapper.wrap(base)
    }

    override fun onCreate() {
        super.onCreate()
        // The component must exist before injection; the !! throws if initialize leaves it null.
        ComponentHolder.initialize(this)
        // Injection must come before the calls below that read @Inject fields, or they throw
        // UninitializedPropertyAccessException.
        ComponentHolder.component!!
            .injectApplication(this)
        AppInitializer.initialize(this)
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        CalligraphyConfig.initDefault(
                CalligraphyConfig.Builder()
                        .setDefaultFontPath("fonts/LibreFranklin-Regular.ttf")
                        .build())
        val tree = LogTree(LogOutput())
        Logger.instance.plant(tree)
        // Needs the three injected support fields, so it must stay after injectApplication.
        ZendeskSupport.configure(this, zendeskModuleExternalProviderLocator, emailSupportConfiguration, zendeskData, "SampleNet Chat")
        AppStarter.start(this, licensesInputLocator)
        AlreTiaInitializer.configure(this, alreTiaExternalInputProviderLocator)
        vpnRestartController.get()
    }

}
