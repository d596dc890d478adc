/*
 * Singleton function object used as the error callback of the user-configuration subscription. It
 * casts its argument to Throwable, passes it with a prefixed localized message to mr.a_2.g and
 * returns v_2.a.
 */
package support.ui;

import dn.l_2;

import en.p_2;

import mr.a_2;

import qm.v_2;

final class SupportViewModelErrorLogger extends p_2 implements l_2 {

    public static final SupportViewModelErrorLogger instance = new SupportViewModelErrorLogger();

    SupportViewModelErrorLogger() {
        super(1);
    }

    public final void logError(final Throwable it) {
        a_2.g(it, "Error validating user configuration: " + it.getLocalizedMessage());
    }

    @Override
    public Object invoke(final Object obj) {
        logError((Throwable) obj);
        return v_2.a;
    }
}
