/*
 * Builds the chain that connect() returns, in this order: the status flow checked by
 * AuthenticatedCheckMapper, a getCurrentServer step checked by VpnPreparedCheckMapper, a
 * getLocation step, and a getState step. ConnectionStarter reads the combined getLocation and
 * getState results as a pair and picks a location-specific or a plain gateway connect. The
 * getCities and success-counter steps are chained after the connection. The six collaborators are
 * fixed at construction and shared by every connect() call.
 */
package app.connection3;

import app.data.SuccessCounter;
import app.geo.GeoDataSource;
import app.geo.GeoRepository;
import app.mapper.SettingsMapper;
import app.presentation.contract.ConnectionController;
import app.presentation.contract.ServerEditor;
import app.servers.CityCountryServerLocation;
import app.servers.CountryServerLocation;
import app.servers.Server;
import app.servers.ServerLocation;
import app.vpn.connection.VpnConnectionSource;
import app.vpn.model.ConnectionSettings;
import app.vpn.model.LocationPreferences;

import com.telvedex.app.application.gateway.VpnConnectionGateway;

import dn.l_2;

import en.n_2;
import en.p_2;

import km.c_2;

import reactive.callback.a_2;
import reactive.callback.e_2;
import reactive.callback.r_2;
import reactive.callback.v_2;

public final class ConnectUseCase implements VpnConnectionSource {
    private final VpnConnectionGateway connectionGateway;
    /**
     * Only getStatusFlow is used from it, as the first step of every connect() chain.
     */
    private final GeoRepository authenticationGateway;
    private final ConnectionController vpnSettingsRepository;
    private final ServerEditor locationRepository;
    /**
     * Its incrementSuccessCounter() is called each time connect() runs.
     */
    private final SuccessCounter connectionCountRegisterRepository;
    private final GeoDataSource analyticsGateway;

    public ConnectUseCase(VpnConnectionGateway connectionGateway, GeoRepository authenticationGateway, ConnectionController vpnSettingsRepository, ServerEditor locationRepository, SuccessCounter connectionCountRegisterRepository, GeoDataSource analyticsGateway) {
        n_2.f(connectionGateway, "connectionGateway");
        n_2.f(authenticationGateway, "authenticationGateway");
        n_2.f(vpnSettingsRepository, "vpnSettingsRepository");
        n_2.f(locationRepository, "locationRepository");
        n_2.f(connectionCountRegisterRepository, "connectionCountRegisterRepository");
        n_2.f(analyticsGateway, "analyticsGateway");
        this.connectionGateway = connectionGateway;
        this.authenticationGateway = authenticationGateway;
        this.vpnSettingsRepository = vpnSettingsRepository;
        this.locationRepository = locationRepository;
        this.connectionCountRegisterRepository = connectionCountRegisterRepository;
        this.analyticsGateway = analyticsGateway;
    }

    /**
     * Applies a mapper to one item and casts the result to e_2. A mapper that returns any other
     * type throws ClassCastException here.
     */
    private static final e_2 _init_$lambda$0(l_2 tmp0, Object p0) {
        n_2.f(tmp0, "$tmp0");
        return (e_2) tmp0.invoke(p0);
    }

    /**
     * getCurrentServer is read only when this lambda is invoked, not while connect() assembles the
     * chain.
     */
    private static final v_2 _init_$lambda$1(ConnectUseCase this$0) {
        n_2.f(this$0, "this$0");
        return this$0.connectionGateway.getCurrentServer();
    }

    /**
     * Same apply-and-cast helper, used for VpnPreparedCheckMapper.
     */
    private static final e_2 _init_$lambda$2(l_2 tmp0, Object p0) {
        n_2.f(tmp0, "$tmp0");
        return (e_2) tmp0.invoke(p0);
    }

    private static final v_2 _init_$lambda$3(ConnectUseCase this$0) {
        n_2.f(this$0, "this$0");
        return this$0.vpnSettingsRepository.getLocation();
    }

