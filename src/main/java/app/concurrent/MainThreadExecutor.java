/*
 * Runs tasks on the Android main thread: execute posts each Runnable to a Handler bound to the
 * main Looper, so the task runs later, never inline inside execute.
 */
package app.concurrent;

import android.os.Handler;
import android.os.Looper;

import org.jetbrains.annotations.NotNull;

import java.util.concurrent.Executor;

public enum MainThreadExecutor implements Executor {
    INSTANCE;

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void execute(@NotNull Runnable runnable) {
        mainHandler.post(runnable);
    }
}
