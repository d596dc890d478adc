/*
 * Holds the fixed success counts 20, 100 and 200, at which ConnectionCountMapper always returns
 * Show. The list is built once when the class loads.
 */
package app.connection2;

import java.util.List;

import rm.r_2;

public abstract class ReviewThresholds {
    private static final List<Integer> values;

    static {
        List<Integer> o;
        o = r_2.o(new Integer[]{20, 100, 200});
        values = o;
    }

    public static final List<Integer> getValues() {
        return values;
    }
}
