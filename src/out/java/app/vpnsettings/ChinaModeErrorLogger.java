/*
 * Singleton one-argument Kotlin function that setToggles uses as the error callback for the save
 * and mode-initialization chain; invoke casts to Throwable, passes it to mr.a_2.a.d, and returns
 * Unit.
 */
package app.vpnsettings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ChinaModeErrorLogger extends Lambda implements Function1 {
    public static final ChinaModeErrorLogger INSTANCE;

    ChinaModeErrorLogger() {
        super(1);
    }

    static {
        INSTANCE = new ChinaModeErrorLogger();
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
