/*
 * Singleton one-argument Kotlin function that fetchConnectionSettings uses as its error callback;
 * invoke casts to Throwable and passes it to mr.a_2.a.d, so a failed load leaves
 * connectionSettings unchanged.
 */
package app.vpnsettings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ConnectionSettingsErrorLogger extends Lambda implements Function1 {
    public static final ConnectionSettingsErrorLogger INSTANCE;

    ConnectionSettingsErrorLogger() {
        super(1);
    }

    static {
        INSTANCE = new ConnectionSettingsErrorLogger();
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
