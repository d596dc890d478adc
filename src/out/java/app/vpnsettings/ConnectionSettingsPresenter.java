/*
 * Drives the VPN connection settings screen: it loads the available ports and the stored
 * ConnectionSettings together, caches both, and pushes each value to the SettingsView2 returned by
 * peek(), skipping every call while that is null. Each handler that changes a setting first writes
 * the new value into the cached ConnectionSettings, then saves one ConnectionChange through
 * updateSettingsInteractor, wrapped by RxExtensionsKt with schedulerProvider, and a success
 * callback updates the view, reloads ports or settings, and often restarts the connection-state
 * listener. Those handlers do nothing while connectionSettings is null, so start() must have
 * loaded settings first. Every new subscription handle is passed with the shared
 * compositeDisposable to km.a_2.a, and stop() calls d() on that shared object.
 */
package app.vpnsettings;

import analytics.AnalyticsEvent;
import analytics.AnalyticsTracker;
import app.vpn.china.ChinaOptimizedMode;
import app.vpn.china.InitializeChinaOptimizedModeInteractor;
import app.vpn.model.ConnectionChange;
import app.vpn.model.ConnectionSettings;
import app.vpn.model.Port;
import app.vpn.model.Protocol;
import app.vpn.model.VpnProtocol;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.Delegates;
import kotlin.properties.ObservableProperty;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;
import app.animation.RxExtensionsKt;
import app.animation.SchedulerProvider;
import settingsstore.RetrieveAllSettingsInteractor;
import settingsstore.SettingsStoreUseCase;
import usecase.ClearDataUseCase;
import usecase.GatewayUseCase;
import vpn.connection.AutoConnectUseCase;
import vpn.connection.DisconnectVpn;
import vpn.connection.ObserveVpnStatus;
import vpnstate.ConnectionState;

/**
 * peek() returns the view last set through push or setView; every render step calls peek() again
 * right before each view call, so a null view simply makes that call a no-op.
 */
public final class ConnectionSettingsPresenter implements SettingsView {
    private final SettingsStoreUseCase updateSettingsInteractor;
    private final RetrieveAllSettingsInteractor getAllConnectionSettingsInteractor;
    /**
     * Its execute() supplies the account e-mail string that start() caches in accountEmail.
     */
    private final GatewayUseCase getAccountEmailInteractor;
    /**
     * Its execute() supplies the port list, loaded together with the settings and again after the
     * saves in setChinaOptimizedChecked, showConnectionState and setVpnProtocol.
     */
    private final AutoConnectUseCase getAvailablePortsInteractor;
    private final SchedulerProvider schedulerProvider;
    /**
     * Its execute() is the first step of the completable built in hideLoading, ahead of
     * logoutUserInteractor.
     */
    private final DisconnectVpn disconnectFromVpnInteractor;
    private final ClearDataUseCase logoutUserInteractor;
    private final InitializeChinaOptimizedModeInteractor initializeChinaOptimizedModeInteractor;
    private final ObserveVpnStatus listenToVpnConnectionStateInteractor;
    private final AnalyticsTracker viewAnalyticsInteractor;

    /**
     * Shared by every subscription: each new handle is passed to km.a_2.a with it, and stop()
     * calls d() on it.
     */
    private pl.a_2 compositeDisposable = new pl.a_2();
    /**
     * Per-setting handles start as pl.c_2.a(); each save handler checks its own field with
     * RxExtensionsKt.isNotActive, calls e() on it when that returns true, and then stores the new
     * handle in the same field.
     */
    private pl.b_2 vpnProtocolSubscription = pl.c_2.a();
    private pl.b_2 protocolSubscription = pl.c_2.a();
    private pl.b_2 visibilitySubscription = pl.c_2.a();
    private pl.b_2 portSubscription = pl.c_2.a();
    private pl.b_2 otherPortSubscription = pl.c_2.a();
    private pl.b_2 autoConnectSubscription = pl.c_2.a();
    private pl.b_2 killSwitchSubscription = pl.c_2.a();
    private pl.b_2 chinaModeSubscription = pl.c_2.a();
    /**
     * Handle of the connection-state listener; listenToVpnConnectionState calls e() on it
     * unconditionally before storing the new listener here.
     */
    private pl.b_2 startSubscription = pl.c_2.a();

    /**
     * Null until the first successful e-mail load; while null, start() requests it, and once set
     * start() can show it without a request.
     */
    private String accountEmail;
    /**
     * Fixed at construction; when true, start() asks the view to show the China-optimized info,
     * and showConnectDialog always forwards this value.
     */
    private final boolean chinaOptimizedMode;
    /**
     * Null until fetchConnectionSettings succeeds; both render methods and every setting handler
     * return early while it is null. Handlers change this object in place before saving, and a
     * later fetch replaces it with a new instance.
     */
    private ConnectionSettings connectionSettings;
    /**
     * Assigned once in the constructor and afterwards only cleared and refilled, so the list the
     * view received through setAvailablePorts is the same object that later loads refill.
     */
    private List availablePorts;

