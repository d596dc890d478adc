/*
 * Keeps every small home-screen widget in step with the VPN connection state. The constructor
 * injects dependencies and then subscribes to ObserveVpnStatus. Each emitted NavDestination is
 * cached and mapped to one of three icon variants of a shared RemoteViews layout, and the result
 * is pushed to all WidgetProviderSmall instances. Injection must come before the subscription,
 * because observeVpnState reads vpnStateInteractor through its throwing getter. refreshWidget
 * redraws from the cached state without waiting for a new emission.
 */
package app.widget;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.widget.RemoteViews;

import app.di.ComponentHolder;
import app.di2.AppComponent;
import app.navigation2.NavDestination;
import app.res.DrawableIds;
import app.res.LayoutIds;
import app.res.ViewIds;
import app.ui.AppComponentBase;

import com.telvedex.widget.WidgetProviderSmall;
import com.telvedex.widget.service.ToggleConnectionService;

import dn.Function1;
import en.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

import reactive.callback.l_2;

import qm.Unit;

import vpn.connection.ObserveVpnStatus;

public final class WidgetViewModel extends AppComponentBase {
    private final Application application2;
    /**
     * Holds the last state drawn so refreshWidget can repeat it. It starts as a
     * LocationEditDestination, which updateWidget maps to the disconnected icon.
     */
    private NavDestination currentState;
    public ObserveVpnStatus vpnStateInteractor;
    public AppWidgetManager widgetManager;

    public WidgetViewModel(Application application) {
        super(application);
        Intrinsics.f(application, "application");
        this.application2 = application;
        this.currentState = new NavDestination.LocationEditDestination(null, 1, null);
        AppComponent component = ComponentHolder.INSTANCE.getComponent();
        // With no component, nothing is injected. The getters then throw once observeVpnState or
        // an update reads the fields.
        if (component != null) {
            component.injectTarget(this);
        }
        observeVpnState();
    }

    /**
     * Every variant shares this layout and a click intent from ToggleConnectionService, so tapping
     * the button behaves the same whatever icon is shown.
     */
    private final RemoteViews createBaseViews() {
        RemoteViews remoteViews = new RemoteViews(this.application2.getPackageName(), LayoutIds.widget_small);
        remoteViews.setOnClickPendingIntent(ViewIds.toggle_button, ToggleConnectionService.Companion.createPendingIntent(this.application2));
        return remoteViews;
    }

    private final RemoteViews createConnectedViews() {
        RemoteViews baseViews = createBaseViews();
        baseViews.setImageViewResource(ViewIds.toggle_button, DrawableIds.widget_connected);
        return baseViews;
    }

    private final RemoteViews createConnectingViews() {
        RemoteViews baseViews = createBaseViews();
        baseViews.setImageViewResource(ViewIds.toggle_button, DrawableIds.widget_connecting);
        return baseViews;
    }

    private final RemoteViews createDisconnectedViews() {
        RemoteViews baseViews = createBaseViews();
        baseViews.setImageViewResource(ViewIds.toggle_button, DrawableIds.widget_disconnected);
        return baseViews;
    }

    private final void observeVpnState() {
        l_2 states = getVpnStateInteractor().execute().t();
        Function1 stateHandler = new Function1() {
            @Override // dn.Function1
            public Object invoke(Object obj) {
                NavDestination navDestination = (NavDestination) obj;
                Intrinsics.c(navDestination);
                // The state is cached before drawing, so a later refreshWidget shows this same
                // state.
                currentState = navDestination;
                updateWidget(navDestination);
                return Unit.a;
            }
        };
        // Emissions go to stateHandler and errors to WidgetErrorLogger. The value returned by W is
        // not kept.
        states.W(o -> {
            stateHandler.invoke(o);
        }, o -> {
            WidgetErrorLogger.INSTANCE.invoke(o);
        });
    }

    public final ObserveVpnStatus getVpnStateInteractor() {
        ObserveVpnStatus observeVpnStatus = this.vpnStateInteractor;
        if (observeVpnStatus != null) {
            return observeVpnStatus;
        }
        // Intrinsics.s throws, so the return null below is never reached. The same holds for the
        // widgetManager getter.
        Intrinsics.s("listenToVpnConnectionStateInteractor");
        return null;
    }

    public final AppWidgetManager getWidgetManager() {
        AppWidgetManager appWidgetManager = this.widgetManager;
        if (appWidgetManager != null) {
            return appWidgetManager;
        }
        Intrinsics.s("widgetManager");
        return null;
    }

    private final void updateWidget(NavDestination navDestination) {
        RemoteViews views;
        // ServerList and ServerEdit show the connected icon, and LocationDetail shows the
        // connecting icon. LocationEdit, LocationPick, LocationMap and EmptyDestination show the
        // disconnected icon. Any other NavDestination throws NoWhenBranchMatchedException, so a
        // new subtype needs a branch here.
        if (navDestination instanceof NavDestination.ServerListDestination ? true : navDestination instanceof NavDestination.ServerEditDestination) {
            views = createConnectedViews();
        } else if (navDestination instanceof NavDestination.LocationDetailDestination) {
            views = createConnectingViews();
        } else {
            if (!(navDestination instanceof NavDestination.LocationEditDestination ? true : navDestination instanceof NavDestination.LocationPickDestination ? true : navDestination instanceof NavDestination.LocationMapDestination ? true : Intrinsics.a(navDestination, NavDestination.EmptyDestination.INSTANCE))) {
                throw new NoWhenBranchMatchedException();
            }
            views = createDisconnectedViews();
        }
        // One RemoteViews is applied to every widget id of WidgetProviderSmall. With no widgets
        // placed the id array is empty.
        getWidgetManager().updateAppWidget(getWidgetManager().getAppWidgetIds(new ComponentName(this.application2, (Class<?>) WidgetProviderSmall.class)), views);
    }

    public final void refreshWidget() {
        updateWidget(this.currentState);
    }
}
