/*
 * Adapts domain-layer flows into the result types of VpnApi, one injected dependency per public
 * method. Each method calls `execute`, `create`, `connect` or `provideCities` on its source, then
 * maps every emitted value to a VpnApi value in a `when` expression with no `else` branch, so the
 * compiler requires a branch for every domain case. `connect` has two stages: it first resolves a
 * LocationSelector to a LocationState, then for a resolved location picks an interactor by
 * TunnelConfig subtype and multihop flag. The class holds no mutable state of its own; listener
 * registration goes to VpnStateListenerRegistry, which is reached through its type rather than
 * through an injected instance.
 */
package app.vpn.state

import app.domain.servers.CitiesFlowProvider
import app.domain.servers.CitiesState
import app.domain.servers.FetchCitiesUseCase
import app.domain.servers.FindCountriesInteractor
import app.domain.servers.FindServersInteractor
import app.domain.servers.UpdateServersState
import app.domain.vpn.FeatureFlagUseCase
import app.domain.vpn.VpnStateResult
import app.flow.ValueFlow
import app.geo.result.GeoCommand
import app.geo.result.GeoResult
import app.state3.ConnectResult
import app.state3.ConnectUseCase
import app.state3.ConnectWithMultihopOpenVpnInteractor
import app.state3.ConnectWithMultihopWireGuardInteractor
import app.state3.ConnectionFlowFactory
import app.state3.ConnectionInfoOutcome
import app.state3.ConnectionState
import app.state3.DisconnectResult
import app.state3.ExternalConfigUseCase
import app.state3.LocationFlowFactory
import app.state3.LocationState
import app.state3.OpenVpnPortsOutcome
import app.state3.PrepareAction
import app.state3.RetryAction
import app.state3.ServerFlowFactory
import app.state3.StopAction
import app.state3.TunnelResult
import configuration.VpnStateListenerRegistry
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import vpn.config.CitySearch
import vpn.config.Location
import vpn.config.LocationSelector
import vpn.config.TunnelConfig

/**
 * Constructor parameter names and their types do not line up one to one, so read each method body
 * to see which dependency feeds it. For example, `updateServers` reads from
 * `getConnectionInfoInteractor`, a StopAction.
 */
