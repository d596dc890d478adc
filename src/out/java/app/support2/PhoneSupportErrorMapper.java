/*
 * Maps any throwable, whatever its type or message, to the shared PhoneSupportResult.Unavailable
 * instance passed to r_2.w.
 */
package app.support2;

import en.n_2;
import en.p_2;

import dn.l_2;

import reactive.callback.r_2;
import reactive.callback.v_2;

final class PhoneSupportErrorMapper extends p_2 implements l_2 {

    public static final PhoneSupportErrorMapper INSTANCE =
            new PhoneSupportErrorMapper();

    PhoneSupportErrorMapper() {
        super(1);
    }

    public final v_2 toUnavailable(Throwable it) {
        n_2.f(it, "it");
        return r_2.w(PhoneSupportResult.Unavailable.INSTANCE);
    }

    @Override
    public Object invoke(Object obj) {
        // The argument must be a Throwable, or the cast throws before any mapping happens.
        return toUnavailable((Throwable)obj);
    }
}
