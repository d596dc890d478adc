/*
 * Three singleton outcomes of the review check. Show and NotNow come from ConnectionCountMapper,
 * while Skip stands for an error in ConnectionCountReviewSource, so callers can compare by
 * identity.
 */
package app.connection2;

import en.g_2;

public abstract class ReviewDecision {

    public static final class Show extends ReviewDecision {
        public static final Show INSTANCE = new Show();

        private Show() {
            super(null);
        }
    }

    public static final class NotNow extends ReviewDecision {
        public static final NotNow INSTANCE = new NotNow();

        private NotNow() {
            super(null);
        }
    }

    public static final class Skip extends ReviewDecision {
        public static final Skip INSTANCE = new Skip();

        private Skip() {
            super(null);
        }
    }

    private ReviewDecision() {
    }

    public ReviewDecision(g_2 defaultConstructorMarker) {
        this();
    }
}
