/*
 * Receives untyped values through onNext and a completion signal through onComplete.
 */
package reactive.callback;

public interface ValueCallback {
    public void onComplete();

    public void onNext(Object value);
}
