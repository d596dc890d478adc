/*
 * Converts resolveHost's Boolean outcome into an e_2 value. The shared instance's invoke casts its
 * argument to Boolean: true yields a_2.f(), and false yields a_2.m with a new Failure carrying the
 * host-update message.
 */
package app.vpn.connect2;

import com.telvedex.app.application.failure.Failure;

import dn.l_2;

import en.n_2;
import en.p_2;

import reactive.callback.a_2;
import reactive.callback.e_2;

import org.jetbrains.annotations.NotNull;

final class SuccessToCompletable extends p_2 implements l_2 {
    public static final SuccessToCompletable instance = new SuccessToCompletable();

    public final e_2 toCompletable(@NotNull Boolean success) {
        n_2.f(success, "success");
        return success.booleanValue() ? a_2.f() : a_2
                .m((Throwable) (new Failure("Unable to update current host")));
    }

    SuccessToCompletable() {
        super(1);
    }

    public Object invoke(Object o) {
        return this.toCompletable((Boolean) o);
    }
}
