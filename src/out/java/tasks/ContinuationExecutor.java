package tasks;

import java.util.concurrent.Executor;

/**
 * Executes a {@link Runnable} on an {@link Executor} of type that will continue on the provided
 * {@link #continuation} based on the result of the listening {@link Task}.
 * The result will be placed, or an Exception will be set as, on the {@link #taskCompletionSource} held by this instance.
 *
 * @param <TargetResultT> The desired result type of the newly created {@link Task}
 * @param <OriginalResultT> The type of {@link Task} the listener is listening to
 */
/* package */ final class ContinuationExecutor<OriginalResultT, TargetResultT> implements OnCompleteListener<OriginalResultT> {
    /**
     * Runs only the continuation. The outcome is written straight to taskCompletionSource from
     * that runnable.
     */
    private final Executor executor;
    private final Continuation<OriginalResultT, TargetResultT> continuation;
    private final TaskCompletionSource<TargetResultT> taskCompletionSource;

    public ContinuationExecutor(final Executor executor, final Continuation<OriginalResultT, TargetResultT> continuation, final TaskCompletionSource<TargetResultT> tcs) {
        this.executor = executor;
        this.continuation = continuation;
        this.taskCompletionSource = tcs;
    }

    /**
     * Static accessors let ContinuationRunnable read these private fields.
     */
    static <OriginalResultT, TargetResultT> Continuation<OriginalResultT, TargetResultT> getContinuation(final ContinuationExecutor<OriginalResultT, TargetResultT> owner) {
        return owner.continuation;
    }

    static <TargetResultT> TaskCompletionSource<TargetResultT> getCompletionSource(final ContinuationExecutor<?, TargetResultT> owner) {
        return owner.taskCompletionSource;
    }

    /**
     * Executes the continuation on the {@link #executor} provided in the constructor.
     */
    @Override
    public final void onComplete(final Task<OriginalResultT> task) {
        // A new runnable is built per completion, so the continuation runs on this executor rather
        // than on the completing thread. Every outcome is forwarded, and the runnable itself
        // handles cancellation.
        executor.execute(new ContinuationRunnable<>(this, task));
    }
}
