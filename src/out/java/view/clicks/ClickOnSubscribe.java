/*
 * Turns a view's clicks into subscriber events: subscribe sets a listener that passes null to
 * emitter.d on each click unless emitter.e() is true, then hands emitter.c a subscription whose
 * a() clears the listener.
 */
package view.clicks;

import android.view.View;

import di.internal.Preconditions;

import wq.Observable;
import wq.Subscriber;

import xq.MainThreadSubscription;

final class ClickOnSubscribe implements Observable.OnSubscribe {

    final View view;

    ClickOnSubscribe(View view) {
        this.view = view;
    }

    /**
     * A view keeps one click listener, so a later subscription on the same view replaces this one.
     */
    public void subscribe(final Subscriber<? super Void> emitter) {
        Preconditions.b();
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!emitter.e()) //代表没有解除订阅
                    emitter.d(null);
            }
        };
        view.setOnClickListener(listener);
        //解除订阅时移除监听
        emitter.c(new MainThreadSubscription() {
            @Override
            protected void a() {
                view.setOnClickListener(null);
            }
        });
    }

    @Override
    public void e(Object o) {
        subscribe((Subscriber) o);
    }
}
