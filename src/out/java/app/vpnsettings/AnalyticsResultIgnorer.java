/*
 * Singleton one-argument Kotlin function that setToggles uses as the success callback for the
 * China-optimized-mode analytics event; invoke casts its argument to AnalyticsResult, does nothing
 * with it, and returns Unit, so only analytics failures lead anywhere.
 */
package app.vpnsettings;

import analytics.AnalyticsResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class AnalyticsResultIgnorer extends Lambda implements Function1 {
    public static final AnalyticsResultIgnorer INSTANCE;

    AnalyticsResultIgnorer() {
        super(1);
    }

    static {
        INSTANCE = new AnalyticsResultIgnorer();
    }

    public final void handle(AnalyticsResult analyticsResult) {
    }

    @Override
    public Object invoke(Object object) {
        handle((AnalyticsResult) object);
        return Unit.INSTANCE;
    }
}
