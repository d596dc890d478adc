/*
 * Error handler for bulk selection updates. Through its single shared instance it passes every
 * Throwable, DataFailure included, to mr.a_2.f, then returns Unit.INSTANCE.
 */
package app.renratix;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ErrorLogger extends Lambda implements Function1 {
    public static final ErrorLogger instance = new ErrorLogger();

    public final void accept(Throwable throwable) {
        mr.a_2.f(throwable);
    }

    ErrorLogger() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        accept((Throwable) obj);
        return Unit.INSTANCE;
    }
}
