/*
 * Three phone support states, each a single shared instance. Open and Closed come from the hours
 * check and Unavailable from errors. The private constructor keeps subclasses to these nested
 * classes, which go through the g_2 marker constructor.
 */
package app.support2;

import en.g_2;

public abstract class PhoneSupportResult {

    private PhoneSupportResult() {
    }

    public static final class Open extends PhoneSupportResult {
        public static final Open INSTANCE = new Open();
        private Open() {
            super(null);
        }
    }

    public static final class Closed extends PhoneSupportResult {
        public static final Closed INSTANCE = new Closed();
        private Closed() {
            super(null);
        }
    }

    public static final class Unavailable extends PhoneSupportResult {
        public static final Unavailable INSTANCE = new Unavailable();
        private Unavailable() {
            super(null);
        }
    }

    public PhoneSupportResult(g_2 defaultConstructorMarker) {
        this();
    }
}
