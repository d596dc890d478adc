/*
 * Joins three sources through r_2.O with combineToTriple, so their values come out as one q_2 in
 * the order single, second, third.
 */
package app.rx.zip;

import en.n_2;

import qm.q_2;

import reactive.callback.r_2;
import reactive.callback.v_2;

public abstract class ZipSingleKt {
    public static final r_2 zip3(r_2 single, v_2 second, v_2 third) {
        n_2.f(single, "<this>");
        n_2.f(second, "second");
        n_2.f(third, "third");
        r_2 zipped = r_2.O(single, second, third, ZipSingleKt::combineToTriple);
        n_2.e(zipped, "zip(...)");
        return zipped;
    }

    private static final q_2 combineToTriple(Object firstValue, Object secondValue, Object thirdValue) {
        n_2.f(firstValue, "firstValue");
        n_2.f(secondValue, "secondValue");
        n_2.f(thirdValue, "thirdValue");
        return new q_2(firstValue, secondValue, thirdValue);
    }
}
