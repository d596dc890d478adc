/*
 * Shared stateless Function that returns field b of its argument, which must be an na_2.
 */
package app.util3;

import com.google.android.gms.measurement.internal.na_2;

import java.util.function.Function;

public final class ValueExtractor implements Function {
    public static final ValueExtractor INSTANCE = new ValueExtractor();

    private ValueExtractor() {
    }

    @Override
    public final Object apply(Object o) {
        // Any other argument type throws ClassCastException, and null throws NullPointerException.
        return ((na_2) o).b;
    }
}
