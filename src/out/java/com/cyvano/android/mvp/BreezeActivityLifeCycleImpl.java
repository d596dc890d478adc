package com.cyvano.android.mvp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.LayoutRes;
import androidx.annotation.MenuRes;

/**
 * <p/> Helpful lifecycle implementation for Activities using the "MVP" pattern. This lifecycle
 * keeps most if not all of Android's Activity lifecycle events with an added
 * {@link #onOptionsItemSelected(MenuItem)}
 * <p/> Should be used in parallel with the {@link WithLayout} and {@link PresenterInjector}
 * annotations
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public class BreezeActivityLifeCycleImpl<T extends BaseView, P extends BasePresenter<T>> implements
        BreezeActivityLifeCycle<T, P>, BreezeLifeCycle {

    // Must be set through setActivity before onCreate. The annotation lookups and the cast in
    // attachView all read it.
    private Activity activity;
    // Null until initPresenter runs inside onCreate, so presenter calls made before that throw
    // NullPointerException.
    private P presenter;

    @Override
    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * Use an annotation to set the Activity's layout
     */
    private void initLayout() {
        //Let's make sure we have a layout
        final WithLayout withLayout = activity.getClass().getAnnotation(WithLayout.class);

        // If both annotations are present, WithLayout wins; WithNoLayout is only checked when
        // WithLayout is absent.
        if (withLayout != null) {
            @LayoutRes final int layoutRes = withLayout.value();
            activity.setContentView(layoutRes);
        } else {
            //Make sure the user didn't forget to annotate and meant to
            //not have a layout
            final WithNoLayout withNoLayout = activity.getClass().getAnnotation(WithNoLayout.class);

            // A class with neither annotation fails here, before any presenter is created.
            if (withNoLayout == null) {
                throw new IllegalStateException("Fragment must have 'WithLayout' annotation");
            }
        }
    }

    // The Activity itself must implement the view interface T.
    @Override
    public void attachView() {
        //We're going to assume the Activity implements the view interface
        presenter.attach((T) activity);
    }

    @Override
    public void detachView() {
        presenter.detach();
    }

    @Override
    public P getPresenter() {
        return presenter;
    }

    @Override
    public void initPresenter() {
        presenter = PresenterFactory.createPresenter(activity.getClass());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        presenter.handleActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Order matters: the content view is set first, and the view is attached before present
        // runs so the presenter has something to draw into.
        initLayout();
        initPresenter();
        attachView();

        // On a first launch savedInstanceState is null, and the StateBundle then carries that
        // null.
        present(savedInstanceState);
    }

    /**
     * Note: This method returns if our menu was created or not
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        @MenuRes int optionsMenu;
        final WithOptionsMenu withOptionsMenu = activity.getClass().getAnnotation(WithOptionsMenu.class);

        // Without WithOptionsMenu nothing is inflated and false is returned, so the Activity shows
        // no options menu.
        if (withOptionsMenu != null) {
            optionsMenu = withOptionsMenu.value();
            activity.getMenuInflater().inflate(optionsMenu, menu);
            presenter.onOptionsMenuCreated(menu);
            return true;
        }

        return false;
    }

    @Override
    public void onDestroy() {
        // Only detaches; the presenter reference is kept.
        detachView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return presenter.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        presenter.onPause();
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        restoreState(savedInstanceState);
    }

    @Override
    public void onResume() {
        presenter.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        save(outState);
    }

    @Override
    public void present(Bundle savedInstanceState) {
        // setBundle replaces the empty Bundle the constructor made, even when the argument is
        // null.
        final StateBundle stateBundle = new StateBundle();
        stateBundle.setBundle(savedInstanceState);

        presenter.present(stateBundle);
    }

    @Override
    public void restoreState(Bundle savedInstanceState) {
        presenter.restoreState(savedInstanceState);
    }

    @Override
    public Bundle save(Bundle outState) {
        return presenter.saveState(outState);
    }
}
