/*
 * Base type for result states. The only state declared here is Idle, a single instance created
 * when the class initializes.
 */
package app.usecase;

import en.g_2;

public abstract class ResultState {

    public static final class Idle extends ResultState {
        public static final Idle INSTANCE;

        static {
            Idle idle = new Idle();
            INSTANCE = idle;
        }

        private Idle() {
            super(null);
        }
    }

    private ResultState() {}

    public /* synthetic */ ResultState(g_2 defaultConstructorMarker) {
        this();
    }
}
