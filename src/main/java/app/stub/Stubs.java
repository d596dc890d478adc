/*
 * Helpers that do nothing: each non-void method returns its Runnable argument, false or null, and
 * each void method has an empty body. INSTANCE is the single instance, because the constructor is
 * private.
 */
package app.stub;

/**
 * No-op placeholders: every method hands back its input or a neutral value.
 */
public final class Stubs {

    public static final Stubs INSTANCE = new Stubs();

    private Stubs() {}

    public static final Runnable traceRunnable(Runnable runnable, String tag) {
        return runnable;
    }

    public static final void release(Object o) {}

    public static final boolean isDebug() {
        return false;
    }

    public static final void logError(Object requestId, Throwable th) {
    }

    public static final Object lookupService(String name) {
        return null;
    }

    public static final Object getField(Object obj, String name) {
        return null;
    }
}
