/*
 * Function1 singleton used as validateUserConfig's error callback; invoke casts its argument to
 * Throwable and passes it to mr.a_2.g, with the throwable's localized message appended to the
 * text.
 */
package app.chat2;

import dn.Function1;
import en.Lambda;
import qm.Unit;

final class UserConfigErrorLogger extends Lambda implements Function1 {
    public static final UserConfigErrorLogger instance = new UserConfigErrorLogger();

    UserConfigErrorLogger() {
        super(1);
    }

    @Override
    public Object invoke(Object p0) {
        this.logError((Throwable)p0);
        return Unit.INSTANCE;
    }

    public final void logError(Throwable error) {
        mr.a_2.g(error, "Error validating user configuration: " + error.getLocalizedMessage());
    }
}
