/*
 * Relays a task's cancellation to an OnCanceledListener on a chosen executor by way of
 * CanceledRunnable.
 */
package tasks;

import java.util.concurrent.Executor;

/**
 * Reports when a listening {@link Task} has been cancelled.
 */
/* package */ final class CanceledTaskListener implements OnCompleteListener {
    private final Executor executor;
    private OnCanceledListener listener;
    private final Object lock = new Object();

    @Override
    public final void onComplete(final Task task) {
        // Completions other than cancellation are ignored.
        if (task.isCanceled()) {
            // The null check runs under the lock but execute does not; CanceledRunnable repeats
            // the check under the same lock before calling the listener.
            synchronized (lock) {
                if (listener == null) return;
            }
            executor.execute(new CanceledRunnable(this));
        }
    }

    public CanceledTaskListener(final Executor executor, final OnCanceledListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    /**
     * Accessors used by CanceledRunnable to reach the listener and its lock.
     */
    static OnCanceledListener getListener(final CanceledTaskListener owner) {
        return owner.listener;
    }

    static Object getLock(final CanceledTaskListener owner) {
        return owner.lock;
    }
}
