/*
 * Error handler for searchApps. A DataFailure is dropped without logging, while any other
 * Throwable goes to mr.a_2.g with a fixed message; the view is never notified.
 */
package app.renratix;

import com.vallazo.splittunnelprovider.data.failure.DataFailure;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class SearchErrorHandler extends Lambda implements Function1 {
    public static final SearchErrorHandler instance = new SearchErrorHandler();

    public final void accept(Throwable error) {
        if (!(error instanceof DataFailure)) {
            mr.a_2.g(error, "Error when searching apps");
        }
    }

    SearchErrorHandler() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        accept((Throwable) obj);
        return Unit.INSTANCE;
    }
}
