/*
 * Presenter whose lifecycle calls go through AlreTiaViewContract.Defaults: onStart and onStop
 * forward to its start and stop, and attachView first casts an Object argument to PresenterView.
 * The view sits in one field that getView reads and setView writes. start() itself has an empty
 * body.
 */
package presentation;

public final class SplitTunnelPresenter implements AlreTiaViewContract {
    private PresenterView view;

    @Override
    public void onStart() {
        AlreTiaViewContract.Defaults.start(this);
    }

    @Override
    public void onStop() {
        AlreTiaViewContract.Defaults.stop(this);
    }

    /**
     * The Object overloads cast to PresenterView, so passing any other type throws
     * ClassCastException.
     */
    @Override
    public void setView(Object obj) {
        setView((PresenterView) obj);
    }

    @Override
    public void attachView(Object obj) {
        attachView((PresenterView) obj);
    }

    public void attachView(PresenterView view) {
        AlreTiaViewContract.Defaults.attachView(this, view);
    }

    @Override
    public PresenterView getView() {
        return this.view;
    }

    public void setView(PresenterView presenterView) {
        this.view = presenterView;
    }

    @Override
    public void start() {
    }
}
