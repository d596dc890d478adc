package com.cyvano.android.mvp;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.MenuRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * <p/> Helpful lifecycle implementation for v4 Support Library Fragments using the "MVP" pattern.
 * This lifecycle keeps most if not all of Android's Fragment lifecycle events.
 * <p/> Should be used in parallel with the {@link WithLayout} and {@link PresenterInjector}
 * annotations
 * <p/> Note: remember to import
 * <p/>     <i>import androidx.fragment.app.Fragment;</i>
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public class BreezeSupportV4FragmentLifeCycleImpl<T extends BaseView, P extends BasePresenter<T>>
        implements BreezeSupportV4FragmentLifeCycle<T, P>, BreezeLifeCycle {

    // Must be set through setFragment before onCreate. Annotation lookups, the view cast and
    // getArguments depend on it.
    private Fragment fragment;
    private P presenter;

    // Holds the WithOptionsMenu value. It is inflated only after setHasOptionsMenu(true) makes the
    // framework call onCreateOptionsMenu.
    @MenuRes
    private int menRes;

    @Override
    public void attachView() {
        //We're going to assume the Fragment implements the view interface
        presenter.attach((T) fragment);
    }

    @Override
    public void detachView() {
        presenter.detach();
    }

    @NonNull
    @Override
    public P getPresenter() {
        return presenter;
    }

    /**
     * Use an annotation to set the Fragment's layout
     */
    public View initLayout(final LayoutInflater inflater, @Nullable final ViewGroup container) {
        //Let's make sure we have a layout
        final WithLayout withLayout = fragment.getClass().getAnnotation(WithLayout.class);

        // Stays null when the class opts out of a layout with WithNoLayout.
        View sentView;

        if (withLayout != null) {
            // attachToRoot is false; the Fragment manager attaches the returned view to the
            // container.
            sentView = inflater.inflate(withLayout.value(), container, false);
        } else {
            //Make sure the user didn't forget to annotate and meant to
            //not have a layout
            final WithNoLayout withNoLayout =
                    fragment.getClass().getAnnotation(WithNoLayout.class);

            // Neither annotation present means a misconfigured Fragment, reported while its view
            // is being created.
            if (withNoLayout == null) {
                throw new IllegalStateException("Fragment must have 'WithLayout' annotation");
            }

            sentView = null;
        }

        return sentView;
    }

    /**
     * Use an annotation to set options menu. If no annotation is found, no options menu is set
     */
    public void initOptionsMenu() {
        final WithOptionsMenu withOptionsMenu =
                fragment.getClass().getAnnotation(WithOptionsMenu.class);

        if (withOptionsMenu != null) {
            menRes = withOptionsMenu.value();
            // Without this flag onCreateOptionsMenu is never called for this Fragment.
            fragment.setHasOptionsMenu(true);
        }
    }

    @Override
    public void initPresenter() {
        presenter = PresenterFactory.createPresenter(fragment.getClass());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        presenter.handleActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The presenter is made once per Fragment instance; attaching waits for onViewCreated.
        initOptionsMenu();
        initPresenter();
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(menRes, menu);
        presenter.onOptionsMenuCreated(menu);
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return initLayout(inflater, container);
    }

    @Override
    public void onDestroyView() {
        // The view can be destroyed and rebuilt while the Fragment lives on, so only the view is
        // detached here and the presenter is kept.
        detachView();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        return presenter.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        presenter.onPause();
    }

    @Override
    public void onResume() {
        presenter.onResume();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle savedInstanceState) {
        // save's return value is dropped; only entries written into the given bundle persist.
        save(savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The view must be attached before present so the presenter can use it.
        attachView();
        present(savedInstanceState);
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        restoreState(savedInstanceState);
    }

    @Override
    public void present(Bundle savedInstanceState) {
        final StateBundle stateBundle = new StateBundle();
        stateBundle.setBundle(savedInstanceState);
        // getArguments returns null when no arguments were set on the Fragment.
        stateBundle.setArguments(fragment.getArguments());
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

    @Override
    public void setFragment(@NonNull Fragment fragment) {
        this.fragment = fragment;
    }
}
