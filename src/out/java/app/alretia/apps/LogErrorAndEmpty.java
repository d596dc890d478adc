/*
 * Error handler that hands the Throwable to mr.a_2.f and then returns ll.a_2.f() in place of a
 * result; it holds no state, so INSTANCE is shared.
 */
package app.alretia.apps;

import en.n_2;
import en.p_2;

final class LogErrorAndEmpty extends p_2 implements dn.l_2 {
    public static final LogErrorAndEmpty INSTANCE = new LogErrorAndEmpty();

    LogErrorAndEmpty() {
        super(1);
    }

    public final ll.e_2 invoke(Throwable error) {
        n_2.f(error, "it");
        mr.a_2.f(error);
        return ll.a_2.f();
    }

    @Override
    public Object invoke(Object o) {
        return invoke((Throwable) o);
    }
}
