/*
 * Turns a Throwable into the ll.e_2 that ServerRefreshScheduler.refreshServers falls back to,
 * putting the error in a new ServerRefreshFailure passed to a_2.m.
 */
package rh;

import com.telvedex.app.domain.gateway.workers.ServerRefreshGateway;

import dn.l_2;

import en.n_2;
import en.p_2;

import reactive.callback.a_2;

// Wraps any failure in a ServerRefreshFailure.
final class ServerRefreshErrorMapper extends p_2 implements l_2 {
    /**
     * One shared instance with no fields, captured by refreshServers on each call.
     */
    public static final ServerRefreshErrorMapper INSTANCE = new ServerRefreshErrorMapper();

    ServerRefreshErrorMapper() {
        super(1);
    }

    public final ll.e_2 invoke(Throwable it) {
        n_2.f(it, "it");
        return a_2.m(new ServerRefreshGateway.ServerRefreshFailure(null, it, 1, null));
    }

    @Override
    public Object invoke(Object o) {
        return invoke((Throwable) o);
    }
}
