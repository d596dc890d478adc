/*
 * Wraps the phone list from the gateway in a ContactSupportPhonesResult.Success and emits it as a
 * Single. invoke casts its argument to List, so a value of any other type fails with
 * ClassCastException.
 */
package support;

import reactive.callback.Single;
import reactive.callback.SingleSource;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class PhonesToSuccessMapper extends Lambda implements Function1 {
    public static final PhonesToSuccessMapper instance = new PhonesToSuccessMapper();

    public final SingleSource toSuccess(List contactSupportNumbers) {
        return Single.just(new ContactSupportPhonesResult.Success(contactSupportNumbers));
    }

    PhonesToSuccessMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        return toSuccess((List) value);
    }
}
