/*
 * Builds the main screen's ConnectPresenter from a SchedulerProvider and nine use cases by
 * delegating to ViewModelModule.provideMainViewModel, which null-checks each one and constructs a
 * ConnectionPresenter. The constructor, or create, stores the module and ten raw providers in a
 * fixed order. get queries each provider, casts its value and passes the results to the static
 * provideMainViewModel. The inputs come from the other factories shown here, for example
 * ConnectVpn from ConnectToVpnInteractorFactory and ObserveVpnStatus from
 * VpnStatusInteractorFactory. Nothing is cached, so each get call builds a new presenter.
 */
package app.di3;

import analytics.AnalyticsTracker;
import app.animation.SchedulerProvider;
import app.connection2.DecisionSource;
import app.vpn.china.InitializeChinaOptimizedModeInteractor;
import app.vpn.connect.ConnectPresenter;
import di.internal.Preconditions;
import di.internal.ProviderMarker;
import inject.Provider;
import settings.LocationUseCase;
import settings.RetrieveAllSettingsInteractor;
import vpn.connection.ConnectVpn;
import vpn.connection.DisconnectVpn;
import vpn.connection.ObserveVpnState;
import vpn.connection.ObserveVpnStatus;

public final class MainViewModelFactory implements ProviderMarker {
    private final ViewModelModule module;
    /**
     * Every provider field has the raw Provider type, so the compiler can't catch two providers
     * swapped in create; the mistake shows up only when get casts the value.
     */
    private final Provider schedulerProvider;
    private final Provider connectToVpnInteractorProvider;
    private final Provider disconnectFromVpnInteractorProvider;
    private final Provider listenToVpnConnectionStateInteractorProvider;
    private final Provider listenGeoInfoEventsInteractorProvider;
    private final Provider reviewAppInteractorProvider;
    private final Provider chinaOptimizedModeInteractorProvider;
    private final Provider retrieveAllConnectionSettingsInteractorProvider;
    private final Provider retrieveAllSelectedLocationSettingsInteractorProvider;
    private final Provider viewAnalyticsInteractorProvider;

    /**
     * Parameters are stored one to one in the order given; this order is the contract create's
     * callers must follow.
     */
    public MainViewModelFactory(ViewModelModule module, Provider schedulerProvider, Provider connectToVpnInteractorProvider, Provider disconnectFromVpnInteractorProvider, Provider listenToVpnConnectionStateInteractorProvider, Provider listenGeoInfoEventsInteractorProvider, Provider reviewAppInteractorProvider, Provider chinaOptimizedModeInteractorProvider, Provider retrieveAllConnectionSettingsInteractorProvider, Provider retrieveAllSelectedLocationSettingsInteractorProvider, Provider viewAnalyticsInteractorProvider) {
        this.module = module;
        this.schedulerProvider = schedulerProvider;
        this.connectToVpnInteractorProvider = connectToVpnInteractorProvider;
        this.disconnectFromVpnInteractorProvider = disconnectFromVpnInteractorProvider;
        this.listenToVpnConnectionStateInteractorProvider = listenToVpnConnectionStateInteractorProvider;
        this.listenGeoInfoEventsInteractorProvider = listenGeoInfoEventsInteractorProvider;
        this.reviewAppInteractorProvider = reviewAppInteractorProvider;
        this.chinaOptimizedModeInteractorProvider = chinaOptimizedModeInteractorProvider;
        this.retrieveAllConnectionSettingsInteractorProvider = retrieveAllConnectionSettingsInteractorProvider;
        this.retrieveAllSelectedLocationSettingsInteractorProvider = retrieveAllSelectedLocationSettingsInteractorProvider;
        this.viewAnalyticsInteractorProvider = viewAnalyticsInteractorProvider;
    }

    /**
     * Takes the same eleven arguments, in the same order, as the constructor.
     */
    public static MainViewModelFactory create(ViewModelModule module, Provider schedulerProvider, Provider connectToVpnInteractorProvider, Provider disconnectFromVpnInteractorProvider, Provider listenToVpnConnectionStateInteractorProvider, Provider listenGeoInfoEventsInteractorProvider, Provider reviewAppInteractorProvider, Provider chinaOptimizedModeInteractorProvider, Provider retrieveAllConnectionSettingsInteractorProvider, Provider retrieveAllSelectedLocationSettingsInteractorProvider, Provider viewAnalyticsInteractorProvider) {
        return new MainViewModelFactory(module, schedulerProvider, connectToVpnInteractorProvider, disconnectFromVpnInteractorProvider, listenToVpnConnectionStateInteractorProvider, listenGeoInfoEventsInteractorProvider, reviewAppInteractorProvider, chinaOptimizedModeInteractorProvider, retrieveAllConnectionSettingsInteractorProvider, retrieveAllSelectedLocationSettingsInteractorProvider, viewAnalyticsInteractorProvider);
    }

    /**
     * The value types here differ from one another, so reordering is caught at compile time,
     * unlike with the raw providers; the values are forwarded to the module in the order they
     * arrive.
     */
    public static ConnectPresenter provideMainViewModel(ViewModelModule module, SchedulerProvider schedulerProvider, ConnectVpn connectToVpnInteractor, DisconnectVpn disconnectFromVpnInteractor, ObserveVpnStatus listenToVpnConnectionStateInteractor, ObserveVpnState listenGeoInfoEventsInteractor, DecisionSource reviewAppInteractor, InitializeChinaOptimizedModeInteractor chinaOptimizedModeInteractor, RetrieveAllSettingsInteractor retrieveAllConnectionSettingsInteractor, LocationUseCase retrieveAllSelectedLocationSettingsInteractor, AnalyticsTracker viewAnalyticsInteractor) {
        return (ConnectPresenter) Preconditions.checkProvidesReturn(module.provideMainViewModel(schedulerProvider, connectToVpnInteractor, disconnectFromVpnInteractor, listenToVpnConnectionStateInteractor, listenGeoInfoEventsInteractor, reviewAppInteractor, chinaOptimizedModeInteractor, retrieveAllConnectionSettingsInteractor, retrieveAllSelectedLocationSettingsInteractor, viewAnalyticsInteractor));
    }

    /**
     * Queries the ten providers left to right, scheduler first and analytics last; if one throws,
     * the later providers are never asked and no presenter is built.
     */
    @Override
    public ConnectPresenter get() {
        return provideMainViewModel(module, (SchedulerProvider) schedulerProvider.get(), (ConnectVpn) connectToVpnInteractorProvider.get(), (DisconnectVpn) disconnectFromVpnInteractorProvider.get(), (ObserveVpnStatus) listenToVpnConnectionStateInteractorProvider.get(), (ObserveVpnState) listenGeoInfoEventsInteractorProvider.get(), (DecisionSource) reviewAppInteractorProvider.get(), (InitializeChinaOptimizedModeInteractor) chinaOptimizedModeInteractorProvider.get(), (RetrieveAllSettingsInteractor) retrieveAllConnectionSettingsInteractorProvider.get(), (LocationUseCase) retrieveAllSelectedLocationSettingsInteractorProvider.get(), (AnalyticsTracker) viewAnalyticsInteractorProvider.get());
    }
}
