/*
 * Reads a context's screen density in dots per inch from its display metrics, through one static
 * companion instance.
 */
package app.media;

import android.content.Context;

import en.n_2;

public abstract class DensityHelper {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public final int getDensityDpi(Context context) {
            n_2.f(context, "context");
            return context.getResources().getDisplayMetrics().densityDpi;
        }

        /**
         * The argument is ignored; this constructor only delegates to the private one and is how
         * the static Companion field is created with null.
         */
        public Companion(en.g_2 marker) {
            this();
        }
    }
}
