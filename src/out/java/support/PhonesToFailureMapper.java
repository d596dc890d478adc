/*
 * Error handler for the phones fetch. It ignores the throwable entirely and emits the shared
 * ContactSupportPhonesResult.Failure, so every kind of error produces the same result.
 */
package support;

import reactive.callback.Single;
import reactive.callback.SingleSource;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class PhonesToFailureMapper extends Lambda implements Function1 {
    public static final PhonesToFailureMapper instance = new PhonesToFailureMapper();

    public final SingleSource toFailure(Throwable it) {
        return Single.just(ContactSupportPhonesResult.Failure.instance);
    }

    PhonesToFailureMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        return toFailure((Throwable) value);
    }
}
