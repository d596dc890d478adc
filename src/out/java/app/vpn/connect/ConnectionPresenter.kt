/*
 * Drives a VPN connect screen by turning a stream of connection states and a stream of
 * geo-location events into calls on the attached view. Each state is stored in an observable
 * property that chooses a connected, failure or connecting rendering. A `connecting` flag, set
 * when a connection attempt starts, stops repeated connecting renderings while that attempt runs.
 * start() subscribes both streams and loads settings; onViewShown() schedules a connect one second
 * later, and onDisconnectClicked() connects or disconnects depending on the stored state.
 */
package app.vpn.connect

import android.os.Handler
import analytics.AnalyticsEvent
import analytics.AnalyticsTracker
import app.animation.SchedulerProvider
import app.animation.isNotActive
import app.animation.observeOnCompletable
import app.animation.observeOnFlowable
import app.animation.observeOnSingle
import app.animation.zipWithSingle
import app.connection2.DecisionSource
import app.connection2.ReviewDecision
import app.servers.CityCountryServerLocation
import app.servers.GeoLocationInfo.IpGeoLocationInfo
import app.servers.GeoLocationInfo.UnknownGeoLocation
import app.servers.Server
import app.servers.emptyInfo
import app.vpn.china.ChinaOptimizedMode
import app.vpn.china.InitializeChinaOptimizedModeInteractor
import app.vpn.model.SelectedLocation
import com.telvedex.app.application.interactor.connection.ConnectToVpnContract
import com.telvedex.app.application.model.connection.ConnectionState
import com.telvedex.app.application.model.connection.ConnectionState.EmptyDestination
import com.telvedex.app.application.model.connection.ConnectionState.LocationDetailDestination
import com.telvedex.app.application.model.connection.ConnectionState.LocationEditDestination
import com.telvedex.app.application.model.connection.ConnectionState.LocationMapDestination
import com.telvedex.app.application.model.connection.ConnectionState.LocationPickDestination
import com.telvedex.app.application.model.connection.ConnectionState.ServerEditDestination
import com.telvedex.app.application.model.connection.ConnectionState.ServerListDestination
import com.telvedex.app.data.failure.NetworkErrorFailure
import com.telvedex.app.data.failure.NetworkNotAvailableFailure
import com.telvedex.app.data.failure.PossiblePortBlockedFailure
import kotlin.properties.Delegates
import settings.LocationUseCase
import settings.RetrieveAllSettingsInteractor
import vpn.connection.ConnectVpn
import vpn.connection.DisconnectVpn
import vpn.connection.ObserveVpnState
import vpn.connection.ObserveVpnStatus

/**
 * Every interactor is invoked through execute(), and its result is observed on schedulers supplied
 * by schedulerProvider before the view is touched.
 */
