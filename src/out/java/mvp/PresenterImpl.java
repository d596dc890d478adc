/*
 * Keeps one View2 reference and refreshes it when started. The lifecycle calls onStart and onStop
 * go through Presenter's helpers, which hand this presenter to BaseViewPresenter's helper.
 */
package mvp;

import en.n_2;

public final class PresenterImpl implements Presenter {
    private View2 view;


    public void attachView(View2 view) {

        n_2.g(view, "view");

        PresenterHelper.attachView(this, view);
    }



    @Override
    public void onStart() {

        PresenterHelper.start(this);
    }

    @Override
    public void onStop() {

        PresenterHelper.stop(this);
    }

    // Untyped overrides forward to the typed methods.
    @Override
    public void setView(Object obj) {

        setView((View2) obj);
    }


    @Override
    public void attachView(Object obj) {

        attachView((View2) obj);
    }


    @Override
    public View2 getView() {
        return view;
    }

    public void setView(View2 view) {
        this.view = view;
    }

    @Override
    public void start() {
        final View2 view = getView();
        // Before any view is set, or after setView(null), getView returns null and start does
        // nothing.
        if (view != null) {
            view.refresh();
        }
    }
}
