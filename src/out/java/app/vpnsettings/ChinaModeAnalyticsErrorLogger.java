/*
 * Singleton one-argument Kotlin function that setToggles uses as the analytics error callback;
 * invoke casts its argument to Throwable and passes it, with a fixed message about the
 * China-optimized-mode toggle event, to mr.a_2.a.e, then returns Unit.
 */
package app.vpnsettings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ChinaModeAnalyticsErrorLogger extends Lambda implements Function1 {
    public static final ChinaModeAnalyticsErrorLogger INSTANCE;

    ChinaModeAnalyticsErrorLogger() {
        super(1);
    }

    static {
        INSTANCE = new ChinaModeAnalyticsErrorLogger();
    }

    public final void handle(Throwable th) {
        mr.a_2.a.e(th, "Error submitting China Otimized Mode toggle analytics event");
    }

    @Override
    public Object invoke(Object object) {
        handle((Throwable) object);
        return Unit.INSTANCE;
    }
}
