/*
 * Singleton function object turning a Throwable into r_2.w of a SessionStatus.StatusFailure
 * holding it; StatusUseCaseImpl passes it to A after the status mapping.
 */
package usecase;

import en.n_2;
import en.p_2;

import dn.l_2;

import reactive.callback.r_2;
import reactive.callback.v_2;

final class StatusErrorMapper extends p_2 implements l_2 {
    public static final StatusErrorMapper instance = new StatusErrorMapper();

    public final v_2 toFailureStatus(Throwable it) {
        n_2.f(it, "it");
        return r_2.w(new SessionStatus.StatusFailure(it));
    }

    StatusErrorMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        Throwable p = (Throwable)p1;
        return toFailureStatus(p);
    }
}