    /**
     * Static accessor through which the local ConnectionStarter reaches the private gateway field.
     */
    public static final VpnConnectionGateway access$getConnectionGateway$p(ConnectUseCase connectUseCase) {
        return connectUseCase.connectionGateway;
    }

    private static final v_2 connect$lambda$3(ConnectUseCase this$0) {
        n_2.f(this$0, "this$0");
        return this$0.locationRepository.getState();
    }

    @Override // app.vpn.connection.VpnConnectionSource
    public a_2 connect() {
        r_2 statusFlow = this.authenticationGateway.getStatusFlow();

        // The getCurrentServer call sits inside a lambda given to r_2.m, so connect() itself does
        // not call it. In the chain it follows the authentication check.
        r_2 authenticatedResult = statusFlow.s(o -> _init_$lambda$0(AuthenticatedCheckMapper.INSTANCE, o)).e(r_2.m(() -> _init_$lambda$1(this)));

        // getLocation is likewise wrapped in a lambda and placed after the VpnPreparedCheckMapper
        // step.
        r_2 vpnPrepared = authenticatedResult.s(o -> _init_$lambda$2(VpnPreparedCheckMapper.INSTANCE, o)).e(r_2.m(() -> _init_$lambda$3(this)));
        n_2.e(vpnPrepared, "andThen(...)");

        r_2 single = r_2.m(() -> connect$lambda$3(this));
        n_2.e(single, "defer(...)");
        // ConnectionStarter casts the first pair element to ConnectionSettings and the second to
        // LocationPreferences. If either producer yields another type, the cast throws
        // ClassCastException.
        r_2 settingsAndLocation = c_2.a(vpnPrepared, single);

        // Connects to the chosen country or city, otherwise with the settings alone.
        class ConnectionStarter extends p_2 implements l_2 {
            ConnectionStarter() {
                super(1);
            }

            /**
             * For example, preferences whose server location is a CityCountryServerLocation lead
             * to connectToLocation(location, settings). Any other ServerLocation type, or null,
             * fails both instanceof tests, so connect(settings) is called and the location is
             * dropped.
             */
            public final e_2 start(qm.l_2 pair) {
                n_2.f(pair, "pair");
                Object first = pair.c();
                n_2.e(first, "<get-first>(...)");
                ConnectionSettings settings = (ConnectionSettings) first;
                Object second = pair.d();
                n_2.e(second, "<get-second>(...)");
                Server server = SettingsMapper.toServer((LocationPreferences) second);
                ServerLocation location = server.getLocation();
                return (location instanceof CountryServerLocation || location instanceof CityCountryServerLocation)
                        ? access$getConnectionGateway$p(ConnectUseCase.this).connectToLocation(server.getLocation(), settings)
                        : access$getConnectionGateway$p(ConnectUseCase.this).connect(settings);
            }

            @Override
            public Object invoke(Object o) {
                return start((qm.l_2) o);
            }
        }

        l_2 starter = new ConnectionStarter();
        a_2 connection = settingsAndLocation.s(o -> _init_$lambda$6(starter, o));
        // getCities() and incrementSuccessCounter() are called right here, each time connect()
        // runs. Unlike the getters wrapped in lambdas above, they are not delayed; only their
        // results are attached after the connection step.
        connection = connection.c(this.analyticsGateway.getCities());

        // The counter step is attached last, after both the connection step and the getCities
        // step.
        a_2 result = connection.c(this.connectionCountRegisterRepository.incrementSuccessCounter().r());
        n_2.e(result, "andThen(...)");
        return result;
    }

    /**
     * Same apply-and-cast helper, used for ConnectionStarter.
     */
    private static final e_2 _init_$lambda$6(l_2 tmp0, Object p0) {
        n_2.f(tmp0, "$tmp0");
        return (e_2) tmp0.invoke(p0);
    }
}
