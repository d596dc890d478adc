/*
 * Exposes a single subscribe call that registers a CompletableCallback observer.
 */
package reactive.callback;

public interface Source {
    public void subscribe(CompletableCallback observer);
}
