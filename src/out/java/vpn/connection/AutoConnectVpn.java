/*
 * Decides from a stored flag whether to auto-connect, and builds the connection chain. execute
 * reads a Boolean from ConnectionController.getUser and hands it to the local AutoConnectToggle,
 * which either emits Idle or calls connectWhenNetworkAvailable. Any error from the settings read
 * or the connect chain is routed through AutoConnectErrorMapper into an UnableToConnectFailure
 * state. The connect chain gates on NetworkAvailabilityCheck, retries it with NetworkRetryHandler,
 * then runs the token refresh and a connect that ConnectRetryHandler retries. Every delay and
 * retry number comes from the AutoConnectConfig passed to execute.
 */
package vpn.connection;

import com.telvedex.app.application.gateway.VpnConnectionGateway;

import app.presentation.contract.ConnectionController;
import app.vpn.connection.VpnConnectionSource;
import kotlin.NoWhenBranchMatchedException;
import network.check.NetworkStatusProvider;

import java.util.concurrent.TimeUnit;

public final class AutoConnectVpn implements ConnectionExecutor {

    /**
     * getUser on this controller supplies the Boolean that AutoConnectToggle branches on.
     */
    private final ConnectionController settingsRepository;
    private final NetworkStatusProvider networkCapabilitiesGateway;
    private final VpnConnectionSource connectToVpnService;
    private final VpnConnectionGateway connectionGateway;

    public AutoConnectVpn(ConnectionController vpnSettingsRepository, NetworkStatusProvider networkCapabilitiesGateway, VpnConnectionSource connectToVpnService, VpnConnectionGateway vpnConnectionGateway) {
        en.n_2.f(vpnSettingsRepository, "vpnSettingsRepository");
        en.n_2.f(networkCapabilitiesGateway, "networkCapabilitiesGateway");
        en.n_2.f(connectToVpnService, "connectToVpnService");
        en.n_2.f(vpnConnectionGateway, "vpnConnectionGateway");
        this.settingsRepository = vpnSettingsRepository;
        this.networkCapabilitiesGateway = networkCapabilitiesGateway;
        this.connectToVpnService = connectToVpnService;
        this.connectionGateway = vpnConnectionGateway;
    }

    @Override
    public ll.r_2 execute(final AutoConnectConfig configuration) {
        en.n_2.f(configuration, "configuration");
        ll.r_2 settings = this.settingsRepository.getUser();
        // This is a local class so it can reach both the enclosing instance and the configuration
        // argument. FALSE yields Idle without touching the network check, the gateway or the VPN
        // service.
        final class AutoConnectToggle extends en.p_2 implements dn.l_2 {
            public final ll.v_2 toConnectionState(Boolean autoConnectEnabled) {
                en.n_2.f(autoConnectEnabled, "autoConnectEnabled");
                ll.r_2 connectionState;
                if (en.n_2.a(autoConnectEnabled, Boolean.TRUE)) {
                    connectionState = AutoConnectVpn.this.connectWhenNetworkAvailable(configuration);
                } else {
                    if (!en.n_2.a(autoConnectEnabled, Boolean.FALSE)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    connectionState = ll.r_2.w(VpnConnectionState.Idle.INSTANCE);
                    en.n_2.e(connectionState, "just(...)");
                }
                return connectionState;
            }

            AutoConnectToggle() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                return toConnectionState((Boolean) o);
            }
        }
        dn.l_2 autoConnectToggle = new AutoConnectToggle();
        // The on/off decision and the chain it picks are both produced from the settings value, so
        // errors from either the read or the connect chain reach the mapper below.
        ll.r_2 settingsState = settings.r(o -> applyAutoConnect(autoConnectToggle, o));

        dn.l_2 errorMapper = AutoConnectErrorMapper.INSTANCE;
        // The step is labelled onErrorResumeNext, and the mapper replaces an error with
        // UnableToConnectFailure carrying the throwable, so a failure reaches subscribers as a
        // state value.
        ll.r_2 result = settingsState.A(o -> applyErrorResume(errorMapper, o));
        en.n_2.e(result, "onErrorResumeNext(...)");
        return result;
    }

