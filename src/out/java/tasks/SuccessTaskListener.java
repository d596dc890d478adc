/*
 * Relays each task completion to a TaskResultListener on a chosen executor by way of
 * SuccessRunnable, which passes the task itself.
 */
package tasks;

import java.util.concurrent.Executor;

/**
 * Reports when a listening {@link Task} has completed.
 */
/* package */ final class SuccessTaskListener implements OnCompleteListener {
    private final Executor executor;
    private TaskResultListener listener;
    private final Object lock = new Object();

    @Override
    public final void onComplete(final Task task) {
        // There is no outcome check, so successful, failed and cancelled tasks all reach the
        // listener; the lock covers only this null check, and SuccessRunnable checks again under
        // it.
        synchronized (lock) {
            if (listener == null) {
                return;
            }
        }

        executor.execute(new SuccessRunnable(this, task));
    }

    public SuccessTaskListener(final Executor executor, final TaskResultListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    static TaskResultListener getListener(final SuccessTaskListener owner) {
        return owner.listener;
    }

    static Object getLock(final SuccessTaskListener owner) {
        return owner.lock;
    }
}
