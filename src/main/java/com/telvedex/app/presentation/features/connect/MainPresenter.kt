/*
 * Presenter for the VPN connect screen. It follows two interactor streams: connection states go
 * into connectionInfo, whose observer turns each changed state into view calls, and geo-IP events
 * go to the view's IP and location display. A button press connects or disconnects, depending on
 * the current connectionInfo. The isVpnConnecting flag sits between a press and the first
 * Connecting state; while it is set, disconnected states are not drawn. start() must run before
 * any state arrives, and cleanUp() drops every subscription.
 */
package com.telvedex.app.presentation.features.connect

import android.os.Handler
import com.telvedex.app.application.interactor.connection.ConnectToVpnContract
import com.telvedex.app.application.interactor.connection.DisconnectFromVpnContract
import com.telvedex.app.application.interactor.connection.ListenToGeoInfoEventsContract
import com.telvedex.app.application.interactor.connection.ListenToVpnConnectionStateContract
import com.telvedex.app.application.interactor.review.ReviewAppContract
import com.telvedex.app.application.model.connection.ConnectionState
import com.telvedex.app.application.model.server.CityCountryServerLocation
import com.telvedex.app.application.model.server.GeoLocationEvent
import com.telvedex.app.application.model.server.Server
import com.telvedex.app.application.model.server.empty
import com.telvedex.app.application.model.settings.SelectedLocation
import com.telvedex.app.data.failure.NetworkErrorFailure
import com.telvedex.app.data.failure.NetworkNotAvailableFailure
import com.telvedex.app.presentation.util.SchedulerProvider
import com.telvedex.app.presentation.util.defaultSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.rxkotlin.addTo
import kotlin.properties.Delegates
import timber.log.Timber

