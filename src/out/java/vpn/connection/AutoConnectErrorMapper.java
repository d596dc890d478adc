/*
 * Turns an error raised during auto-connect into a result holding UnableToConnectFailure, which
 * wraps that throwable, so the failure arrives as a state value instead of an error.
 */
package vpn.connection;

final class AutoConnectErrorMapper extends en.p_2 implements dn.l_2 {
    public static final AutoConnectErrorMapper INSTANCE = new AutoConnectErrorMapper();

    public final ll.v_2 mapError(Throwable it) {
        en.n_2.f(it, "it");
        return ll.r_2.w(new VpnConnectionState.UnableToConnectFailure(it));
    }

    AutoConnectErrorMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        return mapError((Throwable) o);
    }
}