    /**
     * Holds one reflective property reference, read only by updateConnectionState as the KProperty
     * argument when it sets the connectionState delegate.
     */
    static final KProperty[] properties;

    /**
     * Observable delegate starting at EmptyDestination; its afterChange runs after each setValue
     * and may ask the view for a reconnect prompt.
     */
    private final ReadWriteProperty connectionState;

    static {
        properties = new KProperty[]{
            Reflection.mutableProperty1(
                new MutablePropertyReference1Impl(
                    ConnectionSettingsPresenter.class,
                    "connectionInfo",
                    "getConnectionInfo()Lcom/telvedex/app/application/model/connection/ConnectionState;",
                    0
                )
            )
        };
    }

    private SettingsView2 view;

    /**
     * Only stores the collaborators and builds the empty port list and the state delegate; nothing
     * is loaded or subscribed until start() or a handler runs.
     */
    public ConnectionSettingsPresenter(
        boolean chinaOptimizedMode,
        SettingsStoreUseCase updateSettingsInteractor,
        RetrieveAllSettingsInteractor getAllConnectionSettingsInteractor,
        GatewayUseCase getAccountEmailInteractor,
        AutoConnectUseCase getAvailablePortsInteractor,
        SchedulerProvider schedulerProvider,
        DisconnectVpn disconnectFromVpnInteractor,
        ClearDataUseCase logoutUserInteractor,
        InitializeChinaOptimizedModeInteractor initializeChinaOptimizedModeInteractor,
        ObserveVpnStatus listenToVpnConnectionStateInteractor,
        AnalyticsTracker viewAnalyticsInteractor
    ) {
        this.chinaOptimizedMode = chinaOptimizedMode;
        this.updateSettingsInteractor = updateSettingsInteractor;
        this.getAllConnectionSettingsInteractor = getAllConnectionSettingsInteractor;
        this.getAccountEmailInteractor = getAccountEmailInteractor;
        this.getAvailablePortsInteractor = getAvailablePortsInteractor;
        this.schedulerProvider = schedulerProvider;
        this.disconnectFromVpnInteractor = disconnectFromVpnInteractor;
        this.logoutUserInteractor = logoutUserInteractor;
        this.initializeChinaOptimizedModeInteractor = initializeChinaOptimizedModeInteractor;
        this.listenToVpnConnectionStateInteractor = listenToVpnConnectionStateInteractor;
        this.viewAnalyticsInteractor = viewAnalyticsInteractor;

        this.availablePorts = new ArrayList();

        Delegates delegates = Delegates.INSTANCE;
        final ConnectionState initialValue = ConnectionState.EmptyDestination.INSTANCE;
        // afterChange receives the previous and new ConnectionState after each assignment made
        // through updateConnectionState.
        this.connectionState = new ObservableProperty(initialValue) {
            @Override
            protected void afterChange(KProperty property, Object oldValue, Object newValue) {
                ConnectionState newDestination = (ConnectionState) newValue;
                ConnectionState oldDestination = (ConnectionState) oldValue;

                // Server edit, server list and server detail states each ask the view to show the
                // reconnect prompt; idle, standby, inactive, empty and any other state leave the
                // view unchanged.
                if (newDestination instanceof ConnectionState.ServerEditDestination) {
                    SettingsView2 viewIfAttached = peek();
                    if (viewIfAttached != null) {
                        viewIfAttached.showReconnectPrompt();
                    }
                } else if (newDestination instanceof ConnectionState.ServerListDestination) {
                    SettingsView2 viewIfAttached = peek();
                    if (viewIfAttached != null) {
                        viewIfAttached.showReconnectPrompt();
                    }
                } else if (newDestination instanceof ConnectionState.ServerDetailDestination) {
                    SettingsView2 viewIfAttached = peek();
                    if (viewIfAttached != null) {
                        viewIfAttached.showReconnectPrompt();
                    }
                } else if (!(newDestination instanceof ConnectionState.IdleDestination)
                        && !(newDestination instanceof ConnectionState.StandbyDestination)
                        && !(newDestination instanceof ConnectionState.InactiveDestination)) {
                    boolean isEmpty = newDestination instanceof ConnectionState.EmptyDestination;
                }
            }
        };
    }

    /**
     * Adapter used by the lambdas in this class: forwards the value to a Kotlin Function1 and
     * drops its Unit result; the other static invoke helpers below do the same for their own
     * callbacks.
     */
    private static final void invokePortRetryError(Function1 function1, Object object) {
        function1.invoke(object);
    }

    /**
     * Going through the delegate makes afterChange run, so a new server-related state reaches the
     * view as a reconnect prompt.
     */
    private final void updateConnectionState(ConnectionState destination) {
        this.connectionState.setValue(this, properties[0], destination);
    }

