/*
 * Two-valued result type with shared Failure and Success instances. Neither carries data and their
 * constructors are private, so a result is tested with instanceof or by reference against the
 * shared instances.
 */
package vpn.config;

import en.DefaultConstructorMarker;

public abstract class Outcome {

    public static final class Failure extends Outcome {
        public static final Failure instance = new Failure();

        private Failure() {
            super(null);
        }
    }

    public static final class Success extends Outcome {
        public static final Success instance = new Success();

        private Success() {
            super(null);
        }
    }

    public Outcome(DefaultConstructorMarker marker) {
        this();
    }

    private Outcome() {
    }
}
