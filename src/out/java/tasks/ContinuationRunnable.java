package tasks;

import com.google.android.gms.tasks.RuntimeExecutionException;

/**
 * Runs the continuation of the {@link #owner} on the listening {@link Task}.
 * <p>
 * If the {@link #task} was canceled, the underlying {@link TaskCompletionSource} gets
 * cancelled.  If a {@link RuntimeExecutionException} or {@link Exception} is thrown, the underlying
 * {@link TaskCompletionSource} is set as failed with an {@link Exception}.
 * If there is no problem, the result of the continuation is set on the underlying
 * {@link TaskCompletionSource}.
 * </p>
 * @param <OriginalResultT> The type that this Runnable will expect from the listening Task.
 * @param <TargetResultT> The type of the continuing Task.
 */
/* package */ final class ContinuationRunnable<OriginalResultT, TargetResultT> implements Runnable {

    final ContinuationExecutor<OriginalResultT, TargetResultT> owner;
    final Task<OriginalResultT> task;

    @Override
    public final void run() {
        // A cancelled task never reaches the continuation. The target is cancelled instead.
        if (task.isCanceled()) {
            ContinuationExecutor.getCompletionSource(owner).setCanceled();
            return;
        }

        TargetResultT continuationResult = null;
        try {
            continuationResult = ContinuationExecutor.getContinuation(owner).then(task);
        } catch (final RuntimeExecutionException e) {
            // Fails the target with the wrapped cause rather than the wrapper. A cause that is not
            // an Exception, such as an Error, keeps the wrapper.
            if (e.getCause() instanceof Exception) {
                ContinuationExecutor.getCompletionSource(owner).setException((Exception) e.getCause());
            } else {
                ContinuationExecutor.getCompletionSource(owner).setException(e);
            }
            return;
        } catch (final Exception e) {
            ContinuationExecutor.getCompletionSource(owner).setException(e);
            return;
        }

        // A null continuation result becomes a successful null result, not a failure.
        ContinuationExecutor.getCompletionSource(owner).setResult(continuationResult);
    }

    /* package */ ContinuationRunnable(final ContinuationExecutor owner, final Task<OriginalResultT> task) {
        this.owner = owner;
        this.task = task;
    }
}
