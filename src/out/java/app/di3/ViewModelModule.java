/*
 * Builds the two presenters of the connection screens from use cases that the factories shown here
 * supply. Each method checks its reference arguments with checkNotNullParameter, then passes them
 * in unchanged order to a new ConnectionSettingsPresenter or ConnectionPresenter. Both presenters
 * share several inputs: SchedulerProvider, DisconnectVpn, InitializeChinaOptimizedModeInteractor,
 * ObserveVpnStatus and AnalyticsTracker. The module keeps no state.
 */
package app.di3;

import analytics.AnalyticsTracker;
import app.animation.SchedulerProvider;
import app.connection2.DecisionSource;
import app.vpn.china.InitializeChinaOptimizedModeInteractor;
import app.vpnsettings.ConnectionSettingsPresenter;
import app.vpnsettings.SettingsView;
import app.vpn.connect.ConnectPresenter;
import app.vpn.connect.ConnectionPresenter;
import runtime.Intrinsics;
import settings.LocationUseCase;
import settings.RetrieveAllSettingsInteractor;
import settings.SettingsStoreUseCase;
import usecase.ClearDataUseCase;
import usecase.GatewayUseCase;
import vpn.connection.AutoConnectUseCase;
import vpn.connection.ConnectVpn;
import vpn.connection.DisconnectVpn;
import vpn.connection.ObserveVpnState;
import vpn.connection.ObserveVpnStatus;

public final class ViewModelModule {

    /**
     * The settingsFlag boolean is the only parameter that is not checked, since a primitive cannot
     * be null; the other ten references are checked before anything is built.
     */
    public final SettingsView provideSettingsViewModel(boolean settingsFlag, SettingsStoreUseCase updateSettingsInteractor,
                                                               RetrieveAllSettingsInteractor getAllConnectionSettingsInteractor,
                                                               GatewayUseCase getAccountEmailInteractor, AutoConnectUseCase getAvailablePortsInteractor,
                                                               SchedulerProvider schedulerProvider,
                                                               DisconnectVpn disconnectFromVpnInteractor, ClearDataUseCase logoutUserInteractor,
                                                               InitializeChinaOptimizedModeInteractor initializeChinaOptimizedModeInteractor,
                                                               ObserveVpnStatus listenToVpnConnectionStateInteractor, AnalyticsTracker viewAnalyticsInteractor) {
        // All checks come before the constructor call, so a presenter is created only after every
        // check has returned.
        Intrinsics.checkNotNullParameter(updateSettingsInteractor, "updateSettingsInteractor");
        Intrinsics.checkNotNullParameter(getAllConnectionSettingsInteractor, "getAllConnectionSettingsInteractor");
        Intrinsics.checkNotNullParameter(getAccountEmailInteractor, "getAccountEmailInteractor");
        Intrinsics.checkNotNullParameter(getAvailablePortsInteractor, "getAvailablePortsInteractor");
        Intrinsics.checkNotNullParameter(schedulerProvider, "schedulerProvider");
        Intrinsics.checkNotNullParameter(disconnectFromVpnInteractor, "disconnectFromVpnInteractor");
        Intrinsics.checkNotNullParameter(logoutUserInteractor, "logoutUserInteractor");
        Intrinsics.checkNotNullParameter(initializeChinaOptimizedModeInteractor, "initializeChinaOptimizedModeInteractor");
        Intrinsics.checkNotNullParameter(listenToVpnConnectionStateInteractor, "listenToVpnConnectionStateInteractor");
        Intrinsics.checkNotNullParameter(viewAnalyticsInteractor, "viewAnalyticsInteractor");
        // Arguments go to the constructor in exactly the order of this method's parameters, with
        // settingsFlag first; adding a dependency means changing the signature, the checks and
        // this call together.
        return new ConnectionSettingsPresenter(settingsFlag, updateSettingsInteractor, getAllConnectionSettingsInteractor,
                getAccountEmailInteractor,
                getAvailablePortsInteractor, schedulerProvider, disconnectFromVpnInteractor, logoutUserInteractor,
                initializeChinaOptimizedModeInteractor,
                listenToVpnConnectionStateInteractor, viewAnalyticsInteractor);
    }

    /**
     * Called by MainViewModelFactory.provideMainViewModel, which passes its ten values in this
     * parameter order. Unlike the settings presenter, this one also needs ConnectVpn,
     * ObserveVpnState, DecisionSource and LocationUseCase.
     */
    public final ConnectPresenter provideMainViewModel(SchedulerProvider schedulerProvider, ConnectVpn connectToVpnInteractor,
                                                                      DisconnectVpn disconnectFromVpnInteractor,
                                                                      ObserveVpnStatus listenToVpnConnectionStateInteractor,
                                                                      ObserveVpnState listenGeoInfoEventsInteractor,
                                                                      DecisionSource reviewAppInteractor,
                                                                      InitializeChinaOptimizedModeInteractor chinaOptimizedModeInteractor,
                                                                      RetrieveAllSettingsInteractor retrieveAllConnectionSettingsInteractor, LocationUseCase retrieveAllSelectedLocationSettingsInteractor,
                                                                      AnalyticsTracker viewAnalyticsInteractor) {
        // There is one check per reference parameter, ten in all, in parameter order; a new
        // parameter needs its own check to keep this pattern.
        Intrinsics.checkNotNullParameter(schedulerProvider, "schedulerProvider");
        Intrinsics.checkNotNullParameter(connectToVpnInteractor, "connectToVpnInteractor");
        Intrinsics.checkNotNullParameter(disconnectFromVpnInteractor, "disconnectFromVpnInteractor");
        Intrinsics.checkNotNullParameter(listenToVpnConnectionStateInteractor, "listenToVpnConnectionStateInteractor");
        Intrinsics.checkNotNullParameter(listenGeoInfoEventsInteractor, "listenGeoInfoEventsInteractor");
        Intrinsics.checkNotNullParameter(reviewAppInteractor, "reviewAppInteractor");
        Intrinsics.checkNotNullParameter(chinaOptimizedModeInteractor, "chinaOptimizedModeInteractor");
        Intrinsics.checkNotNullParameter(retrieveAllConnectionSettingsInteractor, "retrieveAllConnectionSettingsInteractor");
        Intrinsics.checkNotNullParameter(retrieveAllSelectedLocationSettingsInteractor, "retrieveAllSelectedLocationSettingsInteractor");
        Intrinsics.checkNotNullParameter(viewAnalyticsInteractor, "viewAnalyticsInteractor");
        // The new presenter receives exactly the checked references, in parameter order, and the
        // module keeps no reference to it.
        return new ConnectionPresenter(schedulerProvider, connectToVpnInteractor, disconnectFromVpnInteractor, listenToVpnConnectionStateInteractor,
                listenGeoInfoEventsInteractor, reviewAppInteractor, chinaOptimizedModeInteractor,
                retrieveAllConnectionSettingsInteractor, retrieveAllSelectedLocationSettingsInteractor, viewAnalyticsInteractor);
    }
}
