/*
 * Singleton one-argument Kotlin function that hideLoading uses as the error callback of the
 * disconnect-and-logout chain; invoke casts to Throwable and passes it, with a fixed message, to
 * mr.a_2.a.e.
 */
package app.vpnsettings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class LogoutErrorLogger extends Lambda implements Function1 {
    public static final LogoutErrorLogger INSTANCE;

    LogoutErrorLogger() {
        super(1);
    }

    static {
        INSTANCE = new LogoutErrorLogger();
    }

    public final void handle(Throwable th) {
        mr.a_2.a.e(th, "Error while login out");
    }

    @Override
    public Object invoke(Object object) {
        handle((Throwable) object);
        return Unit.INSTANCE;
    }
}
