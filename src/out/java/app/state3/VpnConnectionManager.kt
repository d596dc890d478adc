/*
 * Builds the connect flow for a location: it picks protocol settings, finds a best OpenVPN server,
 * starts the tunnel, records the connection, then reads the external VPN state to choose a
 * ConnectResult. If that state is failed or unknown, it falls back to the account status. Each
 * helper suspends on the first value of the flow it calls. Errors that reach the outer
 * catchAndRecover become a ConnectionFailure carrying the cause.
 */
package app.state3

import app.flow.catchAndRecover
import app.flow.toFlow
import com.velvivia.vpnsdk.domain.gateway.VpnConnectionGateway
import gateway.ExternalVpnStateGateway
import interactor.ProtocolSelection
import interactor.ProtocolSelector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import app.data.source.ConfigSource
import app.auth2.AccountResult
import app.auth2.BestServerResult
import app.auth2.Command2
import app.auth2.ServerConnector
import vpn.config.ConnectionState
import vpn.config.Location
import vpn.config.TunnelConfig
import vpn.config.VpnProtocol
import vpn.config.VpnState

class VpnConnectionManager(
    private val vpnConnectionGateway: VpnConnectionGateway,
    private val setupVpnDomainInteractor: ProtocolSelector,
    private val connectionInfoRepository: ConfigSource,
    private val obtainBestServerDomainInteractor: ServerConnector,
    private val updateAccountDomainInteractor: Command2,
    private val externalVpnStateGateway: ExternalVpnStateGateway,
) : ServerFlowFactory {

    /**
     * flatMapLatest means a new protocol selection cancels any connection attempt still running
     * for the previous one.
     */
    override fun create(
        location: Location,
        protocolSettings: TunnelConfig.OpenVpnConfig,
    ) = setupVpnDomainInteractor.select(protocolSettings)
        .flatMapLatest { selection ->
            when (selection) {
                is ProtocolSelection.Selected -> {
                    val bestServer = findBestServer(location)
                    // A missing best server, including any non-Success lookup result, ends the
                    // flow with Cancelled rather than a failure.
                    if (bestServer == null) {
                        ConnectResult.Cancelled.toFlow()
                    } else {
                        connectSession(bestServer, protocolSettings, selection).toFlow()
                    }
                }
                // Both Skipped and Unsupported stop before any server lookup and report
                // Disconnected.
                ProtocolSelection.Skipped,
                ProtocolSelection.Unsupported,
                -> ConnectResult.Disconnected.toFlow()
            }
        }.catchAndRecover { cause ->
            emit(ConnectResult.ConnectionFailure(cause))
        }

    private suspend fun connectSession(
        bestServer: Location.Server,
        protocolSettings: TunnelConfig.OpenVpnConfig,
        selection: ProtocolSelection.Selected,
    ): ConnectResult {
        // Only the first value from this gateway call is awaited before the connection is
        // recorded.
        vpnConnectionGateway.c(
            selection.entry,
            bestServer,
            protocolSettings,
            selection.routes,
        ).first()

        saveConnectionInfo(bestServer)

        // Because ExternalStateFlow drops Disconnected and Connecting, first() waits for the first
        // other state, such as Connected, Failed, Unknown or null.
        val state = ExternalStateFlow(externalVpnStateGateway.states())
            .first()

        // Connected or null maps to Idle, while Failed or Unknown defers to the account check.
        return when (state) {
            null,
            is VpnState.Connected,
            is VpnState.Connecting,
            is VpnState.Disconnected,
            -> ConnectResult.Idle
            is VpnState.Failed,
            is VpnState.Unknown,
            -> fetchState()
        }
    }

    /**
     * Takes only the first result, and the safe cast turns any non-Success result into null.
     */
    private suspend fun findBestServer(location: Location): Location.Server? {
        return (obtainBestServerDomainInteractor.connect(
            location,
            VpnProtocol.OpenVpn,
        ).first() as? BestServerResult.Success)?.server
    }

    /**
     * The record stamps the current wall-clock time and OpenVpn, and collect() drains the returned
     * flow so its work completes before the caller continues.
     */
    private suspend fun saveConnectionInfo(exitLocation: Location.Server) {
        ConnectionState.CurrentConnection(
            location = exitLocation,
            timeConnected = System.currentTimeMillis(),
            protocol = VpnProtocol.OpenVpn,
        ).let(connectionInfoRepository::find).collect()
    }

    /**
     * Account outcomes map as follows: active gives Connected, pending gives Connecting, other
     * Success gives InactiveAccountFailure, Unauthenticated gives Disconnected, fetch failure
     * gives VerifyAccountFailure, and anything else gives Connecting.
     */
    private suspend fun fetchState(): ConnectResult {
        return when (val accountResult = updateAccountDomainInteractor.execute()
            .catchAndRecover {
            }.first()) {
            is AccountResult.Success -> {
                val userAccount = accountResult.userAccount
                when {
                    // isActive is checked before isPending, so an account flagged as both counts
                    // as Connected.
                    userAccount.isActive -> ConnectResult.Connected
                    userAccount.isPending -> ConnectResult.Connecting
                    else -> ConnectResult.InactiveAccountFailure(userAccount)
                }
            }

            AccountResult.Unauthenticated -> ConnectResult.Disconnected
            is AccountResult.UnableToGetAccountFailure -> ConnectResult.VerifyAccountFailure(
                accountResult.throwable,
            )

            else -> ConnectResult.Connecting
        }
    }

    // Passes on external VPN states, skipping Disconnected and Connecting.
    class ExternalStateFlow(
        private val flow: Flow<VpnState?>,
    ) : Flow<VpnState?> {

        override suspend fun collect(collector: FlowCollector<VpnState?>) {
            flow.collect(ExternalStateCollector(collector))
        }

        class ExternalStateCollector(
            private val collector: FlowCollector<VpnState?>,
        ) : FlowCollector<VpnState?> {

            override suspend fun emit(value: VpnState?) {
                // A null state is not filtered and passes through to the downstream collector.
                if (!(value is VpnState.Disconnected || value is VpnState.Connecting)) {
                    collector.emit(value)
                }
            }

        }

    }

}
