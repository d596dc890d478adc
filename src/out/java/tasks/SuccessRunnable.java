package tasks;

/**
 * Calls the listener of the {@link #owner} instance with the task, if the listener is still set.
 */
/* package */ final class SuccessRunnable implements Runnable {

    final SuccessTaskListener owner;
    final Task task;

    @Override
    public final void run() {
        // The listener is read and invoked under the owner's lock. It is rechecked because the
        // executor may run this later than scheduling.
        synchronized (SuccessTaskListener.getLock(this.owner)) {
            final SuccessTaskListener taskListener = this.owner;

            if (SuccessTaskListener.getListener(taskListener) != null) {
                SuccessTaskListener.getListener(taskListener).onComplete(task);
            }
        }
    }

    /* package */ SuccessRunnable(final SuccessTaskListener owner, final Task task) {
        this.owner = owner;
        this.task = task;
    }
}
