/*
 * Chooses between an OpenVPN route that pins a server location and a WireGuard route that clears
 * it, and returns the chosen ChinaOptimizedMode as a Single. connect passes the Boolean from
 * vpnSettingsRepository.getNetwork() to RouteSelector through d(...). It adds
 * connectIfChinaOptimized through m(...) and ends with z(...) given InitializeFailure, a step its
 * null-check label calls onErrorResumeNext. openVpnRoute emits ChinaOptimized after storing a
 * pop's country, city and code, and wireGuardRoute emits DefaultMode after clearing the location.
 * isChinaOptimizedLocation is the shared test.
 */
package app.vpn.china;

import com.telvedex.app.data.gateway.pop.PopSearchGateway;

import dn.Function1;

import en.Intrinsics;
import en.Lambda;

import app.vpn.model.VpnProtocol;

import app.presentation.contract.ConnectionController;
import app.presentation.contract.ServerEditor;

import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import reactive.callback.Completable;
import reactive.callback.Maybe;
import reactive.callback.MaybeSource;
import reactive.callback.Single;
import reactive.callback.SingleSource;

import rm.CollectionsKt;

import app.pops.VpnPop;

import app.sorting.LocationLevel;
import app.sorting.SortOrder;

public final class ChinaOptimizedVpnConnector implements InitializeChinaOptimizedModeInteractor {
    private final ConnectionController vpnSettingsRepository;
    private final ServerEditor locationRepository;
    private final PopSearchGateway searchGateway;

    /**
     * Both are fixed at construction and together make up isChinaOptimizedLocation, so the
     * location part of every decision stays the same for the connector's lifetime.
     */
    private final boolean chinaOptimizedEnabled;
    private final String chinaOptimizedTimeZoneId;

    public ChinaOptimizedVpnConnector(ConnectionController vpnSettingsRepository, ServerEditor locationRepository, PopSearchGateway searchGateway, boolean chinaOptimizedEnabled, String chinaOptimizedTimeZoneId) {
        Intrinsics.f(vpnSettingsRepository, "vpnSettingsRepository");
        Intrinsics.f(locationRepository, "locationRepository");
        Intrinsics.f(searchGateway, "searchGateway");
        Intrinsics.f(chinaOptimizedTimeZoneId, "chinaOptimizedTimeZoneId");
        this.vpnSettingsRepository = vpnSettingsRepository;
        this.locationRepository = locationRepository;
        this.searchGateway = searchGateway;
        this.chinaOptimizedEnabled = chinaOptimizedEnabled;
        this.chinaOptimizedTimeZoneId = chinaOptimizedTimeZoneId;
    }

    @Override
    public Single connect(final boolean chinaOptimizedCheckboxState) {
        Maybe chinaOptimizedModeSource = this.vpnSettingsRepository.getNetwork();
        final class RouteSelector extends Lambda implements Function1 {
            RouteSelector() {
                super(1);
            }

            public final MaybeSource select(Boolean chinaOptimizedMode) {
                Intrinsics.f(chinaOptimizedMode, "chinaOptimizedMode");
                MaybeSource completable;
                if (chinaOptimizedMode.booleanValue()) {
                    // A stored true picks OpenVPN without consulting the time zone or the
                    // checkbox.
                    completable = openVpnRoute().K();
                } else if (chinaOptimizedMode.booleanValue() || !isChinaOptimizedLocation() || !chinaOptimizedCheckboxState) {
                    completable = wireGuardRoute().K();
                } else {
                    completable = openVpnRoute().K();
                }
                return completable;
            }

            @Override
            public Object invoke(Object p0) {
                return select((Boolean) p0);
            }
        }
        Function1 routeSelector = new RouteSelector();
        // The fallback passed to m(...) repeats the location and checkbox test without a stored
        // value. When that test fails it yields DefaultMode without touching any WireGuard
        // settings.
        Single singleM = chinaOptimizedModeSource.d(p0 -> asMaybeSource(routeSelector, p0))
                .m(Single.m(() -> connectIfChinaOptimized(this, chinaOptimizedCheckboxState)))
                .z(Single.w(ChinaOptimizedMode.InitializeFailure.INSTANCE));
        Intrinsics.e(singleM, "onErrorResumeNext(...)");
        return singleM;
    }