class MainPresenter(
    private val schedulerProvider: SchedulerProvider,
    private val connectToVpnInteractor: ConnectToVpnContract.Interactor,
    private val disconnectFromVpnInteractor: DisconnectFromVpnContract.Interactor,
    private val listenToVpnConnectionStateInteractor: ListenToVpnConnectionStateContract.Interactor,
    private val listenGeoInfoEventsInteractor: ListenToGeoInfoEventsContract.Interactor,
    private val reviewAppInteractor: ReviewAppContract.Interactor
) : MainContract.Presenter {

    override var view: MainContract.View? = null

    private val disposables = CompositeDisposable()

    /**
     * Both handles start already disposed, so the first listen call can call dispose() on them
     * without a null check.
     */
    private var geoInfoDisposable: Disposable = Disposables.disposed()
    private var vpnStateListenerDisposable: Disposable = Disposables.disposed()

    /**
     * Set only by connectToVpn. Cleared when a Connecting state arrives, when the connect call
     * fails, or never otherwise. While it is true, any Disconnected-type state from the stream is
     * skipped, so the loading screen shown on the press is not overwritten by a stale disconnected
     * state.
     */
    private var isVpnConnecting = false
    /**
     * Holds the most recent geo-IP result, even one with an empty country code. It supplies the
     * origin country for the connecting animation and the country for the disconnected map.
     */
    private var latestFetchedGeoInfo: GeoLocationEvent.IpGeoLocationInfo =
        GeoLocationEvent.IpGeoLocationInfo.empty()

    /**
     * The handler runs on every assignment but draws only when the new state differs from the old
     * by equals. Assigning the same state twice therefore redraws nothing.
     */
    private var connectionInfo: ConnectionState by Delegates.observable(
        ConnectionState.Unknown
    ) { _, oldValue, newValue ->
        if (oldValue != newValue) {
            when (newValue) {
                is ConnectionState.Connected -> {
                    showConnectedState(
                        connectedServer = newValue.server,
                        previousConnectionState = oldValue,
                        currentConnectionState = newValue
                    )
                }

                is ConnectionState.NoNetworkButConnectedToVpn -> {
                    showConnectedState(
                        connectedServer = newValue.server,
                        previousConnectionState = oldValue,
                        currentConnectionState = newValue
                    )
                }
                is ConnectionState.Connecting -> {
                    // The stream now reports the attempt itself, so the flag is no longer needed
                    // to hide disconnected states.
                    isVpnConnecting = false
                    showConnectingState(
                        currentConnectionState = newValue,
                        originCountryCode = latestFetchedGeoInfo.countryCode,
                        destineLocation = newValue.selectedLocation
                    )
                }

                is ConnectionState.Disconnected -> {
                    // Skipped while a press is waiting for its Connecting state. This keeps the
                    // loading view from flashing back to disconnected.
                    if (!isVpnConnecting)
                        showDisconnectedState(
                            previousConnectionState = oldValue,
                            currentConnectionState = newValue,
                            selectedLocation = newValue.selectedLocation
                        )
                }

                is ConnectionState.DisconnectedWithError -> {
                    if (!isVpnConnecting)
                        showDisconnectedState(
                            previousConnectionState = oldValue,
                            currentConnectionState = newValue,
                            selectedLocation = newValue.selectedLocation
                        )
                }

                is ConnectionState.NoNetworkAndDisconnectedFromVpn -> {
                    if (!isVpnConnecting)
                        showDisconnectedState(
                            previousConnectionState = oldValue,
                            currentConnectionState = newValue,
                            selectedLocation = newValue.selectedLocation
                        )
                }
                // Unknown draws nothing. It exists so start() can reset the old value; for
                // example, a Disconnected state that arrives after a restart still differs from
                // Unknown and is drawn again.
                ConnectionState.Unknown -> {
                }
            }
        }
    }

    /**
     * Only a ReviewReady status asks the view to show the rating prompt. Every other status is
     * ignored.
     */
    private fun checkReviewApp() {
        reviewAppInteractor
            .execute()
            .defaultSchedulers(schedulerProvider)
            .subscribe { status ->
                if (status is ReviewAppContract.Status.ReviewReady) {
                    view?.rateApp()
                }
            }
            .addTo(disposables)
    }

    private fun connectToVpn() {
        // The loading view is shown at once with empty origin and destination codes. The real
        // codes come later, with the Connecting state, in showConnectingState.
        view?.showLoading(connectionInfo, "", "")
        isVpnConnecting = true
        view?.enableDisablePopListButton(false)
        // Success needs no handler because the UI is driven by the connection-state stream. Only
        // failures are handled here.
        connectToVpnInteractor.execute()
            .defaultSchedulers(schedulerProvider)
            .doOnError {
                // Clears the flag before the error consumer below runs, so disconnected states
                // show again after a failed attempt; the state stays disconnected and is not
                // redrawn, so the location button is enabled here.
                isVpnConnecting = false
                view?.enableDisablePopListButton(true)
            }
            .subscribe({
            }, {
                // This failure means the system VPN permission is missing. The dialog leads back
                // into onVpnPermissionsGranted, so this case is not logged as an error.
                val isVpnNotPreparedError = it is ConnectToVpnContract.VpnNotPreparedFailure
                when {
                    isVpnNotPreparedError -> view?.showVpnPermissionsDialog()
                    it is NetworkNotAvailableFailure -> view?.showNoNetworkMessage()
                    // A network error and any unrecognised failure show the same message.
                    it is NetworkErrorFailure -> view?.showVpnErrorFailureMessage()
                    else -> view?.showVpnErrorFailureMessage()
                }
                if (!isVpnNotPreparedError) {
                    Timber.e(it, "Error while attempting to connect to vpn")
                }
            })
            .addTo(disposables)
        // The review check runs on every connect press, in parallel with the connect call and
        // whatever its result.
        checkReviewApp()
    }

    private fun disconnectVpn() {
        disconnectFromVpnInteractor.execute()
            .defaultSchedulers(schedulerProvider)
            .subscribe({

            }, {
                // The failure becomes a state change, so the observer draws the disconnected view
                // unless a connect is pending.
                connectionInfo = ConnectionState.DisconnectedWithError()
                Timber.e(it, "Error while trying to disconnect from vpn")
            })
            .addTo(disposables)
    }

    private fun listenToConnectionStateChanges() {
        // Disposing the previous listener first keeps repeated start() calls from stacking
        // subscriptions that would each write connectionInfo.
        vpnStateListenerDisposable.dispose()
        vpnStateListenerDisposable =
            listenToVpnConnectionStateInteractor.execute().defaultSchedulers(schedulerProvider)
                .subscribe({
                    connectionInfo = it
                }, {
                    Timber.e(it, "Error while reading vpn connection state")
                })
                .addTo(disposables)
    }

    private fun listenToGeoInfoEvents() {
        if (!geoInfoDisposable.isDisposed) {
            geoInfoDisposable.dispose()
        }
        geoInfoDisposable = listenGeoInfoEventsInteractor.execute()
            .defaultSchedulers(schedulerProvider)
            .subscribe({ event ->
                when (event) {
                    is GeoLocationEvent.IpGeoLocationInfo -> {
                        // Stored before the empty check, so latestFetchedGeoInfo can hold an empty
                        // country code that is then used by the disconnected map.
                        latestFetchedGeoInfo = event
                        // Events without a country code update neither the IP nor the location on
                        // screen.
                        if (event.countryCode.isNotEmpty()) {
                            if (connectionInfo is ConnectionState.Connecting) {
                                //this is to avoid setting the real IP address whilst vpn is still connecting
                            } else {
                                view?.setIpAddress(event.ip)
                            }
                            // While a press is pending, the view is told the state is Connecting,
                            // even though connectionInfo may still hold Disconnected.
                            view?.updateFetchedLocation(event,
                                if (isVpnConnecting) ConnectionState.Connecting() else connectionInfo)
                        }
                    }
                    is GeoLocationEvent.GeoLocationNotRetrieved -> view?.setErrorIpMessage()
                }
            }, {
                Timber.e(it, "Error while retrieving geo info")
                // An error ends this subscription. No further geo events arrive until
                // listenToGeoInfoEvents runs again.
                view?.setErrorIpMessage()
            })
        geoInfoDisposable.addTo(disposables)
    }

    private fun showConnectedState(
        connectedServer: Server,
        previousConnectionState: ConnectionState,
        currentConnectionState: ConnectionState
    ) {
        // The server list stays locked while connected; showDisconnectedState unlocks it.
        view?.enableDisablePopListButton(false)
        view?.setConnectButton(currentConnectionState)
        // The connected server's location must be a CityCountryServerLocation, or this cast throws
        // inside the state observer.
        val serverLocation: CityCountryServerLocation =
            connectedServer.location as CityCountryServerLocation
        view?.setLocationText(serverLocation.city, serverLocation.country)
        view?.setVpnConnectedMapView(
            serverLocation.countryCode,
            previousConnectionState
        )
        // The timer continues from the server's connectionTime with the flag on. The connecting
        // and disconnected views reset it with 0 and false.
        view?.setConnectionTimer(connectedServer.connectionTime, true)
    }

    private fun showConnectingState(
        currentConnectionState: ConnectionState,
        originCountryCode: String,
        destineLocation: SelectedLocation
    ) {
        view?.setConnectionTimer(0, false)
        view?.setLocationText(destineLocation.city, destineLocation.country)
        view?.setConnectButton(currentConnectionState)
        view?.setIpLoading()
        // Here the loading view gets the origin country from the last geo result and the
        // destination country from the selected location.
        view?.showLoading(currentConnectionState, originCountryCode, destineLocation.countryCode)
    }

    private fun showDisconnectedState(
        previousConnectionState: ConnectionState,
        currentConnectionState: ConnectionState,
        selectedLocation: SelectedLocation,
    ) {
        view?.setConnectionTimer(0, false)
        view?.enableDisablePopListButton(true)
        view?.setIpLoading()
        view?.setConnectButton(currentConnectionState)
        view?.setLocationText(selectedLocation.city, selectedLocation.country)
        // Passing the previous state lets the view choose how to change the map from the state it
        // is leaving.
        view?.setVpnDisconnectedMapView(
            latestFetchedGeoInfo.countryCode,
            previousConnectionState
        )
    }

    override fun bind(view: MainContract.View) {
        super.bind(view)
    }

    override fun unbind() {
        super.unbind()
    }

    override fun cleanUp() {
        // clear() disposes the geo and state listeners along with pending connect, disconnect and
        // review calls. The container stays usable, so a later start() can subscribe again.
        disposables.clear()
        super.cleanUp()
    }

    override fun start() {
        // Reset before subscribing so that the first emitted state always differs from the old
        // value and is drawn.
        connectionInfo = ConnectionState.Unknown
        listenToGeoInfoEvents()
        listenToConnectionStateChanges()
    }

    override fun onConnectClick() {
        when {
            // Any disconnected state with a network starts a connection. Connected, Connecting and
            // connected-without-network states disconnect instead.
            connectionInfo is ConnectionState.DisconnectedWithError || connectionInfo is ConnectionState.Disconnected -> connectToVpn()
            connectionInfo is ConnectionState.NoNetworkButConnectedToVpn || connectionInfo is ConnectionState.Connecting || connectionInfo is ConnectionState.Connected -> disconnectVpn()
            // A press while Unknown or while disconnected without a network does nothing.
            connectionInfo is ConnectionState.NoNetworkAndDisconnectedFromVpn -> return
            else -> return
        }
    }

    override fun onLocationClick() {
        view?.goToServersSelection()
    }

    /**
     * Nothing changes on denial; the connect failure's doOnError has already cleared
     * isVpnConnecting and re-enabled the location button.
     */
    override fun onVpnPermissionsDenied() {

    }

    override fun onVpnPermissionsGranted() {
        // Connects one second after the grant, on the Looper of the calling thread, unless a press
        // in that second has already started a connection.
        Handler().postDelayed({
            if (!isVpnConnecting && (connectionInfo is ConnectionState.Disconnected || connectionInfo is ConnectionState.DisconnectedWithError)) connectToVpn()
        }, 1000L)
    }
}
