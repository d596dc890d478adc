/*
 * Wraps a downstream b_2 so that calls which may arrive concurrently reach it one at a time. The
 * caller that claims the emitting flag delivers directly, while calls arriving meanwhile append
 * notifications to a gm.a_2 queue, which that caller empties in drainLoop before releasing the
 * flag. done is checked both before and inside the lock, so signals after completion or an error
 * are dropped, and a late error goes to im.a_2.r instead.
 */
package nm;

import fm.g_2;

import gm.i_2;

import reactive.callback.h_2;

import nq.b_2;
import nq.c_2;

public final class a_2 implements h_2, c_2 {

    final b_2 downstream;

    final boolean delayErrors;

    c_2 upstream;

    boolean emitting;

    gm.a_2 queue;

    volatile boolean done;

    public a_2(b_2 actual) {
        this(actual, false);
    }

    public a_2(b_2 actual, boolean delayError) {
        this.downstream = actual;
        this.delayErrors = delayError;
    }

    @Override
    public void f(c_2 s) {
        // The subscription is stored, and this wrapper passed downstream, only when g_2.t accepts
        // it.
        if (g_2.t(this.upstream, s)) {
            this.upstream = s;
            downstream.f(this);
        }
    }

    @Override
    public void a() {
        if (done) {
            return;
        }
        synchronized (this) {
            if (done) {
                return;
            }
            // While another call is emitting, completion is queued as i_2.m() for that emitter to
            // deliver, instead of being sent now.
            if (emitting) {
                gm.a_2 q = queue;
                if (q == null) {
                    q = new gm.a_2(4);
                    queue = q;
                }
                q.c(i_2.m());
                return;
            }
            // Reaching here means emitting was false, which drainLoop only allows with an empty
            // queue, so nothing is pending and no drain is needed after completion.
            done = true;
            emitting = true;
        }
        downstream.a();
    }

    @Override
    public void cancel() {
        upstream.cancel();
    }

    @Override
    public void d(Object t) {
        if (done) {
            return;
        }

        // A null item cancels upstream and is reported downstream as a NullPointerException rather
        // than delivered.
        if (t == null) {
            upstream.cancel();
            onError(new NullPointerException("onNext called with null. Null values are generally not allowed in 2.x operators and sources."));
            return;
        }

        synchronized (this) {
            if (done) {
                return;
            }
            if (emitting) {
                gm.a_2 q = queue;
                if (q == null) {
                    q = new gm.a_2(4);
                    queue = q;
                }
                q.c(i_2.q(t));
                return;
            }
            emitting = true;
        }

        downstream.d(t);

        // After its own delivery, the emitting caller delivers anything other calls queued in the
        // meantime.
        drainLoop();
    }

    void drainLoop() {
        gm.a_2 q;
        for (;;) {
            synchronized (this) {
                q = queue;
                // emitting is cleared only under the lock and only once the queue is empty, so a
                // call that queued just before is never stranded.
                if (q == null) {
                    emitting = false;
                    return;
                }
                queue = null;
            }

            // When q.b returns true the loop stops and emitting stays set, so later calls keep
            // queueing rather than delivering.
            if (q.b(downstream)) {
                return;
            }
        }
    }

    @Override
    public void j(long n) {
        upstream.j(n);
    }

    @Override
    public void onError(Throwable t) {
        if (done) {
            im.a_2.r(t);
        } else {
            boolean reportError;

            synchronized (this) {
                if (done) {
                    reportError = true;
                } else {
                    reportError = false;
                    // An error that arrives mid-emission marks the wrapper done and is queued;
                    // delayErrors chooses whether it is added through the queue's c call or its e
                    // call.
                    if (emitting) {
                        done = true;
                        gm.a_2 q = queue;
                        if (q == null) {
                            q = new gm.a_2(4);
                            queue = q;
                        }
                        Object error = i_2.p(t);
                        if (delayErrors) {
                            q.c(error);
                        } else {
                            q.e(error);
                        }
                        return;
                    }

                    done = true;
                    emitting = true;
                }
            }

            // A second error that lost the race inside the lock is passed to im.a_2.r, not to the
            // downstream.
            if (reportError) {
                im.a_2.r(t);
            } else {
                downstream.onError(t);
            }
        }
    }
}
