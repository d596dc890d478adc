/*
 * Relays a task's failure to an OnFailureListener on a chosen executor by way of FailureRunnable,
 * which passes along the task's exception.
 */
package tasks;

import java.util.concurrent.Executor;

/**
 * Reports when a listening {@link Task} has been completed with an error.
 */
/* package */ final class FailureTaskListener implements OnCompleteListener {
    private final Executor executor;
    private OnFailureListener listener;
    private final Object lock = new Object();

    @Override
    public final void onComplete(final Task task) {
        // A failure is any completion that is neither successful nor cancelled; a cancelled task
        // is unsuccessful yet skipped here.
        if (!task.isSuccessful() && !task.isCanceled()) {
            // Only the null check is locked; FailureRunnable checks the listener again under the
            // same lock before calling it.
            synchronized (lock) {
                if (listener == null) return;
            }
            executor.execute(new FailureRunnable(this, task));
        }
    }

    public FailureTaskListener(final Executor executor, final OnFailureListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    static OnFailureListener getListener(final FailureTaskListener owner) {
        return owner.listener;
    }

    static Object getLock(final FailureTaskListener owner) {
        return owner.lock;
    }
}
