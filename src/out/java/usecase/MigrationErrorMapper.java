/*
 * Singleton function object that turns a Throwable into r_2.w of a MigrationFailure holding it;
 * invoke casts its argument to Throwable so it can serve as the l_2 given to A.
 */
package usecase;

import en.n_2;
import en.p_2;

import dn.l_2;

import reactive.callback.r_2;
import reactive.callback.v_2;

final class MigrationErrorMapper extends p_2 implements l_2 {
    public static final MigrationErrorMapper instance = new MigrationErrorMapper();

    public final v_2 toFailureSingle(Throwable it) {
        n_2.f(it, "it");
        return r_2.w(new MigrationResult.MigrationFailure(it));
    }

    MigrationErrorMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        Throwable p = (Throwable)p1;
        return toFailureSingle(p);
    }
}