    /**
     * Pushes the connection section: VPN protocol, its panel, transport protocol, port list, port
     * and kill switch. It does nothing until settings are loaded, and each handler that can change
     * one of these values calls it after its save.
     */
    private final void renderConnectionState() {
        ConnectionSettings connectionSettings = this.connectionSettings;
        if (connectionSettings != null) {
            Port port;
            // Example: kill switch true with scramblePort A and port B sends A to both setPort and
            // setScramblePort below; kill switch false sends B to both.
            if (connectionSettings.getKillSwitch()) {
                port = connectionSettings.getScramblePort();
            } else {
                port = connectionSettings.getPort();
            }

            SettingsView2 viewIfAttached = this.peek();
            if (viewIfAttached != null) {
                viewIfAttached.setVpnProtocol(connectionSettings.getVpnProtocol());
            }

            viewIfAttached = this.peek();
            if (viewIfAttached != null) {
                viewIfAttached.setVpnProtocolCode(connectionSettings.getVpnProtocol().getCode());
            }

            // Only one protocol panel is requested per render; a VpnProtocol value without a case
            // here requests none.
            switch (connectionSettings.getVpnProtocol()) {
                case WIREGUARD -> {
                    viewIfAttached = this.peek();
                    if (viewIfAttached != null) {
                        viewIfAttached.showWireGuard();
                    }
                }

                case OPENVPN -> {
                    viewIfAttached = this.peek();
                    if (viewIfAttached != null) {
                        viewIfAttached.showOpenVpn();
                    }
                }

                case IKEV2 -> {
                    viewIfAttached = this.peek();
                    if (viewIfAttached != null) {
                        viewIfAttached.showIkev2();
                    }
                }
            }

            viewIfAttached = this.peek();
            if (viewIfAttached != null) {
                viewIfAttached.setProtocol(connectionSettings.getProtocol());
            }

            viewIfAttached = this.peek();
            if (viewIfAttached != null) {
                // TCP maps to index 0 and any other Protocol value to 1.
                viewIfAttached.setProtocolIndex(connectionSettings.getProtocol() == Protocol.TCP ? 0 : 1);
            }

            viewIfAttached = this.peek();
            if (viewIfAttached != null) {
                viewIfAttached.setAvailablePorts(this.availablePorts);
            }

            viewIfAttached = this.peek();
            if (viewIfAttached != null) {
                viewIfAttached.setPort(port);
            }

            viewIfAttached = this.peek();
            if (viewIfAttached != null) {
                viewIfAttached.setScramblePort(port);
            }

            viewIfAttached = this.peek();
            if (viewIfAttached != null) {
                viewIfAttached.setKillSwitchEnabled(connectionSettings.getKillSwitch());
            }

            viewIfAttached = this.peek();
            if (viewIfAttached != null) {
                // Port selection follows the kill switch inversely: killSwitch true gives
                // setPortSelectionEnabled(false), false gives true.
                viewIfAttached.setPortSelectionEnabled(!connectionSettings.getKillSwitch());
            }
        }
    }

    /**
     * Full render used after a settings load and by start() when settings are cached: general
     * toggles, option lists and version first, then the connection section, and only then
     * setLoading(false), so the loading state ends after every field is set.
     */
    private final void renderSettings() {
        ConnectionSettings connectionSettings = this.connectionSettings;
        if (connectionSettings != null) {
            SettingsView2 viewIfAttached = this.peek();
            if (viewIfAttached != null) {
                viewIfAttached.setSplitTunneling(connectionSettings.getSplitTunneling());
            }

            viewIfAttached = this.peek();
            if (viewIfAttached != null) {
                viewIfAttached.setAutoConnect(connectionSettings.getAutoConnect());
            }

            viewIfAttached = this.peek();
            if (viewIfAttached != null) {
                // The option lists come from the enums' values(), so the offered order is the enum
                // declaration order.
                viewIfAttached.setVpnProtocols(rm.l_2.d(VpnProtocol.values()));
            }

            viewIfAttached = this.peek();
            if (viewIfAttached != null) {
                viewIfAttached.setProtocols(rm.l_2.d(Protocol.values()));
            }

            viewIfAttached = this.peek();
            if (viewIfAttached != null) {
                // The version shown is this fixed string, not a value read at run time.
                viewIfAttached.setAppVersion("2.4.7.0.260889");
            }

            viewIfAttached = this.peek();
            if (viewIfAttached != null) {
                viewIfAttached.setLanAccess(connectionSettings.getLanAccess());
            }

            // Delegates the protocol, port and kill-switch fields so both render paths stay
            // consistent.
            this.renderConnectionState();
            viewIfAttached = this.peek();
            if (viewIfAttached != null) {
                viewIfAttached.setLoading(false);
            }
        }
    }

    private static final void invokeConnectionSettingsUpdate(Function1 function1, Object object) {
        function1.invoke(object);
    }

