/*
 * Singleton function object mapping a Boolean session flag to SessionStatus: TRUE gives
 * Authenticated and FALSE gives Unauthenticated. invoke casts its argument to Boolean so
 * StatusUseCaseImpl can hand it to x.
 */
package usecase;

import en.n_2;
import en.p_2;

import dn.l_2;

import kotlin.NoWhenBranchMatchedException;

final class StatusMapper extends p_2 implements l_2 {
    public static final StatusMapper instance = new StatusMapper();

    public final SessionStatus toStatus(Boolean it) {
        n_2.f(it, "it");
        SessionStatus status;
        if (n_2.a(it, Boolean.TRUE)) {
            status = (SessionStatus)SessionStatus.Authenticated.instance;
        } else {
            // A value matching neither TRUE nor FALSE ends in NoWhenBranchMatchedException instead
            // of getting a default status.
            if (!n_2.a(it, Boolean.FALSE)) {
                throw new NoWhenBranchMatchedException();
            }

            status = (SessionStatus)SessionStatus.Unauthenticated.instance;
        }

        return status;
    }

    StatusMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        Boolean p = (Boolean)p1;
        return toStatus(p);
    }
}