    private final Single openVpnRoute() {
        // The protocol goes to OpenVPN and auto-connect to true first. The pop search result is
        // applied only after this completable, through e(...).
        Completable completable = this.vpnSettingsRepository.setListener(VpnProtocol.OPENVPN).c(this.vpnSettingsRepository.setAutoConnect(true));
        Single popsSource = this.searchGateway.searchPops(LocationLevel.COUNTRY, SortOrder.DESC);
        // Prefers the San Francisco pop, otherwise takes the first one found
        final class PopSelector extends Lambda implements Function1 {
            PopSelector() {
                super(1);
            }

            public final SingleSource select(List pops) {
                Intrinsics.f(pops, "pops");
                Iterator iterator = pops.iterator();
                Object next;
                while (true) {
                    if (!iterator.hasNext()) {
                        next = null;
                        break;
                    }
                    next = iterator.next();
                    VpnPop vpnPop = (VpnPop) next;
                    if (Intrinsics.a(vpnPop.getCountryCode(), "US") && Intrinsics.a(vpnPop.getCity(), "San Francisco")) {
                        break;
                    }
                }
                // firstPop is null when no pop matched the preferred city. The list's first
                // element is then stored instead, and an empty list makes pops.get(0) throw
                // IndexOutOfBoundsException.
                VpnPop firstPop = (VpnPop) next;
                if (firstPop == null) {
                    // Country, city and country code are written in that order, then the enabled
                    // flag is set to true before ChinaOptimized is emitted. Both branches run the
                    // same chain on different pops.
                    return locationRepository.setCountry(((VpnPop) pops.get(0)).getCountry()).c(locationRepository.setCity(((VpnPop) pops.get(0)).getCity())).c(locationRepository.setCountryCode(((VpnPop) pops.get(0)).getCountryCode())).c(vpnSettingsRepository.setEnabled(true)).e(Single.w(ChinaOptimizedMode.ChinaOptimized.INSTANCE));
                }
                return locationRepository.setCountry(firstPop.getCountry()).c(locationRepository.setCity(firstPop.getCity())).c(locationRepository.setCountryCode(firstPop.getCountryCode())).c(vpnSettingsRepository.setEnabled(true)).e(Single.w(ChinaOptimizedMode.ChinaOptimized.INSTANCE));
            }

            @Override
            public Object invoke(Object p0) {
                return select((List) p0);
            }
        }
        Function1 popSelector = new PopSelector();
        Single singleR = completable.e(popsSource.r(p0 -> asSingleSource(popSelector, p0)));
        Intrinsics.e(singleR, "andThen(...)");
        return singleR;
    }

    private final Single wireGuardRoute() {
        // Counterpart of the OpenVPN route: the location is cleared instead of stored and the
        // enabled flag goes to false, while auto-connect is not touched.
        Single singleE = this.vpnSettingsRepository.setListener(VpnProtocol.WIREGUARD).c(this.locationRepository.clear()).c(this.vpnSettingsRepository.setEnabled(false)).e(Single.w(ChinaOptimizedMode.DefaultMode.INSTANCE));
        Intrinsics.e(singleE, "andThen(...)");
        return singleE;
    }

    /**
     * Adapts the Function1 selectors to the lambdas given to r(...) and d(...) by casting their
     * result. A selector returning another type would fail with ClassCastException.
     */
    private static final SingleSource asSingleSource(Function1 function, Object value) {
        Intrinsics.f(function, "$tmp0");
        return (SingleSource) function.invoke(value);
    }

    private static final MaybeSource asMaybeSource(Function1 function, Object value) {
        Intrinsics.f(function, "$tmp0");
        return (MaybeSource) function.invoke(value);
    }

    private static final SingleSource connectIfChinaOptimized(ChinaOptimizedVpnConnector connector, boolean chinaOptimizedCheckboxState) {
        Intrinsics.f(connector, "this$0");
        // Example: enabled flag true, zone Asia/Urumqi and checkbox true runs openVpnRoute; if any
        // one of the three is false, DefaultMode is emitted and no settings change.
        boolean shouldEnable = connector.isChinaOptimizedLocation() && chinaOptimizedCheckboxState;
        if (shouldEnable) {
            return connector.openVpnRoute();
        }
        if (!shouldEnable) {
            Single singleW = Single.w(ChinaOptimizedMode.DefaultMode.INSTANCE);
            Intrinsics.e(singleW, "just(...)");
            return singleW;
        }
        throw new NoWhenBranchMatchedException();
    }

    private final boolean isChinaOptimizedLocation() {
        // contains compares with String.equals, so only these exact two ids match and an id such
        // as Asia/Chongqing does not count.
        return this.chinaOptimizedEnabled && CollectionsKt.o("Asia/Shanghai", "Asia/Urumqi").contains(this.chinaOptimizedTimeZoneId);
    }

}