    /**
     * Requests ports and settings in one call through km.c_2.a on the two execute() results; the
     * success callback gets a Pair, taking the port list from c() and the settings from d(). A
     * failure only reaches ConnectionSettingsErrorLogger, so connectionSettings keeps its earlier
     * value and no render happens.
     */
    private final pl.b_2 fetchConnectionSettings() {
        final ll.r_2 single = RxExtensionsKt.observeOnSingle(
            km.c_2.a(getAvailablePortsInteractor.execute(), getAllConnectionSettingsInteractor.execute()),
            schedulerProvider
        );

        final class SettingsLoadedCallback extends Lambda implements Function1 {
            SettingsLoadedCallback() {
                super(1);
            }

            public final void handle(Pair pair) {
                List list = (List) pair.c();
                ConnectionSettings settings = (ConnectionSettings) pair.d();
                // Clearing and refilling keeps the same list object, then caching the settings
                // before renderSettings lets the render read both.
                availablePorts.clear();
                availablePorts.addAll((Collection) list);
                connectionSettings = settings;
                renderSettings();
            }

            @Override
            public Object invoke(Object object) {
                handle((Pair) object);
                return Unit.INSTANCE;
            }
        }
        Function1 onSuccess = new SettingsLoadedCallback();

        rl.e_2 consumer = object -> invokeConnectionSettingsUpdate(onSuccess, object);

        Function1 onError = ConnectionSettingsErrorLogger.INSTANCE;

        pl.b_2 disposable = single.F(
            consumer,
            object -> invokeConnectionSettingsError(onError, object)
        );

        // Both callers, start() and the China-mode callback, ignore the returned handle.
        return km.a_2.a(disposable, compositeDisposable);
    }

    private static final void invokeConnectionSettingsError(Function1 function1, Object object) {
        function1.invoke(object);
    }

    /**
     * Restarts the connection-state listener: calls e() on the previous handle, takes execute()
     * with b0(1L), and sends each emitted state to updateConnectionState. start() does not call
     * it; it runs only after successful saves in the setting handlers other than setToggles.
     */
    private final void listenToVpnConnectionState() {
        startSubscription.e();

        ll.l_2 flowable = listenToVpnConnectionStateInteractor.execute().b0(1L);

        final ll.l_2 flowable2 = RxExtensionsKt.observeOnFlowable(flowable, schedulerProvider);

        final class ConnectionStateCallback extends Lambda implements Function1 {
            ConnectionStateCallback() {
                super(1);
            }

            public final void handle(ConnectionState state) {
                updateConnectionState(state);
            }

            @Override
            public Object invoke(Object object) {
                handle((ConnectionState) object);
                return Unit.INSTANCE;
            }
        }
        Function1 onNext = new ConnectionStateCallback();

        rl.e_2 consumer = object -> invokeConnectionStateUpdate(onNext, object);

        Function1 onError = ConnectionStateErrorLogger.INSTANCE;

        pl.b_2 disposable = flowable2.W(
            consumer,
            object -> invokeConnectionStateError(onError, object)
        );

        startSubscription = km.a_2.a(disposable, compositeDisposable);
    }

    private static final void invokeConnectionStateUpdate(Function1 function1, Object object) {
        function1.invoke(object);
    }

    private static final void invokeConnectionStateError(Function1 function1, Object object) {
        function1.invoke(object);
    }

    /**
     * Success step of setChinaOptimizedVisible: sends the saved split-tunneling flag to the view
     * from the captured settings instance, then restarts the state listener.
     */
    private static final void onAutoConnectSaved(ConnectionSettingsPresenter $this, ConnectionSettings connectionSettings) {
        SettingsView2 viewIfAttached2 = $this.peek();
        if (viewIfAttached2 != null) {
            viewIfAttached2.setSplitTunneling(connectionSettings.getSplitTunneling());
        }

        $this.listenToVpnConnectionState();
    }

    private static final void invokeAutoConnectError(Function1 function1, Object object) {
        function1.invoke(object);
    }

    private static final void invokeChinaAnalyticsResult(Function1 function1, Object object) {
        function1.invoke(object);
    }

    private static final void invokeChinaAnalyticsError(Function1 function1, Object object) {
        function1.invoke(object);
    }

    private static final void invokeChinaModeUpdate(Function1 function1, Object object) {
        function1.invoke(object);
    }

    private static final void invokeChinaModeError(Function1 function1, Object object) {
        function1.invoke(object);
    }

    /**
     * Success step of setNotificationsEnabled: sends the saved auto-connect flag to the view from
     * the captured settings instance, then restarts the state listener.
     */
    private static final void onKillSwitchSaved(ConnectionSettingsPresenter $this, ConnectionSettings connectionSettings) {
        SettingsView2 viewIfAttached2 = $this.peek();
        if (viewIfAttached2 != null) {
            viewIfAttached2.setAutoConnect(connectionSettings.getAutoConnect());
        }

        $this.listenToVpnConnectionState();
    }

    private static final void invokeKillSwitchError(Function1 function1, Object object) {
        function1.invoke(object);
    }

    /**
     * Completion step of hideLoading: navigates to login when a view is attached; with no view
     * attached nothing navigates and no later retry is made.
     */
    private static final void onLogoutComplete(ConnectionSettingsPresenter $this) {
        SettingsView2 view = $this.peek();
        if (view != null) {
            view.navigateToLogin();
        }
    }

