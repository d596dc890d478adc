/*
 * Singleton that AutoStartupPresenter hands errors to when they reach its subscriber. invoke casts
 * the value to Throwable, passes it to mr.a_2.a.d and returns v_2.a.
 */
package vpn.connectonboot;

import dn.l_2;

import en.p_2;

import mr.a_2;

import qm.v_2;

final class ThrowableLogger extends p_2 implements l_2 {

    public static final ThrowableLogger INSTANCE = new ThrowableLogger();

    ThrowableLogger() {
        super(1);
    }

    public final void logError(Throwable throwable) {
        a_2.a.d(throwable);
    }

    @Override
    public Object invoke(Object value) {
        logError((Throwable) value);
        return v_2.a;
    }
}
