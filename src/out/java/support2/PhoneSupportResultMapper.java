/*
 * Singleton function that unpacks a three-part value into a timezone, a start hour and an end
 * hour. It wraps a PhoneSupportAvailability built from these with r_2.w.
 */
package support2;

import app.support.config.PhoneSupportAvailability;

import dn.l_2;

import en.p_2;

import reactive.callback.r_2;
import reactive.callback.v_2;

import qm.q_2;

/**
 * Mapper class for mapping a Triple of a String and two numbers
 * into a Single containing a PhoneSupportAvailability instance.
 *
 */
final class PhoneSupportResultMapper extends p_2 implements l_2 {

    public static final PhoneSupportResultMapper INSTANCE;

    public final v_2 mapResultTriple(q_2 resultTriple) {
        String timezone = (String) resultTriple.d();
        Object second = resultTriple.e();
        // Accepts any Number: a Long 9 gives 9, and a Double 9.7 is truncated by intValue to 9.
        int defaultStartHour = ((Number) second).intValue();
        Object third = resultTriple.f();
        int defaultEndHour = ((Number) third).intValue();
        // Hours are passed on with no range check, in the order timezone, start, end that the
        // constructor receives.
        return r_2.w(new PhoneSupportAvailability(timezone, defaultStartHour, defaultEndHour));
    }

    PhoneSupportResultMapper() {
        super(1);
    }

    static {
        PhoneSupportResultMapper instance = new PhoneSupportResultMapper();
        INSTANCE = instance;
    }

    @Override
    public Object invoke(Object p1) {
        return mapResultTriple((q_2) p1);
    }
}
