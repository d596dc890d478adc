/*
 * The static helpers forward attach, start and stop to BaseViewPresenter's helper, passing the
 * presenter itself, so implementations such as PresenterImpl reuse that shared behaviour.
 */
package mvp;

import basepresenter.BaseViewPresenter;

import en.n_2;

public interface Presenter extends BaseViewPresenter {


    abstract class PresenterHelper {

        public static void attachView(Presenter presenter, View2 view) {

            n_2.g(view, "view");

            BaseViewPresenter.BaseViewPresenterHelper.attachView(presenter, view);
        }


        public static void start(Presenter presenter) {

            BaseViewPresenter.BaseViewPresenterHelper.start(presenter);
        }

        public static void stop(Presenter presenter) {

            BaseViewPresenter.BaseViewPresenterHelper.stop(presenter);
        }
    }
}
