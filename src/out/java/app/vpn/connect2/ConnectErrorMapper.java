/*
 * Turns an error from the host check into a result value. The shared instance's invoke casts its
 * argument to Throwable and passes it to mr.a_2.a.d, then wraps it in an UpdateCurrentHostFailure
 * handed to r_2.w.
 */
package app.vpn.connect2;

import dn.l_2;

import en.n_2;
import en.p_2;

import reactive.callback.r_2;
import reactive.callback.v_2;

import org.jetbrains.annotations.NotNull;

final class ConnectErrorMapper extends p_2 implements l_2 {

    public static final ConnectErrorMapper instance = new ConnectErrorMapper();

    @NotNull
    public final v_2 toResult(@NotNull Throwable it) {
        n_2.f(it, "it");
        mr.a_2.a.d(it);
        return r_2.w(new ConnectResult.UpdateCurrentHostFailure(it));
    }

    ConnectErrorMapper() {
        super(1);
    }

    public Object invoke(Object o) {
        return this.toResult((Throwable) o);
    }
}