    private static final void invokeLogoutError(Function1 function1, Object object) {
        function1.invoke(object);
    }

    /**
     * Success step of the kill-switch branch of showVpnMode: re-renders only the connection
     * section so the new port shows, then restarts the state listener.
     */
    private static final void onPortSaved(ConnectionSettingsPresenter $this) {
        $this.renderConnectionState();
        $this.listenToVpnConnectionState();
    }

    private static final void invokePortError(Function1 function1, Object object) {
        function1.invoke(object);
    }

    /**
     * Success step of the other branch of showVpnMode, with the same re-render and listener
     * restart as onPortSaved.
     */
    private static final void onOtherPortSaved(ConnectionSettingsPresenter $this) {
        $this.renderConnectionState();
        $this.listenToVpnConnectionState();
    }

    /**
     * The cached settings, ports and e-mail are kept, so a later start() renders settings without
     * a request and can show the e-mail without one.
     */
    @Override
    public void stop() {
        compositeDisposable.d();
        SettingsView.Companion.destroy(this);
    }

    @Override
    public void setChinaOptimizedVisible(boolean splitTunneling) {
        ConnectionSettings connectionSettings = this.connectionSettings;
        if (connectionSettings != null) {
            connectionSettings.setSplitTunneling(splitTunneling);

            // isNotActive decides whether e() is called on the old handle; the new handle replaces
            // the field either way.
            if (RxExtensionsKt.isNotActive(killSwitchSubscription)) {
                killSwitchSubscription.e();
            }

            // Capturing the instance makes the save and its success callback use the same object
            // even if a later fetch replaces connectionSettings.
            final ConnectionSettings $this_apply = connectionSettings;

            ll.a_2 completable = RxExtensionsKt.observeOnCompletable(
                updateSettingsInteractor.save(new ConnectionChange.KillSwitchChange($this_apply.getSplitTunneling())),
                schedulerProvider
            );

            final ConnectionSettingsPresenter $this = this;
            rl.a_2 onSaved = () -> onAutoConnectSaved($this, $this_apply);

            Function1 onError = SettingsErrorLogger.INSTANCE;

            pl.b_2 disposable = completable.v(
                onSaved,
                object -> invokeAutoConnectError(onError, object)
            );

            killSwitchSubscription = km.a_2.a(disposable, compositeDisposable);
        }
    }

    @Override
    public void setChinaOptimizedChecked(boolean killSwitch) {
        ConnectionSettings connectionSettings = this.connectionSettings;
        if (connectionSettings != null) {
            connectionSettings.setKillSwitch(killSwitch);

            if (RxExtensionsKt.isNotActive(visibilitySubscription)) {
                visibilitySubscription.e();
            }

            final ConnectionSettings $this_apply = connectionSettings;

            ll.r_2 andThen = updateSettingsInteractor.save(new ConnectionChange.LanAccessChange($this_apply.getKillSwitch()))
                .e(getAvailablePortsInteractor.execute());

            ll.r_2 singleA = RxExtensionsKt.observeOnSingle(andThen, schedulerProvider);

            final class VisibilityPortsCallback extends Lambda implements Function1 {
                VisibilityPortsCallback() {
                    super(1);
                }

                /**
                 * Refills the shared list in place before rendering, since renderConnectionState
                 * hands that list to the view.
                 */
                public final void handle(List ports) {
                    availablePorts.clear();
                    List list = availablePorts;
                    list.addAll((Collection) ports);
                    renderConnectionState();
                    listenToVpnConnectionState();
                }

                @Override
                public Object invoke(Object object) {
                    handle((List) object);
                    return Unit.INSTANCE;
                }
            }
            Function1 onSuccess = new VisibilityPortsCallback();

            rl.e_2 consumer = object -> invokeVisibilityListUpdate(onSuccess, object);

            Function1 onError = VisibilityErrorLogger.INSTANCE;

            pl.b_2 disposable = singleA.F(
                consumer,
                object -> invokeVisibilityError(onError, object)
            );

            visibilitySubscription = km.a_2.a(disposable, compositeDisposable);
        }
    }

    private static final void invokeVisibilityListUpdate(Function1 function1, Object object) {
        function1.invoke(object);
    }

    private static final void invokeVisibilityError(Function1 function1, Object object) {
        function1.invoke(object);
    }

