package tasks;

import com.google.android.gms.tasks.RuntimeExecutionException;

import java.util.concurrent.Executor;

/**
 * Runs the continuation of the {@link #owner} on the listening {@link Task} and registers the
 * owner on the {@link Task} that the continuation returns.
 *
 * @param <TargetResultT> The result type of the newly created {@link Task}.
 */
/* package */ final class ContinuationTaskRunnable<TResult, TargetResultT> implements Runnable {

    final ChainedTaskListener<TResult, TargetResultT> owner;
    final Task<TResult> task;

    @Override
    public final void run() {
        // The listening task's cancellation is not checked here. The continuation receives the
        // task in whatever state it ended.
        Task<TargetResultT> continuationTask = null;
        try {
            continuationTask = ChainedTaskListener.getContinuation(this.owner).then(task);
        } catch (final RuntimeExecutionException e) {
            if (e.getCause() instanceof Exception) {
                ChainedTaskListener.getCompletionSource(owner).setException((Exception) e.getCause());
            } else {
                ChainedTaskListener.getCompletionSource(owner).setException(e);
            }
            return;
        } catch (final Exception e) {
            ChainedTaskListener.getCompletionSource(owner).setException(e);
            return;
        }

        // A null Task from the continuation goes through owner.onFailure, which fails the
        // completion source.
        if (continuationTask == null) {
            owner.onFailure(new NullPointerException("Continuation returned null"));
            return;
        }

        // The returned task's outcome is always relayed on the main thread, whatever executor ran
        // the continuation.
        final Executor executor = TaskExecutors.MAIN_THREAD;
        continuationTask.addOnSuccessListener(executor, owner);
        continuationTask.addOnFailureListener(executor, owner);
        continuationTask.addOnCanceledListener(executor, owner);
    }

    /* package */ ContinuationTaskRunnable(final ChainedTaskListener owner, final Task<TResult> task) {
        this.owner = owner;
        this.task = task;
    }
}
