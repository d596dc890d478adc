/*
 * Gives Observable.b a new ClickOnSubscribe for the view, after handing the view to
 * Preconditions.a.
 */
package view.clicks;

import android.view.View;

import di.internal.Preconditions;

import wq.Observable;

public abstract class ViewClicks {
    public static Observable clicks(View view) {
        Preconditions.a(view, "view == null");
        return Observable.b(new ClickOnSubscribe(view)); //被订阅之后监听view的点击事件
    }
}