    @Override
    public void showVpnMode(Port port) {
        ConnectionSettings connectionSettings = this.connectionSettings;
        if (connectionSettings != null) {
            if (connectionSettings.getKillSwitch()) {
                connectionSettings.setScramblePort(port);

                if (RxExtensionsKt.isNotActive(portSubscription)) {
                    portSubscription.e();
                }

                final ConnectionSettings $this_apply2 = connectionSettings;

                ll.a_2 completable2 = RxExtensionsKt.observeOnCompletable(
                    updateSettingsInteractor.save(new ConnectionChange.PortChange($this_apply2.getScramblePort())),
                    schedulerProvider
                );

                final ConnectionSettingsPresenter $this = this;
                rl.a_2 onSaved = () -> onPortSaved($this);

                Function1 onError = PortErrorLogger.INSTANCE;

                pl.b_2 disposable = completable2.v(
                    onSaved,
                    object -> invokePortError(onError, object)
                );

                portSubscription = km.a_2.a(disposable, compositeDisposable);
            } else {
                connectionSettings.setPort(port);

                if (RxExtensionsKt.isNotActive(otherPortSubscription)) {
                    otherPortSubscription.e();
                }

                final ConnectionSettings $this_apply2 = connectionSettings;

                ll.a_2 completable = RxExtensionsKt.observeOnCompletable(
                    updateSettingsInteractor.save(new ConnectionChange.ScramblePortChange($this_apply2.getPort())),
                    schedulerProvider
                );

                final ConnectionSettingsPresenter $this = this;
                rl.a_2 onSaved = () -> onOtherPortSaved($this);

                Function1 onError = PortRetryErrorLogger.INSTANCE;

                pl.b_2 disposable = completable.v(
                    onSaved,
                    object -> invokePortRetryError(onError, object)
                );

                otherPortSubscription = km.a_2.a(disposable, compositeDisposable);
            }
        }
    }

    @Override
    public void hideLoading() {
        ll.a_2 completable = disconnectFromVpnInteractor.execute().r().c(logoutUserInteractor.execute());

        ll.a_2 oCompletable = RxExtensionsKt.observeOnCompletable(completable, schedulerProvider);

        final ConnectionSettingsPresenter $this = this;

        rl.a_2 onComplete = () -> onLogoutComplete($this);

        Function1 onError = LogoutErrorLogger.INSTANCE;

        pl.b_2 disposable = oCompletable.v(
            onComplete,
            object -> invokeLogoutError(onError, object)
        );

        km.a_2.a(disposable, compositeDisposable);
    }

    @Override
    public void setNotificationsEnabled(boolean autoConnect) {
        ConnectionSettings connectionSettings = this.connectionSettings;
        if (connectionSettings != null) {
            connectionSettings.setAutoConnect(autoConnect);

            if (RxExtensionsKt.isNotActive(autoConnectSubscription)) {
                autoConnectSubscription.e();
            }

            final ConnectionSettings $this_apply = connectionSettings;
            ll.a_2 completable = updateSettingsInteractor
                .save(new ConnectionChange.SplitTunnelingChange($this_apply.getAutoConnect()));

            final ConnectionSettingsPresenter $this = this;
            rl.a_2 onSaved = () -> onKillSwitchSaved($this, $this_apply);

            Function1 onError = AutoConnectErrorLogger.INSTANCE;

            pl.b_2 disposable = RxExtensionsKt.observeOnCompletable(completable, schedulerProvider)
                .v(
                    onSaved,
                    object -> invokeKillSwitchError(onError, object)
                );

            autoConnectSubscription = km.a_2.a(disposable, compositeDisposable);
        }
    }

    @Override
    public void showConnectionState(Protocol protocol) {
        ConnectionSettings connectionSettings = this.connectionSettings;
        if (connectionSettings != null) {
            connectionSettings.setProtocol(protocol);

            if (RxExtensionsKt.isNotActive(protocolSubscription)) {
                protocolSubscription.e();
            }

            final ConnectionSettings $this_apply = connectionSettings;
            ll.r_2 single = updateSettingsInteractor
                .save(new ConnectionChange.ProtocolChange($this_apply.getProtocol()))
                .e(getAvailablePortsInteractor.execute());

            ll.r_2 singleA = RxExtensionsKt.observeOnSingle(single, schedulerProvider);

            final class ProtocolPortsCallback extends Lambda implements Function1 {
                ProtocolPortsCallback() {
                    super(1);
                }

                public final void handle(List ports) {
                    availablePorts.clear();
                    List list = availablePorts;
                    list.addAll((Collection) ports);
                    renderConnectionState();
                    listenToVpnConnectionState();
                }

                @Override
                public Object invoke(Object object) {
                    handle((List) object);
                    return Unit.INSTANCE;
                }
            }
            Function1 onSuccess = new ProtocolPortsCallback();

            rl.e_2 consumer = object -> invokeProtocolListUpdate(onSuccess, object);

            Function1 onError = ProtocolErrorLogger.INSTANCE;

            pl.b_2 disposable = singleA.F(
                consumer,
                object -> invokeProtocolError(onError, object)
            );

            protocolSubscription = km.a_2.a(disposable, compositeDisposable);
        }
    }

    private static final void invokeProtocolListUpdate(Function1 function1, Object object) {
        function1.invoke(object);
    }

    private static final void invokeProtocolError(Function1 function1, Object object) {
        function1.invoke(object);
    }

