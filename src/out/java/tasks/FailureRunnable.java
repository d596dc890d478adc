package tasks;

import common.Checks;

/**
 * Calls the listener of the {@link #owner} instance with the task's exception, if the listener is still set.
 */
/* package */ final class FailureRunnable implements Runnable {

    final FailureTaskListener owner;
    final Task task;

    @Override
    public final void run() {
        // The listener is read and invoked under the owner's lock, after the executor hands off.
        synchronized (FailureTaskListener.getLock(this.owner)) {
            final FailureTaskListener taskListener = this.owner;

            if (FailureTaskListener.getListener(taskListener) != null) {
                // Only scheduled for tasks that are neither successful nor cancelled, which are
                // expected to carry an exception. The value is passed through Checks.checkNotNull
                // before the cast.
                FailureTaskListener.getListener(taskListener).onFailure((Exception) Checks.checkNotNull(task.getException()));
            }
        }
    }

    /* package */ FailureRunnable(final FailureTaskListener owner, final Task task) {
        this.owner = owner;
        this.task = task;
    }
}
