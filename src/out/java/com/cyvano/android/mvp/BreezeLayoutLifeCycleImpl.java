package com.cyvano.android.mvp;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

/**
 * <p/> Helpful lifecycle implementation for Custom Views using the "MVP" pattern.
 * <p/> Should be used in parallel with the {@link WithLayout} and {@link PresenterInjector}
 * annotations
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public class BreezeLayoutLifeCycleImpl<T extends BaseView, P extends BasePresenter<T>> implements
        BreezeLayoutLifeCycle<T, P> {

    // Null until init runs, so init must be called before the view is attached to a window.
    private P presenter;
    private ViewGroup viewGroup;

    private void attachView() {
        //We're going to assume the Custom View implements the view interface
        presenter.attach((T) viewGroup);
    }

    private void detachView() {
        presenter.detach();
    }

    /**
     * Inflates the layout and returns it
     */
    private View inflateLayout() {
        //Let's make sure we have a layout
        final WithLayout withLayout = viewGroup.getClass().getAnnotation(WithLayout.class);

        if (withLayout != null) {
            // Passing viewGroup as root adds the inflated children to it. The returned View is the
            // ViewGroup itself, not the inflated layout.
            return View.inflate(viewGroup.getContext(), withLayout.value(), viewGroup);
        } else {
            //Make sure the user didn't forget to annotate and meant to
            //not have a layout
            final WithNoLayout withNoLayout =
                    viewGroup.getClass().getAnnotation(WithNoLayout.class);

            if (withNoLayout == null) {
                throw new IllegalStateException("Fragment must have 'WithLayout' annotation");
            }

            return null;
        }
    }

    // Custom views pass no saved state or arguments, so the presenter sees the StateBundle's
    // default empty Bundle.
    private void present() {
        final StateBundle stateBundle = new StateBundle();
        presenter.present(stateBundle);
    }

    @Override
    public P getPresenter() {
        return presenter;
    }

    @Override
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        presenter.handleActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void init() {
        inflateLayout();
        initPresenter();
    }

    protected void initPresenter() {
        presenter = PresenterFactory.createPresenter(viewGroup.getClass());
    }

    @Override
    public void onAttachedToWindow() {
        // Runs on every attach to a window, so a view that is removed and re-added is presented
        // again.
        attachView();
        present();
    }

    @Override
    public void onDetachedFromWindow() {
        detachView();
    }

    @Override
    public void onPause() {
        presenter.onPause();
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // Anything that is not a Bundle, including null, is ignored.
        if (state instanceof Bundle) {
            presenter.restoreState((Bundle) state);
        }
    }

    @Override
    public void onResume() {
        presenter.onResume();
    }

    @Override
    public Parcelable onSaveInstanceState(Parcelable state) {
        // A fresh Bundle holds the superclass state, so view state and presenter state travel as
        // one Parcelable.
        final Bundle bundle = new Bundle();
        bundle.putParcelable(SUPER_STATE, state);

        return presenter.saveState(bundle);
    }

    @Override
    public void setViewGroup(@NonNull ViewGroup viewGroup) {
        this.viewGroup = viewGroup;
    }
}
