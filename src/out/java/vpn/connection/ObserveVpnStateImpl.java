/*
 * Turns the gateway's VPN state stream into a stream of location info and caches geo data between
 * states. execute drops LocationDetailDestination through NotDisconnectedFilter and maps each
 * remaining state with the local StateMapper. LocationMap and ServerEdit states replay the cached
 * connected and reconnecting info. Any other state fetches from the gateway, lets GeoInfoStorer
 * write into those fields, retries, and falls back to UnknownGeoLocation. In this file the cached
 * fields are filled only by GeoInfoStorer after a LocationEdit, LocationPick or ServerList fetch;
 * until then a replay returns the empty info set in the constructor.
 */
package vpn.connection;

import com.telvedex.app.application.gateway.VpnConnectionGateway;

import app.animation.RxExtensionsKt;
import app.navigation2.NavDestination;
import app.servers.GeoLocationInfo;
import app.servers.GeoLocationKt;

import java.util.concurrent.TimeUnit;

public final class ObserveVpnStateImpl implements ObserveVpnState {
    private final VpnConnectionGateway connectionGateway;
    /**
     * Written for LocationEdit and LocationPick states and replayed for LocationMap states.
     */
    private GeoLocationInfo connectedGeoInfo;
    /**
     * Written for ServerList states and replayed for ServerEdit states.
     */
    private GeoLocationInfo reconnectingGeoInfo;

    public ObserveVpnStateImpl(VpnConnectionGateway connectionGateway) {
        en.n_2.f(connectionGateway, "connectionGateway");
        this.connectionGateway = connectionGateway;
        // Both slots start as emptyInfo of the same companion, so a replay before any fetch
        // returns that empty value.
        GeoLocationInfo.IpGeoLocationInfo.GeoInfoMarker companion = GeoLocationInfo.IpGeoLocationInfo.Companion;
        this.connectedGeoInfo = GeoLocationKt.emptyInfo(companion);
        this.reconnectingGeoInfo = GeoLocationKt.emptyInfo(companion);
    }

    @Override
    public ll.l_2 execute() {
        ll.l_2 observeState = this.connectionGateway.observeVpnState().t();
        dn.l_2 notDisconnected = NotDisconnectedFilter.INSTANCE;
        // Filtering happens before mapping, so a LocationDetailDestination never triggers a fetch
        // or a replay.
        ll.l_2 filtered = observeState.C(o -> applyFilter(notDisconnected, o));
        // This is a local class so it can read the enclosing instance's cached fields and gateway
        // directly.
        final class StateMapper extends en.p_2 implements dn.l_2 {
            private GeoLocationInfo applyGeoStore(dn.l_2 function, Object o) {
                en.n_2.f(function, "$tmp0");
                return (GeoLocationInfo) function.invoke(o);
            }

            private ll.o_2 applyUnknownGeo(dn.l_2 function, Object o) {
                en.n_2.f(function, "$tmp0");
                return (ll.o_2) function.invoke(o);
            }

            // Cached geo info is reused for two states; otherwise it is fetched again, stored and retried.
            public final ll.o_2 mapState(NavDestination it) {
                en.n_2.f(it, "it");
                ll.l_2 stateFlow;
                if (it instanceof NavDestination.LocationMapDestination) {
                    stateFlow = ll.l_2.N(ObserveVpnStateImpl.this.connectedGeoInfo);
                } else if (it instanceof NavDestination.ServerEditDestination) {
                    stateFlow = ll.l_2.N(ObserveVpnStateImpl.this.reconnectingGeoInfo);
                } else {
                    // A fresh fetch is built for each such state, so two ServerList states in a
                    // row each fetch and each overwrite the reconnecting slot.
                    ll.l_2 source = ObserveVpnStateImpl.this.connectionGateway.getProtocols().L();
                    // Only ServerList states are passed through delayThen with one second before
                    // their result is used.
                    if (it instanceof NavDestination.ServerListDestination) {
                        TimeUnit unit = TimeUnit.SECONDS;
                        en.n_2.c(source);
                        source = RxExtensionsKt.delayThen(1L, unit, source);
                    }
                    // Created per state, so the storer knows which slot, if any, this destination
                    // writes.
                    dn.l_2 storeGeoInfo = new GeoInfoStorer(it, ObserveVpnStateImpl.this);
                    ll.l_2 stored = source.O(o -> applyGeoStore(storeGeoInfo, o));
                    en.n_2.e(stored, "map(...)");
                    // Storing sits inside the retried stream, so a value that succeeds on a later
                    // attempt is still stored. retryWhenDelayed gets a count of 3 and a delay of 2
                    // seconds.
                    ll.l_2 retried = RxExtensionsKt.retryWhenDelayed(stored, 3, 2L, TimeUnit.SECONDS);
                    dn.l_2 fallback = FallbackToUnknownGeo.INSTANCE;
                    // Errors left after the retries are replaced by UnknownGeoLocation, so a
                    // failed lookup yields an unknown location instead of an error.
                    stateFlow = retried.R(o -> applyUnknownGeo(fallback, o));
                }
                return stateFlow;
            }

            StateMapper() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                return mapState((NavDestination) o);
            }
        }
        dn.l_2 stateMapper = new StateMapper();
        // The step is labelled concatMap, so each state's inner stream, including any ServerList
        // delay and retries, finishes before the next state is handled.
        ll.l_2 result = filtered.k(o -> applyStateMap(stateMapper, o));
        en.n_2.e(result, "concatMap(...)");
        return result;
    }

    private static boolean applyFilter(dn.l_2 function, Object o) {
        en.n_2.f(function, "$tmp0");
        return (Boolean) function.invoke(o);
    }

    private static ll.o_2 applyStateMap(dn.l_2 function, Object o) {
        en.n_2.f(function, "$tmp0");
        return (ll.o_2) function.invoke(o);
    }

    /**
     * These static accessors give the local classes and GeoInfoStorer access to the private
     * fields. Apart from the constructor, the setters are the only writes to the cached slots.
     */
    public static final GeoLocationInfo getReconnectingGeoInfo(ObserveVpnStateImpl owner) {
        return owner.reconnectingGeoInfo;
    }

    public static final VpnConnectionGateway getConnectionGateway(ObserveVpnStateImpl owner) {
        return owner.connectionGateway;
    }

    public static final GeoLocationInfo getConnectedGeoInfo(ObserveVpnStateImpl owner) {
        return owner.connectedGeoInfo;
    }

    public static final void setReconnectingGeoInfo(ObserveVpnStateImpl owner, GeoLocationInfo reconnectingGeoInfo) {
        owner.reconnectingGeoInfo = reconnectingGeoInfo;
    }

    public static final void setConnectedGeoInfo(ObserveVpnStateImpl owner, GeoLocationInfo connectedGeoInfo) {
        owner.connectedGeoInfo = connectedGeoInfo;
    }
}
