/*
 * Validation that accepts every response; the defaults constructor of MirrorInterceptor uses it
 * when no extra validation is given.
 */
package app.net.mirror;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class AlwaysValid extends Lambda implements Function2 {

    public static final AlwaysValid INSTANCE = new AlwaysValid();

    AlwaysValid() {
        super(2);
    }

    public final Boolean validate(int code, String body) {
        return true;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // Unboxes the status code and body text and passes them on.
        return validate(((Number) p1).intValue(), (String) p2);
    }
}
