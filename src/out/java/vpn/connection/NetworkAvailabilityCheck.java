/*
 * Turns the network-available flag into the gate for AutoConnectVpn's connect chain. TRUE yields
 * ll.a_2.f() and lets the chain move on, while FALSE yields a result carrying a
 * NetworkNotAvailableFailure, which the network retry step works on. A value equal to neither
 * constant throws NoWhenBranchMatchedException.
 */
package vpn.connection;

import com.telvedex.app.data.failure.NetworkNotAvailableFailure;

import kotlin.NoWhenBranchMatchedException;

final class NetworkAvailabilityCheck extends en.p_2 implements dn.l_2 {
    public static final NetworkAvailabilityCheck INSTANCE = new NetworkAvailabilityCheck();

    public final ll.e_2 checkNetwork(Boolean isNetworkAvailable) {
        en.n_2.f(isNetworkAvailable, "isNetworkAvailable");
        ll.a_2 result;
        if (en.n_2.a(isNetworkAvailable, Boolean.TRUE)) {
            result = ll.a_2.f();
        } else {
            if (!en.n_2.a(isNetworkAvailable, Boolean.FALSE)) {
                throw new NoWhenBranchMatchedException();
            }
            result = ll.a_2.m(new NetworkNotAvailableFailure());
        }
        return result;
    }

    NetworkAvailabilityCheck() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        return checkNetwork((Boolean) o);
    }
}
