/*
 * Singleton one-argument Kotlin function that ConnectionSettingsPresenter.start() uses as the
 * account e-mail error callback; invoke casts its argument to Throwable, passes it to mr.a_2.a.d,
 * and returns Unit.
 */
package app.vpnsettings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class AccountEmailErrorLogger extends Lambda implements Function1 {
    public static final AccountEmailErrorLogger INSTANCE;

    AccountEmailErrorLogger() {
        super(1);
    }

    static {
        INSTANCE = new AccountEmailErrorLogger();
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
