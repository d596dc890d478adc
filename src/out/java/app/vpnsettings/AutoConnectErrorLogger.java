/*
 * Singleton one-argument Kotlin function that setNotificationsEnabled uses as the error callback
 * for its settings save; invoke casts its argument to Throwable, passes it to mr.a_2.a.d, and
 * returns Unit.
 */
package app.vpnsettings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class AutoConnectErrorLogger extends Lambda implements Function1 {
    public static final AutoConnectErrorLogger INSTANCE;

    AutoConnectErrorLogger() {
        super(1);
    }

    static {
        INSTANCE = new AutoConnectErrorLogger();
    }

    public final void handle(Throwable th) {
        mr.a_2.a.d(th);
    }

    @Override
    public Object invoke(Object object) {
        handle((Throwable) object);
        return Unit.INSTANCE;
    }
}
