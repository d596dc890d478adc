/*
 * Singleton one-argument Kotlin function that showVpnMode uses as the save error callback when the
 * kill switch is off; invoke casts to Throwable and passes it to mr.a_2.a.d.
 */
package app.vpnsettings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class PortRetryErrorLogger extends Lambda implements Function1 {
    public static final PortRetryErrorLogger INSTANCE;

    PortRetryErrorLogger() {
        super(1);
    }

    static {
        INSTANCE = new PortRetryErrorLogger();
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
