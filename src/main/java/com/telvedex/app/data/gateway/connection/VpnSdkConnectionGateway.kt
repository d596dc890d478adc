/*
 * Adapts the VPN SDK's Flow-based API to the app's RxJava gateway contract. Each public method
 * starts an SDK call, turns its Flow into an Observable with asObservable, and maps the SDK's
 * sealed response types either to a value or to one of the gateway's failure types. To connect,
 * the code first converts the user's SettingsPreferences into SDK protocol settings and, when a
 * location is given, resolves it into an SDK Location. Connection state comes from combining the
 * SDK's VPN state stream with network connectivity from the ConnectivityListener, which is
 * registered only while that combined stream has a subscriber.
 */
package com.telvedex.app.data.gateway.connection

import android.content.Context
import android.net.VpnService
import com.telvedex.R
import com.telvedex.app.application.gateway.VpnConnectionGateway
import com.telvedex.app.application.gateway.VpnConnectionGateway.InvalidLocationFailure
import com.telvedex.app.application.gateway.VpnConnectionGateway.NotConnectedToTheVpnFailure
import com.telvedex.app.application.gateway.VpnConnectionGateway.NotLoggedInFailure
import com.telvedex.app.application.gateway.VpnConnectionGateway.ServiceFailure
import com.telvedex.app.application.gateway.VpnConnectionGateway.UnableToConnectFailure
import com.telvedex.app.application.gateway.VpnConnectionGateway.UnableToGetConnectedServerFailure
import com.telvedex.app.application.gateway.VpnConnectionGateway.UnableToGetConnectionTimeFailure
import com.telvedex.app.application.gateway.VpnConnectionGateway.UnableToGetGeoLocationFailure
import com.telvedex.app.application.gateway.VpnConnectionGateway.UnableToListenVpnStateFailure
import com.telvedex.app.application.gateway.VpnConnectionGateway.UnableToUpdateProtocolsFailure
import com.telvedex.app.application.gateway.VpnConnectionGateway.UnableToUpdateServerListFailure
import com.telvedex.app.application.model.connection.ConnectionState
import com.telvedex.app.application.model.server.CityCountryServerLocation
import com.telvedex.app.application.model.server.CountryServerLocation
import com.telvedex.app.application.model.server.FastestServerLocation
import com.telvedex.app.application.model.server.GeoLocationEvent
import com.telvedex.app.application.model.server.Server
import com.telvedex.app.application.model.server.ServerHost
import com.telvedex.app.application.model.server.ServerLocation
import com.telvedex.app.application.model.settings.Protocol
import com.telvedex.app.application.model.settings.SettingsPreferences
import com.telvedex.app.application.model.settings.VpnProtocol
import com.telvedex.app.data.failure.NetworkErrorFailure
import com.telvedex.app.data.util.ConnectivityListener
import com.telvedex.app.data.util.combineLatestWith
import com.telvedex.app.data.util.singleOrError
import com.telvedex.utilities.asFlow
import com.velvivia.vpnsdk.domain.value.ConnectionInfo
import com.velvivia.vpnsdk.domain.value.FindCityOptions
import com.velvivia.vpnsdk.domain.value.InternetProtocol
import com.velvivia.vpnsdk.domain.value.Location
import com.velvivia.vpnsdk.domain.value.VpnProtocolSettings
import com.velvivia.vpnsdk.domain.value.VpnState
import com.velvivia.vpnsdk.domain.value.WireGuardAuthMode
import com.velvivia.vpnsdk.sdk.fetures.vpn.VpnConnection
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.rx2.asObservable
import timber.log.Timber
import java.net.SocketTimeoutException
import java.util.concurrent.TimeUnit

/**
 * The context serves two purposes: VpnService.prepare, and reading the OpenVPN extras raw
 * resource. The connectivity listener supplies both the live network stream and the initial
 * network state for listenToConnectStateChanges.
 */
