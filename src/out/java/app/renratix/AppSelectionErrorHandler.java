/*
 * Handles errors from selectApp's subscription through one shared instance. A DataFailure is
 * dropped silently, and any other Throwable is passed to mr.a_2.g with a fixed message. invoke
 * casts its argument to Throwable and returns Unit.INSTANCE, as Function1 requires.
 */
package app.renratix;

import com.vallazo.splittunnelprovider.data.failure.DataFailure;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class AppSelectionErrorHandler extends Lambda implements Function1 {
    public static final AppSelectionErrorHandler instance = new AppSelectionErrorHandler();

    public final void accept(Throwable error) {
        if (!(error instanceof DataFailure)) {
            mr.a_2.g(error, "Error on app selection");
        }
    }

    AppSelectionErrorHandler() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        accept((Throwable) obj);
        return Unit.INSTANCE;
    }
}
