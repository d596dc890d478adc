package tasks;

/**
 * Calls the listener of the {@link #owner} instance, if it is still set.
 */
/* package */ final class CanceledRunnable implements Runnable {

    final CanceledTaskListener owner;

    @Override
    public final void run() {
        // The listener is read and invoked under the owner's lock. It is rechecked here because
        // this runs later on the executor.
        synchronized (CanceledTaskListener.getLock(this.owner)) {
            final CanceledTaskListener taskListener = this.owner;

            if (CanceledTaskListener.getListener(taskListener) != null) {
                CanceledTaskListener.getListener(taskListener).onCanceled();
            }
        }
    }

    /* package */ CanceledRunnable(final CanceledTaskListener owner) {
        this.owner = owner;
    }
}