class VpnSdkConnectionGateway(
        private val connection: VpnConnection,
        private val context: Context,
        private val connectivityListener: ConnectivityListener) : VpnConnectionGateway {

    /**
     * Always asks the SDK for Location.Nearest. Any response other than Success, for example a
     * failure variant, becomes an UnableToConnectFailure whose message embeds that response's
     * string form.
     */
    override fun connectToFastestServer(settings: SettingsPreferences): Completable {
        // Building the settings inside flow {} defers the conversion until subscription. As a
        // result, the raw resource read and any exception thrown while converting happen inside
        // the stream rather than at call time.
        return flow { emit(settings.toSdkSettings()) }
                .flatMapConcat { sdkSettings -> connection.connectToVpn(Location.Nearest, sdkSettings) }
                .asObservable()
                .flatMapCompletable { response ->
                    when (response) {
                        is VpnConnection.ConnectToVpnResponse.Success -> Completable.complete()
                        else -> Completable.error(UnableToConnectFailure("Cant connect $response"))
                    }
                }
    }

    /**
     * Location resolution runs first. Settings are converted only after findLocation emits, so an
     * invalid location fails the Completable before any settings work or connect attempt happens.
     */
    override fun connectWithLocation(location: ServerLocation, settings: SettingsPreferences): Completable {
        return findLocation(location)
                .flatMapConcat { sdkLocation ->
                    connection.connectToVpn(sdkLocation, settings.toSdkSettings())
                }
                .asObservable()
                .flatMapCompletable { response ->
                    when (response) {
                        is VpnConnection.ConnectToVpnResponse.Success -> Completable.complete()
                        else -> Completable.error(UnableToConnectFailure("Cant connect $response"))
                    }
                }
    }

    /**
     * Maps an app ServerLocation to an SDK Location. Fastest maps to Nearest and a country maps to
     * Location.Country directly. A city is looked up by name through the SDK, and the first match
     * is taken. Failures are thrown as an IllegalStateException carrying the
     * InvalidLocationFailure text, and they surface only when the Flow is collected.
     */
    private fun findLocation(serverLocation: ServerLocation): Flow<Location> {
        return when (serverLocation) {
            is FastestServerLocation -> Location.Nearest.asFlow()
            is CityCountryServerLocation -> connection.findCities(FindCityOptions.ByName(serverLocation.city))
                    .flatMapConcat { findCitiesResponse ->
                        when (findCitiesResponse) {
                            is VpnConnection.FindCitiesResponse.Success -> findCitiesResponse.cities.first().asFlow<Location.City>()
                            is VpnConnection.FindCitiesResponse.UnableToFindCities,
                            VpnConnection.FindCitiesResponse.NoCitiesFound ->
                                flow { throw IllegalStateException(InvalidLocationFailure("Invalid location $serverLocation").toString()) }
                        }
                    }
            is CountryServerLocation -> Location.Country(serverLocation.country, serverLocation.countryCode).asFlow()
            else -> flow { throw IllegalStateException(InvalidLocationFailure("Invalid location $serverLocation").toString()) }
        }
    }

    /**
     * ignoreElements discards every SDK response, so the Completable reflects only how the SDK
     * stream terminates. Whatever response values the SDK emits do not turn into errors here.
     */
    override fun disconnect(): Completable {
        return connection.disconnectFromVpn()
                .asObservable()
                .ignoreElements()
    }

    /**
     * Fetches the public IP location through the tunnel. If the SDK emits nothing within
     * IPGEO_CALL_TIMEOUT_SECONDS, the Observable fails with a timeout error. A NotConnected
     * response maps to NetworkErrorFailure.
     */
    override fun fetchConnectionGeoInfo(): Single<GeoLocationEvent.IpGeoLocationInfo> {
        return connection.fetchGeoLocation()
                .asObservable()
                .timeout(IPGEO_CALL_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .flatMap { emitter ->
                    when (emitter) {
                        is VpnConnection.GeoLocationResponse.Success -> Observable.just(emitter.geoInfo)

                        is VpnConnection.GeoLocationResponse.ServiceError ->
                            Observable.error(ServiceFailure(emitter.message))

                        is VpnConnection.GeoLocationResponse.UnableToFetchGeoLocation -> {
                            // A SocketTimeoutException from the SDK is passed through unchanged so
                            // callers can tell a slow network apart from other failures. Every
                            // other throwable is replaced by a generic
                            // UnableToGetGeoLocationFailure.
                            val failureEvent = when (emitter.throwable) {
                                is SocketTimeoutException -> emitter.throwable
                                else -> UnableToGetGeoLocationFailure()
                            }

                            // The original throwable is dropped from the error unless it is a
                            // SocketTimeoutException.
                            Observable.error(failureEvent)
                        }

                        // Only the SDK geo fields city, countryCode, ip, latitude and longitude
                        // are copied into the app model below.
                        VpnConnection.GeoLocationResponse.NotConnected ->
                            Observable.error(NetworkErrorFailure())
                    }
                }.map { geoInfo ->
                    GeoLocationEvent.IpGeoLocationInfo(
                            city = geoInfo.city,
                            countryCode = geoInfo.countryCode,
                            ip = geoInfo.ip,
                            latitude = geoInfo.latitude,
                            longitude = geoInfo.longitude
                    )
                }.singleOrError(fallback = UnableToGetGeoLocationFailure())
    }

    /**
     * Reports the server the tunnel is currently using. A successful response that says
     * NotConnected and an UnableToGetConnectionInfo response both end as
     * NotConnectedToTheVpnFailure, so callers cannot tell them apart.
     */
    override fun getConnectedServer(): Single<Server> {
        return connection.getConnectionInfo()
                .asObservable()
                .flatMap { emitter ->
                    when (emitter) {
                        is VpnConnection.ConnectionInfoResponse.Success -> when (val connection = emitter.connectionInfo) {
                            // The local val named connection shadows the class field inside this
                            // when, so within the branch it refers to the connection info, not the
                            // SDK client.
                            ConnectionInfo.NotConnected ->
                                Observable.error(NotConnectedToTheVpnFailure())
                            is ConnectionInfo.CurrentConnection ->
                                Observable.just(connection)
                        }
                        is VpnConnection.ConnectionInfoResponse.UnableToGetConnectionInfo ->
                            Observable.error(NotConnectedToTheVpnFailure())
                    }
                }
                .map {
                    // The SDK server's name and ip become the host. Its city name, country name
                    // and country code become a CityCountryServerLocation, so a connected server
                    // is always reported at city granularity.
                    Server(
                            host = ServerHost(it.server.name, it.server.ip),
                            location = CityCountryServerLocation(it.server.city.name, it.server.city.country.name, it.server.city.country.code)
                    )
                }
                .singleOrError(fallback = UnableToGetConnectedServerFailure())
    }

    /**
     * Unlike getConnectedServer, an UnableToGetConnectionInfo response maps to
     * UnableToGetConnectionTimeFailure here. Only NotConnected maps to
     * NotConnectedToTheVpnFailure.
     */
    override fun getConnectionTime(): Single<Long> {
        return connection.getConnectionInfo()
                .asObservable()
                .flatMap { emitter ->
                    when (emitter) {
                        is VpnConnection.ConnectionInfoResponse.UnableToGetConnectionInfo ->
                            Observable.error(UnableToGetConnectionTimeFailure())

                        is VpnConnection.ConnectionInfoResponse.Success -> when (emitter.connectionInfo) {
                            is ConnectionInfo.CurrentConnection ->
                                Observable.just(emitter.connectionInfo as ConnectionInfo.CurrentConnection)
                            // Being disconnected is an error rather than a zero duration.
                            ConnectionInfo.NotConnected ->
                                Observable.error(NotConnectedToTheVpnFailure())
                        }
                    }
                }
                .map {
                    // The cast always succeeds, because the flatMap above only lets
                    // CurrentConnection values through.
                    val startTime = (it as ConnectionInfo.CurrentConnection).connectionStartTime
                    // This uses wall-clock time, so the result depends on the device clock
                    // agreeing with how the SDK recorded connectionStartTime.
                    val currentTime = System.currentTimeMillis()
                    // The conversion truncates toward zero. For example, a start of 1_000_000 ms
                    // and a now of 1_065_900 ms give 65_900 ms, which becomes 65 seconds.
                    TimeUnit.MILLISECONDS.toSeconds(currentTime - startTime)
                }
                .singleOrError(fallback = UnableToGetConnectionTimeFailure())
    }

    /**
     * Reads only the first state the SDK emits, then stops. An UnableToListenVpnState response
     * yields false rather than an error. RxJava's singleOrError fails with NoSuchElementException
     * if the SDK stream completes without emitting.
     */
    override fun isVpnConnected(): Single<Boolean> {
        return connection.listenVpnState()
                .take(1)
                .map { state ->
                    (state is VpnConnection.ListenVpnStateResponse.Success) && state.vpnState is VpnState.Connected
                }
                .asObservable()
                .singleOrError()
    }

    /**
     * VpnService.prepare returns null when the app already holds VPN permission. Otherwise it
     * returns a consent Intent, in which case this returns false.
     */
    override fun isVpnPrepared(): Single<Boolean> {
        return Single.fromCallable { VpnService.prepare(context) == null }
    }

    /**
     * Produces one app ConnectionState for each change of either input. A failed VPN state
     * subscription errors the whole combined stream with UnableToListenVpnStateFailure.
     */
    override fun listenToConnectStateChanges(): Observable<ConnectionState> {
        val vpnStateChangesObservable = connection.listenVpnState()
                .distinctUntilChanged()
                .asObservable()
                .flatMap { response ->
                    when (response) {
                        is VpnConnection.ListenVpnStateResponse.Success ->
                            Observable.just(response.vpnState)
                        is VpnConnection.ListenVpnStateResponse.UnableToListenVpnState ->
                            Observable.error(UnableToListenVpnStateFailure("Unable to listen state: $response"))
                    }
                }

        // distinctUntilChanged drops repeated identical connectivity states, so the combined
        // stream is not recomputed for duplicates.
        val networkStateChangesObservable = listenToNetworkConnectivityChanges()
                .distinctUntilChanged()

        // The seed pair gives the mapping a value to start from before the streams report their
        // own first values.
        return vpnStateChangesObservable
                .combineLatestWith(
                        networkStateChangesObservable,
                        // Initial pair: disconnected VPN and the current network state.
                        VpnState.Disconnected("").to(connectivityListener.getCurrentConnectionState())
                )
                .map { (vpnState, networkState) ->
                    val isNetworkConnected = networkState is ConnectivityListener.ConnectivityState.NetworkConnected

                    // Network status only changes the outcome for Connected and Disconnected.
                    // Connecting and DisconnectedError map to the same ConnectionState with or
                    // without a network. Any VpnState outside these four kinds reaches the else
                    // branch and errors the stream.
                    when {
                        isNetworkConnected && vpnState is VpnState.Connected ->
                            ConnectionState.Connected()
                        isNetworkConnected && vpnState is VpnState.Connecting ->
                            ConnectionState.Connecting()
                        isNetworkConnected && vpnState is VpnState.DisconnectedError ->
                            ConnectionState.DisconnectedWithError()
                        isNetworkConnected && vpnState is VpnState.Disconnected ->
                            ConnectionState.Disconnected()
                        !isNetworkConnected && vpnState is VpnState.Connected ->
                            ConnectionState.NoNetworkButConnectedToVpn()
                        !isNetworkConnected && vpnState is VpnState.Connecting ->
                            ConnectionState.Connecting()
                        !isNetworkConnected && vpnState is VpnState.DisconnectedError ->
                            ConnectionState.DisconnectedWithError()
                        !isNetworkConnected && vpnState is VpnState.Disconnected ->
                            ConnectionState.NoNetworkAndDisconnectedFromVpn()
                        else -> throw IllegalStateException("Undefined connection state combination: $vpnState $networkState")
                    }
                }
    }

    /**
     * The listener is registered when a subscriber attaches and unregistered when that
     * subscription is disposed. The two calls therefore follow the subscription's lifetime.
     */
    private fun listenToNetworkConnectivityChanges(): Observable<ConnectivityListener.ConnectivityState> =
            connectivityListener.listenToConnectivityChanges()
                    .doOnSubscribe { connectivityListener.register() }
                    .doOnDispose { connectivityListener.unregister() }

    /**
     * Every protocol passes allowLan and alreTiaApps in the same positions, followed by an empty
     * list and an empty string. Only OpenVPN sets transport details; WireGuard always uses
     * Credentials auth.
     */
    private fun SettingsPreferences.toSdkSettings(): VpnProtocolSettings {
        return when (vpnProtocol) {
            VpnProtocol.IKEV2 -> VpnProtocolSettings.IKEv2(
                    allowLan,
                    alreTiaApps,
                    emptyList(),
                    ""
            )
            // The port comes from scramblePort when scramble is on and from port otherwise. For
            // example, with scramble true, scramblePort.portNumber is used and port is ignored.
            VpnProtocol.OPENVPN -> VpnProtocolSettings.OpenVpn(
                    allowLan,
                    alreTiaApps,
                    emptyList(),
                    "",
                    (if (scramble) scramblePort else port).portNumber,
                    protocol.let {
                        // Maps the app's transport choice one-to-one onto the SDK enum. A new
                        // Protocol value would fail to compile here until it is mapped.
                        when (it) {
                            Protocol.TCP -> InternetProtocol.TCP
                            Protocol.UDP -> InternetProtocol.UDP
                        }
                    },
                    false,
                    reconnect,
                    scramble,
                    listOf(try {
                        // The raw resource is reread on every conversion. Its whole text becomes
                        // the single element of the extras list.
                        context.resources.openRawResource(R.raw.openvpn_config_extras).bufferedReader().use { it.readText() }
                    } catch (e: Exception) {
                        // Any failure while reading is logged as a warning, and the list then
                        // holds one empty string instead of aborting the connect.
                        Timber.w(e, "OpenVpn extra configs file not found")
                        ""
                    })
            )
            VpnProtocol.WIREGUARD -> VpnProtocolSettings.WireGuard(
                    allowLan,
                    alreTiaApps,
                    emptyList(),
                    "",
                    WireGuardAuthMode.Credentials
            )
        }
    }

    /**
     * Maps every SDK outcome to a Completable. Success completes; offline and not-logged-in become
     * the app's network and login failures. The SDK's throwable is kept only for
     * UnableToUpdateProtocols.
     */
    override fun updateProtocols(): Completable {
        return connection.updateProtocols()
                .asObservable()
                .flatMapCompletable { response ->
                    when (response) {
                        // Any response not matched above falls to the final else and becomes an
                        // UnableToUpdateProtocolsFailure without a cause.
                        VpnConnection.UpdateProtocolsInfoResponse.Success -> Completable.complete()
                        is VpnConnection.UpdateProtocolsInfoResponse.ServiceError -> Completable.error(ServiceFailure("code: ${response.code} reason: ${response.reason}"))
                        VpnConnection.UpdateProtocolsInfoResponse.NotConnected ->
                            Completable.error(NetworkErrorFailure())
                        VpnConnection.UpdateProtocolsInfoResponse.UserNotLoggedIn ->
                            Completable.error(NotLoggedInFailure())
                        is VpnConnection.UpdateProtocolsInfoResponse.UnableToUpdateProtocols ->
                            Completable.error(UnableToUpdateProtocolsFailure(throwable = response.throwable))
                        else -> Completable.error(UnableToUpdateProtocolsFailure())
                    }
                }
    }

    /**
     * Mirrors updateProtocols case for case, but for the server list and with
     * UnableToUpdateServerListFailure as the catch-all.
     */
    override fun updateServers(): Completable {
        return connection.updateServers()
                .asObservable()
                .flatMapCompletable { response ->
                    when (response) {
                        // A ServiceError keeps the SDK's code and reason only as text in the
                        // ServiceFailure message.
                        VpnConnection.UpdateServersResponse.Success -> Completable.complete()
                        is VpnConnection.UpdateServersResponse.ServiceError -> Completable.error(ServiceFailure("code: ${response.code} reason: ${response.reason}"))
                        VpnConnection.UpdateServersResponse.NotConnected ->
                            Completable.error(NetworkErrorFailure())
                        VpnConnection.UpdateServersResponse.UserNotLoggedIn ->
                            Completable.error(NotLoggedInFailure())
                        is VpnConnection.UpdateServersResponse.UnableToUpdateServers ->
                            Completable.error((UnableToUpdateServerListFailure(throwable = response.throwable)))
                        else -> Completable.error((UnableToUpdateServerListFailure()))
                    }
                }
    }
}

/**
 * Applies to the geo-location call only; the value is in seconds, matching the TimeUnit passed to
 * timeout.
 */
private const val IPGEO_CALL_TIMEOUT_SECONDS = 5L
