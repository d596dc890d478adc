package tasks;

import java.util.concurrent.Executor;

/**
 * Runs the {@link #continuation} when the listening Task completes and forwards the result, failure
 * or cancellation of the Task that the continuation returns to the {@link #taskCompletionSource}.
 *
 * @param <TargetResultT>   The desired result type of the newly created {@link Task}
 * @param <OriginalResultT> The type of {@link Task} the listener is listening to
 */
/* package */ final class ChainedTaskListener<OriginalResultT, TargetResultT> implements OnSuccessListener<TargetResultT>, OnFailureListener, OnCanceledListener, OnCompleteListener<OriginalResultT> {
    /**
     * Used only to run the continuation. Relaying the returned task's outcome uses
     * TaskExecutors.MAIN_THREAD.
     */
    private final Executor executor;
    /**
     * Returns a Task, so the target completes when that returned Task completes, not when the
     * continuation returns.
     */
    private final Continuation<OriginalResultT, Task<TargetResultT>> continuation;
    private final TaskCompletionSource<TargetResultT> taskCompletionSource;

    public ChainedTaskListener(final Executor executor, final Continuation<OriginalResultT, Task<TargetResultT>> continuation, final TaskCompletionSource<TargetResultT> tcs) {
        this.executor = executor;
        this.continuation = continuation;
        this.taskCompletionSource = tcs;
    }

    /**
     * Static accessors let ContinuationTaskRunnable read these private fields.
     */
    static <OriginalResultT, TargetResultT> Continuation<OriginalResultT, Task<TargetResultT>> getContinuation(final ChainedTaskListener<OriginalResultT, TargetResultT> owner) {
        return owner.continuation;
    }

    static <TargetResultT> TaskCompletionSource<TargetResultT> getCompletionSource(final ChainedTaskListener<?, TargetResultT> owner) {
        return owner.taskCompletionSource;
    }

    /**
     * Sets the result of the underlying {@link TaskCompletionSource} when the Task returned by the
     * {@link #continuation} succeeds.
     *
     * @param tResult The returned result. May be null.
     */
    @Override
    public final void onSuccess(final TargetResultT tResult) {
        // ContinuationTaskRunnable registers this object for success, failure and cancel on the
        // returned task, so exactly one of these three is expected per chain.
        taskCompletionSource.setResult(tResult);
    }

    /**
     * Sets the cancelled state of the underlying {@link TaskCompletionSource} when the Task returned
     * by the {@link #continuation} is cancelled.
     */
    @Override
    public final void onCanceled() {
        taskCompletionSource.setCanceled();
    }

    /**
     * Sets the exception of the underlying {@link TaskCompletionSource} when the Task returned by the
     * {@link #continuation} fails.
     *
     * @param e The reason the Task was unsuccessful.
     */
    @Override
    public final void onFailure(final Exception e) {
        // Also reached directly when the continuation returns null, carrying a
        // NullPointerException.
        taskCompletionSource.setException(e);
    }

    /**
     * Executes the {@link #continuation} on the {@link #executor} provided in the constructor.
     *
     * @param originalTask The implementing instance of {@link Task} that is listened to.
     */
    @Override
    public final void onComplete(final Task<OriginalResultT> originalTask) {
        // One runnable per completion of the original task. Failures thrown by the continuation
        // are set on the completion source inside that runnable.
        executor.execute(new ContinuationTaskRunnable<>(this, originalTask));
    }
}
