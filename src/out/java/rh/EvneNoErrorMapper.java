/*
 * Turns a Throwable into the ll.e_2 that EvneNoScheduler.pingHosts falls back to, putting the
 * error in a new EvneNoStrategyFailure passed to a_2.m.
 */
package rh;

import com.telvedex.app.domain.gateway.workers.EvneNoStrategyGateway;

import dn.l_2;

import en.n_2;
import en.p_2;

import reactive.callback.a_2;

// Wraps any failure in a EvneNoStrategyFailure.
final class EvneNoErrorMapper extends p_2 implements l_2 {
    public static final EvneNoErrorMapper INSTANCE = new EvneNoErrorMapper();

    EvneNoErrorMapper() {
        super(1);
    }

    public final ll.e_2 invoke(Throwable it) {
        n_2.f(it, "it");
        return a_2.m(new EvneNoStrategyGateway.EvneNoStrategyFailure(null, it, 1, null));
    }

    @Override
    public Object invoke(Object o) {
        // Called through l_2 with an Object, which must be a Throwable or the cast fails.
        return invoke((Throwable) o);
    }
}
