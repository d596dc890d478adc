/*
 * Connects the VPN only when it is not already connected, first refreshing which API host the
 * settings hold. execute takes a Boolean from the gateway's getConnectionTime and, for each value,
 * returns either VpnAlreadyConnectedFailure or the host check followed by Success.
 * ConnectErrorMapper is supplied to turn a Throwable into UpdateCurrentHostFailure.
 * checkAndUpdateHost feeds the pinged host list from fetchSortedHosts and the current and default
 * hosts from ConnectionSettings to resolveHost. resolveHost may store a new current host, and when
 * no host is in the list the check yields a Failure.
 */
package app.vpn.connect2;

import com.telvedex.app.application.gateway.VpnConnectionGateway;

import app.billing.PingResponse;
import app.data.ConnectionSettings;

import dn.l_2;

import en.n_2;
import en.p_2;

import network.check.HostAvailabilityCheck;

import reactive.callback.a_2;
import reactive.callback.e_2;
import reactive.callback.o_2;
import reactive.callback.r_2;
import reactive.callback.v_2;

import org.jetbrains.annotations.NotNull;

import java.util.List;
import java.util.concurrent.TimeUnit;

public final class ConnectVpnUseCase implements ConnectUseCase {

    private final VpnConnectionGateway vpnGateway;
    private final ConnectionSettings connectionSettingsRepository;
    private final HostAvailabilityCheck evneNoGateway;

    public ConnectVpnUseCase(@NotNull VpnConnectionGateway vpnConnectionGateway,
                             @NotNull ConnectionSettings connectionSettingsRepository,
                             @NotNull HostAvailabilityCheck evneNoGateway) {
        n_2.f(vpnConnectionGateway, "vpnConnectionGateway");
        n_2.f(connectionSettingsRepository, "connectionSettingsRepository");
        n_2.f(evneNoGateway, "evneNoGateway");
        this.vpnGateway = vpnConnectionGateway;
        this.connectionSettingsRepository = connectionSettingsRepository;
        this.evneNoGateway = evneNoGateway;
    }

    @NotNull
    public r_2 execute() {
        // Values from this source are cast to Boolean in ConnectionStatusMapper.invoke, so
        // anything else fails there with ClassCastException.
        r_2 connected = vpnGateway.getConnectionTime();
        final class ConnectionStatusMapper extends p_2 implements l_2 {

            private static final v_2 buildConnectResult(Boolean isConnected, ConnectVpnUseCase useCase) {
                n_2.f(isConnected, "$isConnected");
                n_2.f(useCase, "this$0");
                r_2 result;
                // true short-circuits: no host check is built, and the failure carries no
                // throwable because mask 1 forces it to null.
                if (isConnected) {
                    result = r_2.w(new ConnectResult.VpnAlreadyConnectedFailure(null, 1, null));
                    n_2.e(result, "just(...)");
                } else {
                    // Otherwise the host check from checkAndUpdateHost is joined through e with
                    // the Success result. When the ping list is empty, that check carries the
                    // Failure built by SuccessToCompletable.
                    result = useCase.checkAndUpdateHost().e(r_2.w(ConnectResult.Success.instance));
                    n_2.e(result, "andThen(...)");
                }
                return result;
            }

            private static final v_2 applyToSingle(l_2 function, Object o) {
                n_2.f(function, "$tmp0");
                return (v_2) function.invoke(o);
            }

            @NotNull
            public final v_2 connectIfNeeded(@NotNull Boolean isConnected) {
                n_2.f(isConnected, "isConnected");
                final ConnectVpnUseCase useCase = ConnectVpnUseCase.this;
                r_2 buildResult = r_2.m(()-> buildConnectResult(isConnected, useCase));
                final l_2 errorMapper = ConnectErrorMapper.instance;
                // A receives a function that runs ConnectErrorMapper, so each Throwable passed to
                // it becomes an UpdateCurrentHostFailure result.
                return buildResult.A(o -> applyToSingle(errorMapper, o));
            }

            ConnectionStatusMapper() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                return connectIfNeeded((Boolean) o);
            }
        }

