/*
 * Turns a count of successful connections into a ReviewDecision, used as the mapping step in
 * ConnectionCountReviewSource.
 */
package app.connection2;

import dn.l_2;

import en.n_2;
import en.p_2;

final class ConnectionCountMapper extends p_2 implements l_2 {
    public static final ConnectionCountMapper INSTANCE = new ConnectionCountMapper();

    ConnectionCountMapper() {
        super(1);
    }

    // Asks for a review at the fixed thresholds and after every 300 successful connections.
    public final ReviewDecision invoke(Integer it) {
        n_2.f(it, "it");
        // 20, 100 and 200 match the threshold list and give Show; 600 is positive and divisible by
        // 300, so it also gives Show; 0 and 250 give NotNow.
        return ReviewThresholds.getValues().contains(it) ? ReviewDecision.Show.INSTANCE : it.intValue() > 0 && it.intValue() % 300 == 0 ? ReviewDecision.Show.INSTANCE : ReviewDecision.NotNow.INSTANCE;
    }

    @Override
    public Object invoke(Object o) {
        // Casts to Integer, so a non-Integer argument throws ClassCastException.
        return invoke((Integer) o);
    }
}
