/*
 * Singleton one-argument Kotlin function that setChinaOptimizedVisible uses as the error callback
 * of its settings save; invoke casts to Throwable and passes it to mr.a_2.a.d.
 */
package app.vpnsettings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class SettingsErrorLogger extends Lambda implements Function1 {
    public static final SettingsErrorLogger INSTANCE;

    SettingsErrorLogger() {
        super(1);
    }

    static {
        INSTANCE = new SettingsErrorLogger();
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
