/*
 * Declares, without implementing, the wiring entry points for objects built elsewhere:
 * getSubcomponent hands out a ScopedComponentFactory, and each void method takes an already-built
 * application, receiver, service, worker, tile, widget provider or view model so an implementation
 * can fill in its members.
 */
package app.di2;

import com.telvedex.TelveDexApplication;
import com.telvedex.app.data.receivers.VpnConnectionReceiver;
import com.telvedex.app.presentation.features.autostartup.receiver.AutoStartupOnBootReceiver;
import com.telvedex.app.presentation.features.autostartup.service.AutoStartupService;
import com.telvedex.app.presentation.workers.EvneNoStrategyWorker;
import com.telvedex.app.presentation.workers.RefreshServersWorker;
import com.telvedex.widget.QuickSettingsTile;
import com.telvedex.widget.WidgetProviderSmall;
import com.telvedex.widget.service.ToggleConnectionService;
import app.widget.WidgetViewModel;

public interface AppComponent {
    ScopedComponentFactory getSubcomponent();

    void injectApplication(TelveDexApplication application);

    void injectAutoStartupOnBootReceiver(AutoStartupOnBootReceiver autoStartupOnBootReceiver);

    void injectAutoStartupService(AutoStartupService autoStartupService);

    void injectEvneNoStrategyWorker(EvneNoStrategyWorker evneNoStrategyWorker);

    void injectQuickSettingsTile(QuickSettingsTile quickSettingsTile);

    void injectRefreshServersWorker(RefreshServersWorker refreshServersWorker);

    /**
     * Unlike its siblings, this one is named injectTarget rather than after its argument type, so
     * WidgetViewModel callers must use this name.
     */
    void injectTarget(WidgetViewModel widgetViewModel);

    void injectToggleConnectionService(ToggleConnectionService toggleConnectionService);

    void injectVpnConnectionReceiver(VpnConnectionReceiver vpnConnectionReceiver);

    void injectWidgetProviderSmall(WidgetProviderSmall widgetProviderSmall);
}
