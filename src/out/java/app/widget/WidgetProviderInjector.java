/*
 * Static setters a member injector uses to fill WidgetViewModel's two public fields. The matching
 * getters throw while a field is still null, so both setters must run before those fields are
 * read.
 */
package app.widget;

import android.appwidget.AppWidgetManager;

import fl.MembersInjector;
import vpn.connection.ObserveVpnStatus;

public abstract class WidgetProviderInjector implements MembersInjector {
    public static void injectInteractor(WidgetViewModel widgetViewModel,
                                        ObserveVpnStatus observeVpnStatus) {
        widgetViewModel.vpnStateInteractor = observeVpnStatus;
    }

    public static void injectWidgetManager(WidgetViewModel widgetViewModel,
                                           AppWidgetManager appWidgetManager) {
        widgetViewModel.widgetManager = appWidgetManager;
    }
}
