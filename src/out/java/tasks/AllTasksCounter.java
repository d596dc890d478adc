package tasks;

import java.util.concurrent.ExecutionException;

/**
 * Counts that a listening Task has succeeded, failed, or been cancelled {@link #totalCount} times
 * if this class is passed to each of the listening {@link Task}'s listener methods.
 * These counts, {@link #successCount}, {@link #failureCount}, and {@link #cancelCount}, should add up to the {@link #totalCount}.
 * The last {@link Exception} is kept track of and, wrapped in an {@link ExecutionException}, is set as the
 * failure of the underlying {@link TaskCompletionSource} when all the listening Tasks have finished and
 * at least one of them has failed.
 */
/* package */ final class AllTasksCounter implements TaskOutcomeListener {

    /**
     * Must match the number of listened-to tasks, each of which reports exactly once. Otherwise
     * completion is never set.
     */
    private final int totalCount;
    private int successCount;
    private int failureCount;
    private int cancelCount;

    private Exception exception;
    private boolean hasCanceled;

    private final Object lock = new Object();
    private final TaskCompletionSource taskCompletionSource;

    /**
     * Checks to see if the total number of calls from {@link #successCount}, {@link  #failureCount}, and
     * {@link #cancelCount} equals the {@link #totalCount} and will set the result, an {@link Exception},
     * or will cancel the underlying {@link #taskCompletionSource}
     */
    private void checkCompletion() {
        // Fires only when the sum equals totalCount exactly. With totalCount 0 it never fires,
        // because any call makes the sum at least 1. Calls after completion push the sum past
        // totalCount and do not fire again.
        if (successCount + failureCount + cancelCount == totalCount) {
            // Failure beats cancellation, and cancellation beats success. For example, 1 success,
            // 1 cancel and 1 failure out of 3 ends as "1 out of 3 underlying tasks failed".
            if (exception != null) {
                taskCompletionSource.setException(new ExecutionException(failureCount + " out of " +
                        totalCount + " underlying tasks failed", exception));
            } else if (hasCanceled) {
                taskCompletionSource.setCanceled();
            } else {
                taskCompletionSource.setResult(null);
            }
        }
    }

    /**
     * A listening task succeeded.  If this is called {@link #totalCount} times, then
     * the underlying {@link TaskCompletionSource} will be set as a success.
     */
    @Override
    public final void onSuccess(final Object o) {
        // The counters and the completion check share one lock, so two threads cannot both see the
        // final count or both miss it.
        synchronized (lock) {
            successCount++;
            checkCompletion();
        }
    }

    /**
     * A listening task was cancelled.  Once all listening tasks have finished without a failure,
     * the underlying {@link TaskCompletionSource} will be cancelled.
     */
    @Override
    public final void onCanceled() {
        synchronized (lock) {
            cancelCount++;
            hasCanceled = true;
            checkCompletion();
        }
    }

    /**
     * A listening task failed.  Once all listening tasks have finished, the underlying
     * {@link TaskCompletionSource} will be set as a failure wrapping the last {@link Exception}
     * that was passed into this method.
     *
     * @param e The reason why the listening task failed.
     */
    @Override
    public final void onFailure(final Exception e) {
        synchronized (lock) {
            failureCount++;
            // Only the most recent exception is kept. Earlier failures still count toward
            // failureCount, but their exceptions are dropped.
            exception = e;
            checkCompletion();
        }
    }

    /**
     * @param totalCount The total amount of {@link #onSuccess} calls, {@link #onFailure} calls,
     *                   and {@link #onCanceled} calls this class should wait on.
     */
    public AllTasksCounter(final int totalCount, final TaskCompletionSource taskCompletionSource) {
        this.totalCount = totalCount;
        this.taskCompletionSource = taskCompletionSource;
    }
}