class ConnectionPresenter(
    private val schedulerProvider: SchedulerProvider,
    private val connectToVpnInteractor: ConnectVpn,
    private val disconnectFromVpnInteractor: DisconnectVpn,
    private val listenToVpnConnectionStateInteractor: ObserveVpnStatus,
    private val listenGeoInfoEventsInteractor: ObserveVpnState,
    private val reviewAppInteractor: DecisionSource,
    private val initializeChinaOptimizedModeInteractor: InitializeChinaOptimizedModeInteractor,
    private val retrieveAllSettingsInteractor: RetrieveAllSettingsInteractor,
    private val retrieveAllSelectedLocationSettingsContract: LocationUseCase,
    private val viewAnalyticsInteractor: AnalyticsTracker
) :
    ConnectPresenter {
    private val disposables = pl.a_2()
    /**
     * Each long-lived subscription has its own handle, so the methods that restart a stream can
     * act on the previous subscription before replacing it.
     */
    private var geoInfoDisposable: pl.b_2 = pl.c_2.a()
    private var connectionStateDisposable: pl.b_2 = pl.c_2.a()
    private var optimizedModeDisposable: pl.b_2 = pl.c_2.a()
    /**
     * Holds the latest geo result, starting from emptyInfo() until the first IpGeoLocationInfo
     * arrives; the failure and connecting renderings read its city.
     */
    private var geoInfo : IpGeoLocationInfo = IpGeoLocationInfo.emptyInfo()
    private var settingsDisposable = pl.c_2.a()

    /**
     * Set when connectToVpn starts. It is cleared by the callback passed to k in the connect
     * pipeline, or when a LocationDetailDestination arrives; while it is true, the three location
     * destinations do not redraw the connecting state.
     */
    private var connecting = false
    /**
     * Every assignment goes through this observer, and a value equal to the held one is ignored,
     * so re-emitting the same state does not redraw. For example, moving from
     * LocationPickDestination to ServerListDestination calls showConnectedState with that
     * destination's server.
     */
    private var connectionInfo : ConnectionState by Delegates.observable(EmptyDestination) {
        _, old, new ->
        if (old != new) {
            when (new) {
                is ServerEditDestination -> showConnectedState(new.server, old, new)
                is ServerListDestination -> showConnectedState(new.server, old, new)
                is LocationDetailDestination -> {
                    // A failure destination ends any attempt in progress, so the flag is cleared
                    // before the failure is drawn.
                    connecting = false
                    showFailureState(new, geoInfo.city, new.selectedLocation)
                }
                is LocationEditDestination -> {
                    // LocationEditDestination, LocationPickDestination and LocationMapDestination
                    // share this connecting rendering, all guarded by the same flag.
                    if (!connecting) showConnectingState(old, new, new.selectedLocation)
                }
                is LocationPickDestination -> {
                    if (!connecting) showConnectingState(old, new, new.selectedLocation)
                }
                is LocationMapDestination -> {
                    if (!connecting) showConnectingState(old, new, new.selectedLocation)
                }
                else -> {
                }
            }
        }
    }

    private fun showConnectedState(server:Server, old: ConnectionState, new: ConnectionState) {
        view?.setSwitchChecked(false)
        view?.showServerDetails(new)

        // The server's location must be a CityCountryServerLocation; any other type makes this
        // cast throw ClassCastException.
        val location = server.location as CityCountryServerLocation
        view?.showLocation(location.city, location.country)
        view?.showServerSelected(location.name, old)
        view?.showConnectedTime(server.connectionTime, true)
    }

    /**
     * The city shown next to the server comes from the latest geo info, while the location names
     * come from the destination's selected location.
     */
    private fun showFailureState(new: LocationDetailDestination, city: String, selectedLocation: SelectedLocation){
        view?.showConnectedTime(0,false)
        view?.showLocation(selectedLocation.city, selectedLocation.country)
        view?.showServerDetails(new)
        view?.showDisconnected()
        view?.showServerWithIp(new, city, selectedLocation.countryCode)
    }

    private fun showConnectingState(old: ConnectionState, new: ConnectionState,
                                    selectedLocation: SelectedLocation){
        view?.showConnectedTime(0,false)
        view?.setSwitchChecked(true)
        // Settings are fetched again each time the connecting state is drawn. Its success callback
        // later calls showLocation with the stored selected location, which can replace the
        // location drawn below.
        loadSettings()
        view?.showDisconnected()
        view?.showServerDetails(new)
        view?.showLocation(selectedLocation.city, selectedLocation.country)
        view?.showConnectingTo(geoInfo.city, old)
    }

    private fun promptReviewIfNeeded() {
        reviewAppInteractor.execute()
            .H(lm.a_2.c())
            .y(lm.a_2.c())
            .E {
                // Only a ReviewDecision.Show result reaches the view; any other decision is
                // ignored.
                if (it is ReviewDecision.Show) {
                    view?.showConnected()
                }
            }.also { km.a_2.a(it, disposables) }
    }

    private fun connectToVpn() {
        // Before the attempt starts, the server/IP text is drawn with empty strings, the attempt
        // is marked as running and the switch is unchecked.
        view?.showServerWithIp(connectionInfo, "", "")
        connecting = true
        view?.setSwitchChecked(false)
        connectToVpnInteractor.execute()
            .observeOnCompletable(schedulerProvider)
            .k { connecting = false }
            .v({

            }, {
                // VpnNotPreparedFailure only dismisses the dialog and skips the final error
                // report. NetworkNotAvailableFailure hides progress, while NetworkErrorFailure and
                // any unlisted failure call showConnecting. PossiblePortBlockedFailure only goes
                // to mr.a_2.a.c with a message.
                val dismiss = it is ConnectToVpnContract.VpnNotPreparedFailure
                if(dismiss){
                    view?.dismissDialog()
                } else if(it is NetworkNotAvailableFailure) {
                    view?.hideProgress()
                } else if (it is NetworkErrorFailure) {
                    view?.showConnecting()
                } else if (it is PossiblePortBlockedFailure) {
                    mr.a_2.a.c("Possible port blocked failure")
                } else {
                    view?.showConnecting()
                }
                // Every failure except VpnNotPreparedFailure is also passed, with its throwable,
                // to mr.a_2.a.e.
                if(!dismiss){
                    mr.a_2.a.e(it, "Error while attempting to connect to vpn")
                }
        }).also { km.a_2.a(it, disposables) }
        // The review check is started right after the connect is subscribed, regardless of how the
        // connect ends.
        promptReviewIfNeeded()
    }

    private fun disconnectFromVpn() {
        disconnectFromVpnInteractor.execute()
            .observeOnCompletable(schedulerProvider)
            .v({
            }, {
                // A failed disconnect forces the state back to LocationPickDestination, which the
                // observer renders as connecting unless an attempt is running.
                connectionInfo = LocationPickDestination()
                mr.a_2.a.e(it, "Error while trying to disconnect from vpn") }
            ).also { km.a_2.a(it, disposables) }
    }

    private fun observeConnectionState() {
        connectionStateDisposable.e()
        // Each emitted state is assigned to connectionInfo, so all rendering happens in the
        // property observer rather than here.
        connectionStateDisposable = listenToVpnConnectionStateInteractor.execute()
            .observeOnFlowable(schedulerProvider)
            .W(
            { eventFlow -> connectionInfo = eventFlow },
            { throwable -> mr.a_2.a.e(throwable, "Error while reading vpn connection state") }
        ).let { km.a_2.a(it, disposables) }
    }

    private fun observeGeoInfo() {
        if(!geoInfoDisposable.j()) geoInfoDisposable.e()
        geoInfoDisposable = listenGeoInfoEventsInteractor.execute()
            .observeOnFlowable(schedulerProvider)
            .W(
            {
                when (it) {
                    is IpGeoLocationInfo -> {
                        // Every IpGeoLocationInfo is stored, but nothing is shown for one whose
                        // city is empty.
                        geoInfo = it
                        if (it.city.isNotEmpty()) {
                            // showError receives the IP in every state except the failure
                            // destination.
                            if (connectionInfo !is LocationDetailDestination) {
                                view?.showError(it.ip)
                            }
                            // While a connection attempt is running the detail state is shown instead of the current one
                            val new = if(connecting) LocationDetailDestination() else connectionInfo
                            view?.showProtocolChoice(it, new)
                        }
                    }
                    is UnknownGeoLocation -> {
                        // An unknown location and an error in the geo stream both end in
                        // showUpgradePrompt.
                        view?.showUpgradePrompt()
                    }
                    else -> {}
                }
            }, {
                mr.a_2.a.e(it, "Error while retrieving geo info")
                view?.showUpgradePrompt()
            }).let { km.a_2.a(it, disposables) }
    }

    private fun loadSettings(){
        if(!settingsDisposable.j()) settingsDisposable.e()
        // The settings result and the selected-location result are combined into a pair: first
        // drives setLoading from lanAccess, and second gives the city and country to show.
        settingsDisposable = retrieveAllSettingsInteractor.execute()
            .zipWithSingle(retrieveAllSelectedLocationSettingsContract.execute())
            .observeOnSingle(schedulerProvider)
            .F(
            {
                view?.setLoading(it.first.lanAccess)
                view?.showLocation(it.second.city, it.second.country)
            },
            { mr.a_2.a.e(it, "Error while retrieving settings info") }
        ).let { km.a_2.a(it, disposables) }
    }

    override var view: ConnectView? = null

    override fun attachView(view: ConnectView) {
        super.attachView(view)
    }

    override fun onViewShown() {
        // Handler() binds to the calling thread's Looper, so connectToVpn runs on that thread
        // 1,000 ms after the view is shown.
        Handler().postDelayed({
            connectToVpn()
        }, 1_000)
    }

    override fun onPause() {}

    override fun onRetryClicked() {
        view?.showNoServer()
    }

    override fun start() {
        // Resetting to EmptyDestination first means that any other state the stream emits next is
        // rendered, even if it equals the state held before start.
        connectionInfo = EmptyDestination
        observeGeoInfo()
        observeConnectionState()
        loadSettings()
    }

    override fun onDisconnectClicked() {
        // In the pick and edit location states the button starts a connection, and in the server
        // and detail states it disconnects. The map and empty states fall into the empty branch.
        when(connectionInfo){
            is LocationPickDestination -> connectToVpn()
            is LocationEditDestination -> connectToVpn()
            is ServerEditDestination -> disconnectFromVpn()
            is ServerListDestination -> disconnectFromVpn()
            is LocationDetailDestination -> disconnectFromVpn()
            else -> {}
        }
    }

    override fun onDestroy() {
        disposables.d()
        super.onDestroy()
    }

    override fun observeOptimizedMode() {
        if(isNotActive(optimizedModeDisposable)) optimizedModeDisposable.e()
        // The interactor is called with true. The eligible and default modes each send a named
        // analytics event and reload settings. Both failure modes only call showPermissionRequest
        // after a message goes to mr.a_2.a.c.
        optimizedModeDisposable = initializeChinaOptimizedModeInteractor.execute(true)
            .observeOnSingle(schedulerProvider)
            .F({ mode ->
                if(mode == ChinaOptimizedMode.ChinaOptimized) {
                    mr.a_2.a.p("Optimized mode enabled")
                    viewAnalyticsInteractor.execute(AnalyticsEvent.NamedAnalyticsEvent("chinese_optimized_mode_eligible"))
                        .H(lm.a_2.c())
                        .y(lm.a_2.c())
                        .F({}, {
                            mr.a_2.a.e(it, "Error submitting ChinaOptimizedMode analytics event")
                        }).also { km.a_2.a(it, disposables) }
                    loadSettings()
                }
                else if(mode == ChinaOptimizedMode.DefaultMode) {
                    mr.a_2.a.p("Optimized mode disabled")
                    viewAnalyticsInteractor.execute(AnalyticsEvent.NamedAnalyticsEvent("chinese_optimized_mode_not_eligible"))
                        .H(lm.a_2.c())
                        .y(lm.a_2.c())
                        .F({}, {
                            mr.a_2.a.e(it, "Error submitting Default analytics event")
                        }).also { km.a_2.a(it, disposables) }
                    loadSettings()
                }
                else if(mode == ChinaOptimizedMode.InitializeFailure) {
                    mr.a_2.a.c("Could not initialize optimized mode")
                    view?.showPermissionRequest()
                }
                else if(mode == ChinaOptimizedMode.LocationFailure) {
                    mr.a_2.a.c("Could not set location in optimized mode")
                    view?.showPermissionRequest()
                }

            }, {
                mr.a_2.a.d(it)
            }).let { km.a_2.a(it, disposables) }
    }

}
