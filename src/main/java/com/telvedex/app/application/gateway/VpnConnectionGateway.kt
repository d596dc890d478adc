/*
 * Sets out the VPN operations as RxJava types: Completable for commands, Single for one-shot
 * queries, and Observable for the ongoing connection state. Because it is an interface,
 * implementations decide how the work is done, and callers only combine the returned streams. The
 * nested classes are the named Failure types that callers can match on in onError. Most of them
 * take an optional message. The two update failures can also carry a cause, while
 * UpdateServersFailure and NotConnectedToTheVpnFailure carry neither.
 */
package com.telvedex.app.application.gateway

import com.telvedex.app.application.failure.Failure
import com.telvedex.app.application.model.connection.ConnectionState
import com.telvedex.app.application.model.server.GeoLocationEvent
import com.telvedex.app.application.model.server.Server
import com.telvedex.app.application.model.server.ServerLocation
import com.telvedex.app.application.model.settings.SettingsPreferences
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface VpnConnectionGateway {

    /**
     * Unlike connectWithLocation, this takes no location, and the settings are passed on each
     * call.
     */
    fun connectToFastestServer(settings: SettingsPreferences): Completable
    fun connectWithLocation(location: ServerLocation, settings: SettingsPreferences): Completable
    fun disconnect(): Completable
    fun fetchConnectionGeoInfo(): Single<GeoLocationEvent.IpGeoLocationInfo>
    /**
     * A Single yields one value or one error, so each of these queries runs again only when it is
     * subscribed again.
     */
    fun getConnectedServer(): Single<Server>
    fun getConnectionTime(): Single<Long>
    fun isVpnConnected(): Single<Boolean>
    fun isVpnPrepared(): Single<Boolean>
    /**
     * Unlike the Single queries, this can emit a ConnectionState many times for as long as it is
     * subscribed.
     */
    fun listenToConnectStateChanges(): Observable<ConnectionState>
    fun updateProtocols(): Completable
    fun updateServers(): Completable

    class ExpiredRefreshTokenFailure(message: String? = null) : Failure(message)
    class InvalidRefreshTokenFailure(message: String? = null) : Failure(message)
    class ExpiredAccessTokenFailure(message: String? = null) : Failure(message)
    class InvalidAccessTokenFailure(message: String? = null) : Failure(message)
    class NotLoggedInFailure(message: String? = null) : Failure(message)
    class InvalidApiKeyFailure(message: String? = null) : Failure(message)
    class InvalidSessionFailure(message: String? = null) : Failure(message)
    class UnableToGetConnectedServerFailure(message: String? = null) : Failure(message)
    class TooManyRequestsFailure(message: String? = null) : Failure(message)
    class ServiceFailure(message: String? = null) : Failure(message)
    class RefreshTokenServiceErrorFailure(message: String? = null) : Failure(message)
    class UnableToConnectFailure(message: String? = null) : Failure(message)
    class InvalidLocationFailure(message: String? = null) : Failure(message)
    /**
     * This failure and the next one keep the underlying throwable as their cause, so the original
     * stack trace is preserved.
     */
    class UnableToUpdateServerListFailure(message: String? = null, throwable: Throwable? = null) : Failure(message, throwable)
    class UnableToUpdateProtocolsFailure(message: String? = null, throwable: Throwable? = null) : Failure(message, throwable)
    class UpdateServersFailure : Failure()
    class NotConnectedToTheVpnFailure : Failure()
    class UnableToGetConnectionTimeFailure(message: String? = null) : Failure(message)
    class UnableToGetGeoLocationFailure(message: String? = null) : Failure(message)
    class UnableToListenVpnStateFailure(message: String? = null) : Failure(message)
    class InvalidVpnSdkApiConfigurationFailure(message: String? = null) : Failure(message)

}