    @Override
    public void start() {
        String email = this.accountEmail;
        boolean emailShown = false;
        if (email != null) {
            SettingsView2 viewIfAttached2 = this.peek();
            if (viewIfAttached2 != null) {
                viewIfAttached2.setAccountEmail(email);
                emailShown = true;
            }
        }

        // Load the e-mail when it is not cached yet or no view could show it
        if (!emailShown) {
            ll.r_2 single = RxExtensionsKt.observeOnSingle(getAccountEmailInteractor.execute(), schedulerProvider);

            final class AccountEmailCallback extends Lambda implements Function1 {
                AccountEmailCallback() {
                    super(1);
                }

                /**
                 * Caching before the view check means a later start() with a view attached can
                 * show the e-mail without another request.
                 */
                public final void handle(String email) {
                    accountEmail = email;
                    SettingsView2 viewIfAttached2 = peek();
                    if (viewIfAttached2 != null) {
                        String email2 = accountEmail;
                        // checkNotNull throws if the callback value was null, since the field was
                        // just assigned from it.
                        Intrinsics.checkNotNull(email2);
                        viewIfAttached2.setAccountEmail(email2);
                    }
                }

                @Override
                public Object invoke(Object object) {
                    handle((String) object);
                    return Unit.INSTANCE;
                }
            }
            Function1 onSuccess = new AccountEmailCallback();

            rl.e_2 consumer = object -> invokeAccountEmailUpdate(onSuccess, object);

            Function1 onError = AccountEmailErrorLogger.INSTANCE;

            pl.b_2 disposable = single.F(
                consumer,
                object -> invokeAccountEmailError(onError, object)
            );

            km.a_2.a(disposable, this.compositeDisposable);
        }

        // Cached settings give an immediate render with loading cleared and no request; otherwise
        // loading is set here and renderSettings clears it after a successful fetch.
        if (this.connectionSettings != null) {
            SettingsView2 viewIfAttached2 = this.peek();
            if (viewIfAttached2 != null) {
                viewIfAttached2.setLoading(false);
            }

            this.renderSettings();
        } else {
            SettingsView2 viewIfAttached2 = this.peek();
            if (viewIfAttached2 != null) {
                viewIfAttached2.setLoading(true);
            }

            this.fetchConnectionSettings();
        }

        if (chinaOptimizedMode) {
            SettingsView2 viewIfAttached2 = this.peek();
            if (viewIfAttached2 != null) {
                viewIfAttached2.showChinaOptimizedInfo();
            }
        }
    }

    private static final void invokeAccountEmailUpdate(Function1 function1, Object object) {
        function1.invoke(object);
    }

    private static final void invokeAccountEmailError(Function1 function1, Object object) {
        function1.invoke(object);
    }

    @Override
    public void setToggles(boolean darkModeEnabled, boolean checked) {
        ll.r_2 single = viewAnalyticsInteractor
            .track(new AnalyticsEvent.ArgumentAnalyticsEvent("chinese_optimized_mode_toggled", darkModeEnabled ? "on" : "off"))
            .H(lm.a_2.c())
            .y(lm.a_2.c());

        // The analytics success value is ignored; only failures are logged, through
        // ChinaModeAnalyticsErrorLogger.
        Function1 onSuccess = AnalyticsResultIgnorer.INSTANCE;

        rl.e_2 consumer = object -> invokeChinaAnalyticsResult(onSuccess, object);

        Function1 onError = ChinaModeAnalyticsErrorLogger.INSTANCE;

        pl.b_2 disposable = single.F(
            consumer,
            object -> invokeChinaAnalyticsError(onError, object)
        );

        km.a_2.a(disposable, compositeDisposable);

        ConnectionSettings connectionSettings = this.connectionSettings;
        if (connectionSettings != null) {
            connectionSettings.setLanAccess(darkModeEnabled);

            if (RxExtensionsKt.isNotActive(chinaModeSubscription)) {
                chinaModeSubscription.e();
            }

            final ConnectionSettings $this_apply = connectionSettings;
            // In a Kotlin $default call the mask 1 marks the first parameter as defaulted, so the
            // false passed here is replaced by the declared default.
            ll.r_2 andThen = updateSettingsInteractor.save(new ConnectionChange.AutoConnectChange($this_apply.getLanAccess()))
                .e(InitializeChinaOptimizedModeInteractor.DefaultImpls.execute$default(initializeChinaOptimizedModeInteractor, false, 1, null));

            ll.r_2 singleA = RxExtensionsKt.observeOnSingle(andThen, schedulerProvider);

            final class ChinaModeCallback extends Lambda implements Function1 {
                ChinaModeCallback() {
                    super(1);
                }

                /**
                 * ChinaOptimized and DefaultMode both reload ports and settings through
                 * fetchConnectionSettings, which does a full render; InitializeFailure,
                 * LocationFailure and any other mode change nothing.
                 */
                public final void handle(ChinaOptimizedMode mode) {
                    if (Intrinsics.areEqual(mode, ChinaOptimizedMode.ChinaOptimized.INSTANCE)) {
                        fetchConnectionSettings();
                    } else if (Intrinsics.areEqual(mode, ChinaOptimizedMode.DefaultMode.INSTANCE)) {
                        fetchConnectionSettings();
                    } else if (!Intrinsics.areEqual(mode, ChinaOptimizedMode.InitializeFailure.INSTANCE)) {
                        Intrinsics.areEqual(mode, ChinaOptimizedMode.LocationFailure.INSTANCE);
                    }
                }

                @Override
                public Object invoke(Object object) {
                    handle((ChinaOptimizedMode) object);
                    return Unit.INSTANCE;
                }
            }
            Function1 onMode = new ChinaModeCallback();

            rl.e_2 consumer1 = object -> invokeChinaModeUpdate(onMode, object);

            Function1 onError2 = ChinaModeErrorLogger.INSTANCE;

            pl.b_2 disposable2 = singleA.F(
                consumer1,
                object -> invokeChinaModeError(onError2, object)
            );

            chinaModeSubscription = km.a_2.a(disposable2, compositeDisposable);
        }
    }

