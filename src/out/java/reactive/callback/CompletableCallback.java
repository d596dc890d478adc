/*
 * Receives one end signal for a task: completion or a Throwable error.
 */
package reactive.callback;

public interface CompletableCallback {
    public void onComplete();

    public void onError(Throwable error);
}