        l_2 connectIfNeeded = new ConnectionStatusMapper();
        // r passes each connection flag from the gateway to ConnectionStatusMapper.
        r_2 result = connected.r(o -> mapToSingle(connectIfNeeded, o));
        n_2.e(result, "flatMap(...)");
        return result;
    }

    /**
     * Adapts a function object for use as a lambda by invoking it and casting the outcome to v_2;
     * any other return type fails with ClassCastException.
     */
    private static final v_2 mapToSingle(l_2 function, Object o) {
        n_2.f(function, "$tmp0");
        return (v_2) function.invoke(o);
    }

    /**
     * Get reachable and sorted by Ping Time Asc list of API Hosts
     */
    private r_2 fetchSortedHosts() {

        ll.l_2 hosts = ll.l_2.L((Iterable) connectionSettingsRepository.getApiHosts());

        /** Helper object for calling pingHost on current Class instance */
        final class PingHostMapper extends p_2 implements l_2 {

            @NotNull
            public final o_2 pingHost(@NotNull String url) {
                n_2.f(url, "url");
                // Each URL is checked with checkReachability, and L yields the o_2 value that the
                // mapping in E consumes.
                return ConnectVpnUseCase.this.evneNoGateway.checkReachability(url).L();
            }

            PingHostMapper() {
                super(1);
            }

            public Object invoke(Object url) {
                return this.pingHost((String) url);
            }
        }

        final l_2 hostCheck = new PingHostMapper();

        // c0 receives ll.l_2.h0 built from getHostTimeout read as milliseconds, so a stored
        // timeout of 500 means 500 ms.
        ll.l_2 pinged = hosts.E(o -> mapToObservable(hostCheck, o))
                .c0(ll.l_2.h0(connectionSettingsRepository.getHostTimeout(), TimeUnit.MILLISECONDS));

        l_2 isSuccessful = IsSuccessfulProperty.instance;
        // C gets a predicate that invokes IsSuccessfulProperty and casts its result to Boolean; a
        // null result fails on unboxing in testPredicate.
        ll.l_2 filtered = pinged.C(o -> (Boolean) testPredicate(isSuccessful, o));

        dn.p_2 comparator = PingTimeComparator.instance;
        // l0 orders the remaining responses with PingTimeComparator. Index 0 of the resulting list
        // is the entry that resolveHost adopts as the new current host.
        r_2 sorted = filtered.l0((o, o1) -> (Integer) compareHosts(comparator, o, o1));
        n_2.e(sorted, "toSortedList(...)");
        return sorted;
    }

    private static final o_2 mapToObservable(l_2 function, Object o) {
        n_2.f(function, "$tmp0");
        return (o_2) function.invoke(o);
    }

    private static final boolean testPredicate(l_2 function, Object o) {
        n_2.f(function, "$tmp0");
        return (Boolean) function.invoke(o);
    }

    private static final int compareHosts(dn.p_2 function, Object o, Object o1) {
        n_2.f(function, "$tmp0");
        return ((Number) function.invoke(o, o1)).intValue();
    }

    private final a_2 checkAndUpdateHost(){

        final ConnectVpnUseCase useCase = this;

        // r_2.O takes the ping list from fetchSortedHosts, lambdas that read the current and
        // default hosts, and a three-argument function that hands all three values to resolveHost.
        r_2 resolved = r_2.O(
                fetchSortedHosts(),
                r_2.u(() -> currentHost(useCase) ),
                r_2.u(() -> defaultHost(useCase) ),
                (hosts, currentHost, defaultHost) -> resolveHost(this, (List<PingResponse>) hosts, (String) currentHost, (String) defaultHost)
        );

        l_2 toCompletable = SuccessToCompletable.instance;
        // s maps resolveHost's Boolean through SuccessToCompletable: true gives a_2.f() and false
        // gives a_2.m wrapping a Failure.
        a_2 checked = resolved.s(o -> mapToCompletable(toCompletable, o));

        n_2.e(checked, "flatMapCompletable(...)");
        return checked;
    }

    private static final String currentHost(ConnectVpnUseCase useCase) {
        n_2.f(useCase, "this$0");
        return useCase.connectionSettingsRepository.getCurrentApiHost();
    }

    private static final String defaultHost(ConnectVpnUseCase useCase) {
        n_2.f(useCase, "this$0");
        return useCase.connectionSettingsRepository.getDefaultApiHost();
    }

    /**
     * Example: with current host "", default "d" and a first entry with host "a", this stores "d",
     * then stores "a", and returns true. With an empty list it still stores "d" but returns false.
     */
    private static final Boolean resolveHost(ConnectVpnUseCase useCase, List<PingResponse> pingList, String currentApiHost, String defaultApiHost) {

        n_2.f(useCase, "this$0");
        n_2.f(pingList, "pingList");
        n_2.f(currentApiHost, "currentApiHost");
        n_2.f(defaultApiHost, "defaultApiHost");

        // The default host is stored before the list is checked, so the current host is set to the
        // default even when the check then fails.
        if (currentApiHost.length() == 0) {
            useCase.connectionSettingsRepository.setCurrentApiHost(defaultApiHost);
            currentApiHost = defaultApiHost;
        }

        // Switch to the fastest reachable host when it differs from the current one.
        if (!pingList.isEmpty()) {

            String newHost = pingList.get(0).getHost();
            // A null host counts as empty, so it never overwrites the current host, yet the method
            // still returns true.
            if(newHost == null) newHost = "";

            if(newHost.length() > 0 && !n_2.a(currentApiHost, newHost)) {
                useCase.connectionSettingsRepository.setCurrentApiHost(newHost);
            }

            return true;
        } else {
            return false;
        }
    }

    private static final e_2 mapToCompletable(l_2 function, Object o){
        n_2.f(function, "$tmp0");
        return (e_2) function.invoke(o);
    }
}