    @Override
    public void setVpnProtocol(VpnProtocol vpnProtocol) {
        ConnectionSettings connectionSettings = this.connectionSettings;
        if (connectionSettings != null) {
            connectionSettings.setVpnProtocol(vpnProtocol);

            if (RxExtensionsKt.isNotActive(vpnProtocolSubscription)) {
                vpnProtocolSubscription.e();
            }

            final ConnectionSettings $this_apply = connectionSettings;
            ll.r_2 single = updateSettingsInteractor
                .save(new ConnectionChange.VpnProtocolChange($this_apply.getVpnProtocol()))
                .e(getAvailablePortsInteractor.execute());

            ll.r_2 singleA = RxExtensionsKt.observeOnSingle(single, schedulerProvider);

            final class VpnProtocolPortsCallback extends Lambda implements Function1 {
                VpnProtocolPortsCallback() {
                    super(1);
                }

                public final void handle(List ports) {
                    availablePorts.clear();
                    List list = availablePorts;
                    list.addAll((Collection) ports);
                    renderConnectionState();
                    listenToVpnConnectionState();
                }

                @Override
                public Object invoke(Object object) {
                    handle((List) object);
                    return Unit.INSTANCE;
                }
            }
            Function1 onSuccess = new VpnProtocolPortsCallback();

            rl.e_2 consumer = object -> invokeVpnProtocolListUpdate(onSuccess, object);

            Function1 onError = VpnProtocolErrorLogger.INSTANCE;

            pl.b_2 disposable = singleA.F(
                consumer,
                object -> invokeVpnProtocolError(onError, object)
            );

            vpnProtocolSubscription = km.a_2.a(disposable, compositeDisposable);
        }
    }

    private static final void invokeVpnProtocolListUpdate(Function1 function1, Object object) {
        function1.invoke(object);
    }

    private static final void invokeVpnProtocolError(Function1 function1, Object object) {
        function1.invoke(object);
    }

    /**
     * Plain assignment that push() uses; replace() instead goes through
     * SettingsView.Companion.attachView via onViewBound.
     */
    public void setView(SettingsView2 view) {
        this.view = view;
    }

    @Override
    public void dispose() {
        SettingsView.Companion.releaseView(this);
    }

    @Override
    public void push(Object object) {
        setView((SettingsView2) object);
    }

    @Override
    public void replace(Object object) {
        onViewBound((SettingsView2) object);
    }

    public void onViewBound(SettingsView2 settingsView2) {
        SettingsView.Companion.attachView(this, settingsView2);
    }

    /**
     * This and the forwarding methods below each call the same-named view method when a view is
     * attached and do nothing otherwise.
     */
    @Override
    public void showLoading() {
        SettingsView2 viewIfAttached2 = this.peek();
        if (viewIfAttached2 != null) {
            viewIfAttached2.showLoading();
        }
    }

    @Override
    public SettingsView2 peek() {
        return this.view;
    }

    @Override
    public void showPopSelection() {
        SettingsView2 viewIfAttached2 = this.peek();
        if (viewIfAttached2 != null) {
            viewIfAttached2.showPopSelection();
        }
    }

    @Override
    public void showSettingsError() {
        SettingsView2 viewIfAttached2 = this.peek();
        if (viewIfAttached2 != null) {
            viewIfAttached2.showSettingsError();
        }
    }

    @Override
    public void navigateBack() {
        SettingsView2 viewIfAttached2 = this.peek();
        if (viewIfAttached2 != null) {
            viewIfAttached2.navigateBack();
        }
    }

    @Override
    public void showLocationPicker() {
        SettingsView2 viewIfAttached2 = this.peek();
        if (viewIfAttached2 != null) {
            viewIfAttached2.showLocationPicker();
        }
    }

    @Override
    public void showConnectDialog() {
        SettingsView2 viewIfAttached2 = this.peek();
        if (viewIfAttached2 != null) {
            // Passes the fixed chinaOptimizedMode flag so the dialog can depend on it.
            viewIfAttached2.showConnectDialog(chinaOptimizedMode);
        }
    }

    @Override
    public void showSuccess() {
        SettingsView2 viewIfAttached2 = this.peek();
        if (viewIfAttached2 != null) {
            viewIfAttached2.showSuccess();
        }
    }
}