class VpnFacadeImpl(
    private val geoLocationInteractor: GeoCommand,
    private val findServersInteractor: FindServersInteractor,
    private val findCitiesInteractor: CitiesFlowProvider,
    private val findCountriesInteractor: FindCountriesInteractor,

    private val updateServersInteractor: FetchCitiesUseCase,
    private val disconnectFromVpnInteractor: PrepareAction,
    private val observeVpnStateInteractor: FeatureFlagUseCase,
    private val getConnectionInfoInteractor: StopAction,

    private val connectWithWireGuardInteractor: ConnectUseCase,
    private val connectWithOpenVpnInteractor: ServerFlowFactory,
    private val connectWithIKEv2Interactor: LocationFlowFactory,

    private val prepareThreatProtectionInteractor: ExternalConfigUseCase,
    private val locationRequestToLocationInteractor: ConnectionFlowFactory,
    private val getOpenVpnAvailablePortsInteractor: RetryAction,
    private val connectWithMultihopOpenVpnInteractor: ConnectWithMultihopOpenVpnInteractor,
    private val connectWithMultihopWireGuardInteractor: ConnectWithMultihopWireGuardInteractor
) : VpnApi {

    /**
     * Each ConnectionInfoOutcome becomes one ConnectionInfoResult. Success forwards
     * `connectionInfo`, and Failure forwards `cause` as Failure2. There is no `catch`, so an
     * exception thrown by the upstream flow reaches the collector unchanged.
     */
    override fun updateServers(): Flow<VpnApi.ConnectionInfoResult> =
        getConnectionInfoInteractor.execute().map { result ->
            when (result) {
                is ConnectionInfoOutcome.Success -> VpnApi.ConnectionInfoResult.Success(result.connectionInfo)
                is ConnectionInfoOutcome.Failure -> VpnApi.ConnectionInfoResult.Failure2(result.cause)
            }
        }

    /**
     * Reads `observeVpnStateInteractor` and converts the domain VpnStateResult from app.domain.vpn
     * into the same-named VpnApi.VpnStateResult. The `VpnApi.` prefix is what tells the two types
     * apart, so keep it when editing these branches.
     */
    override fun disconnect(): Flow<VpnApi.VpnStateResult> =
        observeVpnStateInteractor.execute().map { result ->
            when (result) {
                is VpnStateResult.Success -> VpnApi.VpnStateResult.Success(result.vpnState)
                is VpnStateResult.Failure2 -> VpnApi.VpnStateResult.Failure2(result.cause)
            }
        }

    /**
     * The facade keeps no reference to `trigger`. When, how often and on which coroutine it runs
     * is decided by the registry, and the registration is not tied to this facade instance.
     */
    override fun registerVpnStateListener(trigger: suspend (VpnApi.VpnStateResult) -> Unit) {
        VpnStateListenerRegistry.register(trigger)
    }

    override fun connect(locationRequest: LocationSelector, vpnProtocolSettings: TunnelConfig): Flow<VpnApi.ConnectState> {
        // `flatMapLatest` cancels the inner flow whenever a new LocationState arrives. For
        // example, Loading then Success(location) first yields Unauthorized, then the protocol
        // flow's states. A later Success stops collecting the earlier connection flow and starts a
        // new one.
        return locationRequestToLocationInteractor.create(locationRequest).flatMapLatest { connectionState ->
            when (connectionState) {
                // None of the three non-Success states calls a connect interactor. Each only wraps
                // a single fixed ConnectState: Loading gives Unauthorized, Empty gives NoNetwork,
                // NoLocation gives Offline.
                LocationState.Loading.INSTANCE -> ValueFlow.of(VpnApi.ConnectState.Unauthorized)
                LocationState.Empty.INSTANCE -> ValueFlow.of(VpnApi.ConnectState.NoNetwork)
                LocationState.NoLocation.INSTANCE -> ValueFlow.of(VpnApi.ConnectState.Offline)
                is LocationState.Success -> createConnectFlow(connectionState.location, vpnProtocolSettings)
            }
        }
    }

    // Multihop settings pick the multihop interactor of the same protocol.
    private fun createConnectFlow(location: Location, settings: TunnelConfig): Flow<VpnApi.ConnectState> {
        // Each TunnelConfig subtype has its own result type (TunnelResult, ConnectResult or
        // ConnectionState), but all three end up as VpnApi.ConnectState. The same source name can
        // map differently per protocol: Connected becomes Blocked for WireGuard, Idle for OpenVPN
        // and Completed for IKEv2. A collector therefore cannot infer the protocol or the raw
        // state from a ConnectState alone.
        return when (settings) {
            is TunnelConfig.WireGuardConfig -> {
                // The multihopConnection flag picks the multihop or the single-hop interactor.
                if (settings.multihopConnection) {
                    // Both branches return Flow<TunnelResult>, and the whole `if` expression is
                    // the receiver of `.map` below. Single-hop and multihop WireGuard therefore
                    // share exactly one mapping.
                    connectWithMultihopWireGuardInteractor.connect(location, settings)
                } else {
                    connectWithWireGuardInteractor.connect(location, settings)
                }.map { state: TunnelResult ->
                    when (state) {
                        is TunnelResult.ConnectionFailure ->
                            VpnApi.ConnectState.WireGuardFailed(state.throwable)

                        TunnelResult.Cancelled ->
                            VpnApi.ConnectState.Disconnecting

                        // In this branch ConnectState.Connected is produced only by
                        // TunnelResult.Prepared, while TunnelResult.Connected surfaces as Blocked.
                        TunnelResult.Connected ->
                            VpnApi.ConnectState.Blocked

                        TunnelResult.Disconnected ->
                            VpnApi.ConnectState.Connecting

                        is TunnelResult.InactiveAccountFailure ->
                            VpnApi.ConnectState.InactiveAccount(state.userAccount)

                        TunnelResult.Idle ->
                            VpnApi.ConnectState.Ready

                        TunnelResult.Finished ->
                            VpnApi.ConnectState.Refreshing

                        is TunnelResult.RefreshTokenFailure ->
                            VpnApi.ConnectState.UnableToRefreshToken(state.throwable)

                        // Waiting and Retrying collapse into Unknown, so downstream code cannot
                        // tell these two tunnel states apart.
                        TunnelResult.Waiting,
                        TunnelResult.Retrying ->
                            VpnApi.ConnectState.Unknown

                        TunnelResult.Started ->
                            VpnApi.ConnectState.Idle

                        TunnelResult.Ignored ->
                            VpnApi.ConnectState.Reconnecting

                        TunnelResult.Reset ->
                            VpnApi.ConnectState.Pending

                        TunnelResult.Timeout ->
                            VpnApi.ConnectState.Loading

                        TunnelResult.Paused ->
                            VpnApi.ConnectState.Cancelled

                        TunnelResult.Prepared ->
                            VpnApi.ConnectState.Connected

                        TunnelResult.Ready ->
                            VpnApi.ConnectState.Disconnected

                        TunnelResult.Skipped ->
                            VpnApi.ConnectState.Paused

                        TunnelResult.Done ->
                            VpnApi.ConnectState.Completed

                        // Stopped is the only WireGuard state here whose ConnectState has the same
                        // name.
                        TunnelResult.Stopped ->
                            VpnApi.ConnectState.Stopped

                        is TunnelResult.WireGuardServiceFailure ->
                            VpnApi.ConnectState.ServiceFailure(
                                code = state.code,
                                message = state.reason
                            )
                        is TunnelResult.VerifyAccountFailure ->
                            VpnApi.ConnectState.VerifyAccountFailure(
                                throwable = state.throwable
                            )

                        is TunnelResult.RefreshTokenServiceFailure ->
                            VpnApi.ConnectState.RefreshTokenServiceError(
                                code = state.code,
                                message = state.reason
                            )
                    }
                }
            }

            is TunnelConfig.OpenVpnConfig -> {
                // As with WireGuard, the multihopConnection flag picks the interactor.
                if (settings.multihopConnection) {
                    // Both OpenVPN sources are built with `create` and return Flow<ConnectResult>,
                    // so as with WireGuard a single `.map` covers single-hop and multihop.
                    connectWithMultihopOpenVpnInteractor.create(location, settings)
                } else {
                    connectWithOpenVpnInteractor.create(location, settings)
                }.map { state: ConnectResult ->
                    when (state) {
                        is ConnectResult.ConnectionFailure ->
                            VpnApi.ConnectState.OpenVpnFailed(state.throwable)
                        is ConnectResult.InactiveAccountFailure ->
                            VpnApi.ConnectState.InactiveAccount(state.userAccount)
                        // The OpenVPN mapping has no refresh-token or service-failure cases, so
                        // UnableToRefreshToken, ServiceFailure and RefreshTokenServiceError never
                        // come from this branch. An inactive account or a failed verification
                        // still maps to the same ConnectState types as in the other protocols.
                        ConnectResult.Cancelled ->
                            VpnApi.ConnectState.Ready
                        ConnectResult.Connected ->
                            VpnApi.ConnectState.Idle
                        ConnectResult.Disconnected ->
                            VpnApi.ConnectState.Refreshing
                        ConnectResult.Idle ->
                            VpnApi.ConnectState.Unknown
                        ConnectResult.Connecting ->
                            VpnApi.ConnectState.Paused
                        is ConnectResult.VerifyAccountFailure ->
                            VpnApi.ConnectState.VerifyAccountFailure(state.throwable)
                    }
                }
            }

            is TunnelConfig.Ikev2Config -> {
                // The IKEv2 path does not check a multihop flag; every Ikev2Config goes to
                // `connectWithIKEv2Interactor`.
                connectWithIKEv2Interactor.create(location, settings).map { state ->
                    when (state) {
                        is ConnectionState.ConnectionFailure ->
                            VpnApi.ConnectState.Ikev2Failed(state.cause)
                        // IKEv2 Loading becomes Pending, while IKEv2 Paused becomes Loading.
                        ConnectionState.Loading ->
                            VpnApi.ConnectState.Pending
                        is ConnectionState.InactiveAccountFailure ->
                            VpnApi.ConnectState.InactiveAccount(state.account)
                        ConnectionState.Ready ->
                            VpnApi.ConnectState.Ready
                        is ConnectionState.RefreshTokenFailure ->
                            VpnApi.ConnectState.UnableToRefreshToken(state.cause)
                        ConnectionState.Connected ->
                            VpnApi.ConnectState.Completed
                        ConnectionState.Paused ->
                            VpnApi.ConnectState.Loading
                        ConnectionState.Idle ->
                            VpnApi.ConnectState.Blocked
                        ConnectionState.Connecting ->
                            VpnApi.ConnectState.Idle
                        // Disconnecting and Reconnecting both map to ConnectState.Disconnecting,
                        // so a reconnect looks like a disconnect to collectors.
                        ConnectionState.Disconnecting ->
                            VpnApi.ConnectState.Disconnecting
                        ConnectionState.Disconnected ->
                            VpnApi.ConnectState.Connecting
                        ConnectionState.Cancelled ->
                            VpnApi.ConnectState.Reconnecting
                        ConnectionState.Online ->
                            VpnApi.ConnectState.Cancelled
                        ConnectionState.Stopped ->
                            VpnApi.ConnectState.Stopped
                        ConnectionState.Empty ->
                            VpnApi.ConnectState.Refreshing
                        ConnectionState.Initial ->
                            VpnApi.ConnectState.Paused
                        ConnectionState.Reconnecting ->
                            VpnApi.ConnectState.Disconnecting
                        // Verified and Offline share Unknown, just as Waiting and Retrying do in
                        // the WireGuard branch.
                        ConnectionState.Verified,
                        ConnectionState.Offline ->
                            VpnApi.ConnectState.Unknown
                        is ConnectionState.Ikev2ServiceFailure ->
                            VpnApi.ConnectState.ServiceFailure(
                                code = state.code,
                                message = state.reason
                            )
                        is ConnectionState.VerifyAccountFailure ->
                            VpnApi.ConnectState.VerifyAccountFailure(
                                throwable = state.cause
                            )

                        is ConnectionState.RefreshTokenServiceFailure ->
                            VpnApi.ConnectState.RefreshTokenServiceError(
                                code = state.code,
                                message = state.reason
                            )
                    }
                }
            }
        }
    }

    /**
     * Reads `updateServersInteractor` and maps UpdateServersState to ServerUpdateResult. Several
     * source states share one result, so the mapping cannot be reversed.
     */
    override fun fetchConnectionInfo(): Flow<VpnApi.ServerUpdateResult> =
        updateServersInteractor.execute().map { connectionInfo ->
            when (connectionInfo) {
                // Disconnected is the only state that yields ServerUpdateResult.Success.
                UpdateServersState.Disconnected -> VpnApi.ServerUpdateResult.Success
                UpdateServersState.Reset -> VpnApi.ServerUpdateResult.Empty
                UpdateServersState.Connecting -> VpnApi.ServerUpdateResult.Paused
                UpdateServersState.Connected -> VpnApi.ServerUpdateResult.Retrying
                is UpdateServersState.UnableToUpdateServersFailure -> VpnApi.ServerUpdateResult.Failure2(connectionInfo.throwable)
                is UpdateServersState.UpdateServersServiceFailure -> VpnApi.ServerUpdateResult.ServiceError(
                    code = connectionInfo.code,
                    message = connectionInfo.reason
                )
                UpdateServersState.Idle -> VpnApi.ServerUpdateResult.Idle
                // Loading and Refreshing both yield Started, so a collector sees the same value
                // for either.
                UpdateServersState.Loading -> VpnApi.ServerUpdateResult.Started
                UpdateServersState.Refreshing -> VpnApi.ServerUpdateResult.Started
                UpdateServersState.RefreshSucceeded -> VpnApi.ServerUpdateResult.Finished
                UpdateServersState.UpdatingServers -> VpnApi.ServerUpdateResult.Skipped
                UpdateServersState.ServersUpdated -> VpnApi.ServerUpdateResult.Queued
                // Disconnecting yields Completed, whereas RefreshSucceeded yields Finished.
                UpdateServersState.Disconnecting -> VpnApi.ServerUpdateResult.Completed
                is UpdateServersState.RefreshTokenServiceFailure -> VpnApi.ServerUpdateResult.RefreshTokenError(
                    code = connectionInfo.code,
                    message = connectionInfo.reason
                )
            }
        }

    /**
     * Passes `options` straight to `provideCities`; any filtering by CitySearch happens in the
     * provider.
     */
    override fun findCities(options: CitySearch): Flow<VpnApi.CitiesResult> =
        findCitiesInteractor.provideCities(options).map { citiesState ->
            when (citiesState) {
                // While loading, the collector receives CitiesResult.Empty. An actual Success
                // holding an empty list still arrives as Success, so Empty here signals loading
                // rather than an empty list.
                CitiesState.Loading -> VpnApi.CitiesResult.Empty
                is CitiesState.Success -> VpnApi.CitiesResult.Success(citiesState.cities)
                is CitiesState.Failure2 -> VpnApi.CitiesResult.Failure2(citiesState.throwable)
            }
        }

    /**
     * Reads `getOpenVpnAvailablePortsInteractor` and forwards its ports or failure cause, one
     * output per input.
     */
    override fun fetchOpenVpnPorts(): Flow<VpnApi.OpenVpnPortsResult> =
        getOpenVpnAvailablePortsInteractor.execute().map { connectState ->
            when (connectState) {
                is OpenVpnPortsOutcome.Success -> VpnApi.OpenVpnPortsResult.Success(connectState.openVpnPorts)
                is OpenVpnPortsOutcome.Failure -> VpnApi.OpenVpnPortsResult.Failure2(connectState.cause)
            }
        }

    /**
     * Reads `disconnectFromVpnInteractor` and maps its two DisconnectResult cases onto
     * DisconnectResult.Success and Failure2.
     */
    override fun fetchGeoLocation(): Flow<VpnApi.DisconnectResult> =
        disconnectFromVpnInteractor.execute().map { state ->
            when (state) {
                DisconnectResult.Disconnected -> VpnApi.DisconnectResult.Success
                is DisconnectResult.UnableToDisconnectFailure -> VpnApi.DisconnectResult.Failure2(state.throwable)
            }
        }

    /**
     * Reads `geoLocationInteractor` and is the only method here that ends in `catch`. An exception
     * thrown upstream or inside this `map` becomes one final Failure2 emission, and the flow
     * completes without rethrowing. Exceptions thrown by the collector itself are not caught.
     */
    override fun observeConnectState(): Flow<VpnApi.GeoLocationResult> =
        geoLocationInteractor.execute().map { result ->
            when (result) {
                GeoResult.Cancelled -> VpnApi.GeoLocationResult.Refreshing
                GeoResult.Idle -> VpnApi.GeoLocationResult.Idle
                GeoResult.NotRequested -> VpnApi.GeoLocationResult.Empty
                is GeoResult.Success -> VpnApi.GeoLocationResult.Success(result.geoInfo)
                GeoResult.Loading -> VpnApi.GeoLocationResult.Loading
                // Disabled yields Unauthorized, while the GeoResult Unauthorized case yields
                // Offline, so matching names do not mean matching values.
                GeoResult.Disabled -> VpnApi.GeoLocationResult.Unauthorized
                is GeoResult.UnableToObtainGeoInfoFailure -> VpnApi.GeoLocationResult.Failure2(result.throwable)
                GeoResult.Retrying -> VpnApi.GeoLocationResult.Cancelled
                GeoResult.Unauthorized -> VpnApi.GeoLocationResult.Offline
                GeoResult.Empty -> VpnApi.GeoLocationResult.Expired
                GeoResult.Paused -> VpnApi.GeoLocationResult.NoNetwork
                // Offline becomes Unknown. Note that GeoLocationServiceFailure below forwards only
                // `message`, with no code, unlike RefreshTokenServiceFailure.
                GeoResult.Offline -> VpnApi.GeoLocationResult.Unknown
                is GeoResult.GeoLocationServiceFailure -> VpnApi.GeoLocationResult.ServiceError(
                    message = result.message
                )
                is GeoResult.RefreshTokenServiceFailure -> VpnApi.GeoLocationResult.RefreshTokenError(
                    code = result.code,
                    message = result.reason
                )
            }
        }.catch { cause ->
            emit(VpnApi.GeoLocationResult.Failure2(cause))
        }
}
