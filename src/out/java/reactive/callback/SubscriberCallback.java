/*
 * Receives a Disposable on subscribe, plus completion and error signals.
 */
package reactive.callback;

import pl.Disposable;

public interface SubscriberCallback {
    public void onComplete();

    public void onSubscribe(Disposable disposable);

    public void onError(Throwable error);
}
