/*
 * Turns each Boolean from GeoRepository.getStatusFlow into a ConnectResult. For true, it chains an
 * access-token refresh on the VpnConnectionGateway, a reset of the ConnectionController and
 * finally Connected, and ConnectFailureMapper turns errors into Failure2. For false, it yields
 * Disconnected directly. The anonymous function reaches the private fields through the two static
 * accessors.
 */
package app.connection;

import com.telvedex.app.application.gateway.VpnConnectionGateway;

import app.geo.GeoRepository;
import app.presentation.contract.ConnectionController;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import reactive.callback.a_2;
import reactive.callback.e_2;
import reactive.callback.r_2;
import reactive.callback.v_2;

public final class ConnectVpnUseCase implements ConnectAction {

    private final VpnConnectionGateway connectionGateway;
    /**
     * Whatever the field names say, this holds a ConnectionController and the next field holds a
     * GeoRepository; only reset and getStatusFlow are called on them.
     */
    private final ConnectionController settingsRepository;
    private final GeoRepository userAuthenticationGateway;

    public ConnectVpnUseCase(VpnConnectionGateway connectionGateway, ConnectionController settingsRepository, GeoRepository userAuthenticationGateway) {
        Intrinsics.checkNotNullParameter(connectionGateway, "connectionGateway");
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(userAuthenticationGateway, "userAuthenticationGateway");
        this.connectionGateway = connectionGateway;
        this.settingsRepository = settingsRepository;
        this.userAuthenticationGateway = userAuthenticationGateway;
    }

    /**
     * Casts the function's return to v_2; a function returning another type would throw
     * ClassCastException here.
     */
    private static final v_2 applyMapper(Function1 function1, Object p0) {
        return (v_2) function1.invoke(p0);
    }

    @Override
    public r_2 execute() {
        r_2 statusFlow = this.userAuthenticationGateway.getStatusFlow();

        final Function1<Boolean, v_2> function1 = new Function1<Boolean, v_2>() {

            public final v_2 invoke(Boolean bool) {
                Intrinsics.checkNotNullParameter(bool, "isAuthenticated");
                r_2 resumeSingle;
                // Only true contacts the gateway; false skips both the token refresh and the
                // reset.
                if (bool.booleanValue()) {
                    final ConnectVpnUseCase connectVpnUseCase = ConnectVpnUseCase.this;
                    // The steps are chained as token refresh, then the ConnectionController reset
                    // wrapped by a_2.h, then an r_2 holding Connected, so Connected sits last in
                    // the chain.
                    r_2 resetSettings = ConnectVpnUseCase.getConnectionGateway(ConnectVpnUseCase.this).refreshAccessToken().c(a_2.h(() -> resetSettings(connectVpnUseCase))
                            .r()).e(r_2.w(ConnectResult.Connected.instance));
                    final Function1<Throwable, v_2> function12 = ConnectFailureMapper.instance;
                    // The chain is passed to A with the shared ConnectFailureMapper, which turns a
                    // Throwable into a Failure2 result.
                    resumeSingle = resetSettings.A(p0 -> applyFailureMapper(function12, p0));
                    Intrinsics.checkNotNull(resumeSingle);
                } else {
                    resumeSingle = r_2.w(ConnectResult.Disconnected.instance);
                    Intrinsics.checkNotNull(resumeSingle);
                }
                return resumeSingle;
            }

            private static final e_2 resetSettings(ConnectVpnUseCase connectVpnUseCase) {
                return ConnectVpnUseCase.getSettingsRepository(connectVpnUseCase).reset();
            }

            private static final v_2 applyFailureMapper(Function1 function1, Object p0) {
                return (v_2) function1.invoke(p0);
            }
        };


        r_2 map = statusFlow.r(p0 -> applyMapper(function1, p0));
        Intrinsics.checkNotNullExpressionValue(map, "flatMap(...)");
        return map;
    }

    /**
     * Static accessor that lets the anonymous function in execute read the private field; the next
     * method does the same for the ConnectionController.
     */
    public static final VpnConnectionGateway getConnectionGateway(ConnectVpnUseCase connectVpnUseCase) {
        return connectVpnUseCase.connectionGateway;
    }

    public static final ConnectionController getSettingsRepository(ConnectVpnUseCase connectVpnUseCase) {
        return connectVpnUseCase.settingsRepository;
    }
}
