/*
 * Presenter contract for the chat screen; its LifecycleDelegate forwards attach and detach
 * unchanged to OwnerPresenter.LifecycleDelegate.
 */
package app.chat2;

import app.presenter.OwnerPresenter;

public interface ChatPresenter extends OwnerPresenter {

    abstract class LifecycleDelegate {

        public static void attach(ChatPresenter presenter) {
            OwnerPresenter.LifecycleDelegate.attach(presenter);
        }

        public static void detach(ChatPresenter presenter) {
            OwnerPresenter.LifecycleDelegate.detach(presenter);
        }
    }
}
