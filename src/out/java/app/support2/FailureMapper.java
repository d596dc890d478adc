/*
 * Turns a throwable into a UserConfigurationFailure holding its message, passed to r_2.w.
 */
package app.support2;

import dn.l_2;

import en.n_2;
import en.p_2;

import reactive.callback.r_2;
import reactive.callback.v_2;

final class FailureMapper extends p_2 implements l_2 {

    public static final FailureMapper INSTANCE = new FailureMapper();

    FailureMapper() {
        super(1);
    }

    public final v_2 toFailure(Throwable it) {
        n_2.f(it, "it");
        String message = it.getMessage();
        // A throwable without a message yields a failure with an empty message rather than null.
        if (message == null) {
            message = "";
        }
        return r_2.w(new UserConfigurationResult.UserConfigurationFailure(message));
    }

    @Override
    public Object invoke(Object obj) {
        return toFailure((Throwable)obj);
    }
}