    /**
     * Casts whatever the function object returns to the type the chain step needs, so a result of
     * another type fails here with ClassCastException. The other apply helpers follow the same
     * pattern.
     */
    private static ll.v_2 applyAutoConnect(dn.l_2 function, Object o) {
        en.n_2.f(function, "$tmp0");
        return (ll.v_2) function.invoke(o);
    }

    private static ll.v_2 applyErrorResume(dn.l_2 function, Object o) {
        en.n_2.f(function, "$tmp0");
        return (ll.v_2) function.invoke(o);
    }

    // Waits for the network (with retries), pauses, refreshes the gateway, then connects with retries.
    private ll.r_2 connectWhenNetworkAvailable(final AutoConnectConfig config) {
        // A false value becomes a NetworkNotAvailableFailure through NetworkAvailabilityCheck,
        // which gives the network retry step an error to work on.
        ll.r_2 networkAvailable = this.networkCapabilitiesGateway.isNetworkAvailable();

        dn.l_2 networkCheck = NetworkAvailabilityCheck.INSTANCE;
        ll.a_2 networkReady = networkAvailable.s(o -> applyNetworkCheck(networkCheck, o));

        // The network retries use the network settings in config. The connect step later uses its
        // own ConnectRetryHandler with separate count and delay.
        dn.l_2 retryHandler = new NetworkRetryHandler(config);
        // Captured so the static helpers below can reach the private gateway and service.
        AutoConnectVpn autoConnect = this;
        // Order matters. The pause, the token refresh and the connect follow only once the network
        // step completes; if it still fails after its retries, they are skipped and the error goes
        // to the mapper in execute. Connecting is emitted after the connect finishes, so it ends
        // the chain rather than starting it. For example, if getConnectDelay() returns 1500, the
        // pause is 1500 ms. The refresh and connect are built inside lambdas, so they are not
        // called while this method assembles the chain.
        ll.r_2 connecting = networkReady.u(o -> applyNetworkRetry(retryHandler, o))

                .c(ll.a_2.A(config.getConnectDelay(), TimeUnit.MILLISECONDS))

                .c(ll.a_2.h(() -> getConnectionStatus(autoConnect)))

                .c(ll.a_2.h(() -> connectWithRetry(autoConnect, config)))

                .e(ll.r_2.w(VpnConnectionState.Connecting.INSTANCE));

        en.n_2.e(connecting, "andThen(...)");
        return connecting;
    }

    private static ll.e_2 applyNetworkCheck(dn.l_2 function, Object o) {
        en.n_2.f(function, "$tmp0");
        return (ll.e_2) function.invoke(o);
    }

    private static nq.a_2 applyNetworkRetry(dn.l_2 function, Object o) {
        en.n_2.f(function, "$tmp0");
        return (nq.a_2) function.invoke(o);
    }

    /**
     * Calls refreshAccessToken on the gateway and passes on the result of its r step. It sits
     * between the pause and the connect.
     */
    private static ll.e_2 getConnectionStatus(AutoConnectVpn owner) {
        en.n_2.f(owner, "this$0");
        return owner.connectionGateway.refreshAccessToken().r();
    }

    /**
     * Each connect goes through VpnConnectionSource.connect. Failures are retried per
     * ConnectRetryHandler using the connect counts from configuration, independent of the network
     * retries.
     */
    private static ll.e_2 connectWithRetry(AutoConnectVpn owner, final AutoConnectConfig configuration) {
        en.n_2.f(owner, "this$0");
        en.n_2.f(configuration, "$configuration");
        ll.a_2 connecting = owner.connectToVpnService.connect();
        dn.l_2 retryHandler = new ConnectRetryHandler(configuration);
        return connecting.u(o -> applyConnectRetry(retryHandler, o));
    }

    private static nq.a_2 applyConnectRetry(dn.l_2 function, Object o) {
        en.n_2.f(function, "$tmp0");
        return (nq.a_2) function.invoke(o);
    }

    /**
     * Static entry point to the private chain for code outside the class; it takes the same
     * configuration that execute would pass.
     */
    public static final ll.r_2 accessConnectWhenNetworkAvailable(AutoConnectVpn owner, AutoConnectConfig configuration) {
        return owner.connectWhenNetworkAvailable(configuration);
    }
}
