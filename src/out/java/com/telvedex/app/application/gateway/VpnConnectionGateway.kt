package com.telvedex.app.application.gateway

import com.telvedex.app.application.failure.Failure
import reactive.callback.Completable
import reactive.callback.Flowable
import reactive.callback.Single
import app.servers.ServerLocation
import app.vpn.model.ConnectionSettings

/**
 * Gateway to the VPN backend. The nested failures let callers match errors by type, for example
 * NotLoggedInFailure.
 */
interface VpnConnectionGateway {

    /**
     * The server location and the connection settings are passed together on every update.
     */
    fun updateServer(serverLocation: ServerLocation, protocols: ConnectionSettings): Completable
    fun connect(connectionSettings: ConnectionSettings): Completable
    fun disconnect(): Completable
    fun getConnectionTime(): Single<Long>
    fun observeVpnState(): Flowable<VpnState>
    fun getGeoLocation(): Single<GeoLocation>
    fun getProtocols(): Single<List<VpnProtocol>>
    fun getAccountInfo(): Single<AccountInfo>
    fun getServerList(): Single<List<Server>>
    fun getCurrentServer(): Single<ServerLocation>
    fun refreshAccessToken(): Completable

    /**
     * Most of these failures take only an optional message and keep no cause.
     */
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
     * Only this failure and the protocols failure below can carry a cause throwable.
     */
    class UnableToUpdateServerListFailure(message: String? = null, throwable: Throwable? = null) : Failure(message, throwable)
    class UnableToUpdateProtocolsFailure(message: String? = null, throwable: Throwable? = null) : Failure(message, throwable)
    /**
     * This failure and the next take no message, so callers can only match them by type.
     */
    class UpdateServersFailure : Failure()
    class NotConnectedToTheVpnFailure : Failure()
    class UnableToGetConnectionTimeFailure(message: String? = null) : Failure(message)
    class UnableToGetGeoLocationFailure(message: String? = null) : Failure(message)
    class UnableToListenVpnStateFailure(message: String? = null) : Failure(message)
    class InvalidVpnSdkApiConfigurationFailure(message: String? = null) : Failure(message)

}
