/*
 * Supplies two Executor helpers. directExecutor returns one shared enum instance that runs each
 * task synchronously on the calling thread. serializing wraps the given executor in a new
 * SerialExecutor on every call.
 */
package app.concurrent;

import org.jetbrains.annotations.NotNull;

import java.util.concurrent.Executor;

public abstract class ExecutorUtils {

    private enum DirectExecutor implements Executor {
        INSTANCE;

        public void execute(@NotNull Runnable runnable) {
            runnable.run();
        }
    }

    @NotNull
    public static Executor directExecutor() {
        return DirectExecutor.INSTANCE;
    }

    @NotNull
    public static Executor serializing(@NotNull Executor executor) {
        return new SerialExecutor(executor);
    }
}
