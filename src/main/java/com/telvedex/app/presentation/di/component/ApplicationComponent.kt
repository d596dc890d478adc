/*
 * Declares the app-wide Dagger graph built from eleven modules; Injector.initApplicationComponent
 * makes it through the DaggerApplicationComponent builder, passing an AppModule that holds the
 * Application. The inject methods do members injection: each fills the @Inject fields of an object
 * that was created somewhere else, such as the application, receivers, services, workers, the
 * widget and the quick settings tile. Screens are not injected here. They reach the graph through
 * presenterComponent, which Injector keeps per screen and extends with ViewComponent.
 */
package com.telvedex.app.presentation.di.component

import com.telvedex.TelveDexApplication
import com.telvedex.app.data.receivers.VpnConnectionReceiver
import com.telvedex.app.presentation.di.module.AlreTiaConfigurationModule
import com.telvedex.app.presentation.di.module.ApiAwareModule
import com.telvedex.app.presentation.di.module.AppModule
import com.telvedex.app.presentation.di.module.DataStoreModule
import com.telvedex.app.presentation.di.module.GatewayModule
import com.telvedex.app.presentation.di.module.InteractorModule
import com.telvedex.app.presentation.di.module.LicensesConfigurationModule
import com.telvedex.app.presentation.di.module.RepositoryModule
import com.telvedex.app.presentation.di.module.ServiceModule
import com.telvedex.app.presentation.di.module.ValidatorModule
import com.telvedex.app.presentation.di.module.ZendeskConfigurationModule
import com.telvedex.app.presentation.di.scope.PerApplication
import com.telvedex.app.presentation.features.autostartup.receiver.AutoStartupOnBootReceiver
import com.telvedex.app.presentation.features.autostartup.service.AutoStartupService
import com.telvedex.app.presentation.workers.EvneNoStrategyWorker
import com.telvedex.app.presentation.workers.RefreshServersWorker
import com.telvedex.widget.QuickSettingsTile
import com.telvedex.widget.WidgetApplicationController
import com.telvedex.widget.WidgetProviderSmall
import com.telvedex.widget.service.ToggleConnectionService
import dagger.Component

@PerApplication
@Component(
    modules = [
        AppModule::class,
        ZendeskConfigurationModule::class,
        AlreTiaConfigurationModule::class,
        RepositoryModule::class,
        GatewayModule::class,
        ServiceModule::class,
        InteractorModule::class,
        ApiAwareModule::class,
        LicensesConfigurationModule::class,
        DataStoreModule::class,
        ValidatorModule::class
    ]
)
interface ApplicationComponent {

    /**
     * A new presentation component on every read.
     */
    var presenterComponent: PresentationComponent

    fun inject(app: TelveDexApplication)
    fun inject(vpnConnectionReceiver: VpnConnectionReceiver)
    fun inject(widgetProviderSmall: WidgetProviderSmall)
    fun inject(quickSettingsTile: QuickSettingsTile)
    fun inject(autoStartupOnBootReceiver: AutoStartupOnBootReceiver)
    fun inject(autoStartupService: AutoStartupService)
    fun inject(evneNoStrategyWorker: EvneNoStrategyWorker)
    fun inject(refreshServersWorker: RefreshServersWorker)
    fun inject(widgetApplicationController: WidgetApplicationController)
    fun inject(toggleConnectionService: ToggleConnectionService)
}
