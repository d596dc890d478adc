/*
 * Presenter contract extending OwnerPresenter. Its Defaults class gives implementors static bodies
 * for attachView, start and stop that forward to OwnerPresenter.Defaults; attachView first hands
 * the view to n_2.f under the name "view".
 */
package presentation;

import en.n_2;

import presenter.OwnerPresenter;

public interface AlreTiaViewContract extends OwnerPresenter {

    /**
     * Shared method bodies, delegating to the base presenter defaults.
     */
    abstract class Defaults {
        public static void attachView(AlreTiaViewContract presenter, PresenterView view) {
            n_2.f(view, "view");
            OwnerPresenter.Defaults.attachView(presenter, view);
        }

        public static void start(AlreTiaViewContract presenter) {
            OwnerPresenter.Defaults.start(presenter);
        }

        public static void stop(AlreTiaViewContract presenter) {
            OwnerPresenter.Defaults.stop(presenter);
        }
    }
}
