/*
 * Turns a Throwable into the ll.e_2 that WorkCancelGateway.enqueueWork falls back to; like
 * CancelAllErrorMapper, it builds a CancelAllWorkFailure from the error for a_2.m.
 */
package rh;

import com.telvedex.app.domain.gateway.workers.WorkManagerGateway;

import dn.l_2;

import en.n_2;
import en.p_2;

import reactive.callback.a_2;

// Wraps any failure in a CancelAllWorkFailure.
final class CancelRefreshErrorMapper extends p_2 implements l_2 {
    public static final CancelRefreshErrorMapper INSTANCE = new CancelRefreshErrorMapper();

    CancelRefreshErrorMapper() {
        super(1);
    }

    public final ll.e_2 invoke(Throwable it) {
        n_2.f(it, "it");
        return a_2.m(new WorkManagerGateway.CancelAllWorkFailure(null, it, 1, null));
    }

    @Override
    public Object invoke(Object o) {
        // Casts and forwards to the typed invoke; other argument types throw ClassCastException.
        return invoke((Throwable) o);
    }
}
