/*
 * A thread with no Looper, or with a Looper other than the main one, makes checkMainThread return
 * false. In that case the observer first gets c(c_2.b()) and then an IllegalStateException.
 */
package threading;

import android.os.Looper;

import en.n_2;

import reactive.callback.p_2;

import pl.c_2;

public abstract class MainThreadGuard {
    public static final boolean checkMainThread(p_2 observer) {
        n_2.g(observer, "observer");
        if (!n_2.a(Looper.myLooper(), Looper.getMainLooper())) {
            observer.c(c_2.b());
            Thread thread = Thread.currentThread();
            n_2.b(thread, "Thread.currentThread()");
            // For example, a thread named worker-1 yields "Expected to be called on the main
            // thread but was worker-1".
            observer.onError(new IllegalStateException("Expected to be called on the main thread but was " + thread.getName()));
            return false;
        }
        return true;
    }
}
