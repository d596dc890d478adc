package com.cyvano.android.mvp;

import android.app.Fragment;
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

/**
 * <p/> Helpful lifecycle implementation for Fragments using the "MVP" pattern. This lifecycle keeps
 * most if not all of Android's Fragment lifecycle events.
 * <p/> Should be used in parallel with the {@link WithLayout} and {@link PresenterInjector}
 * annotations
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public class BreezeFragmentLifeCycleImpl<T extends BaseView, P extends BasePresenter<T>> implements
        BreezeFragmentLifeCycle<T, P>, BreezeLifeCycle {

    // Must be set through setFragment before onCreate. The annotation lookups, the view cast and
    // getArguments all read it.
    private Fragment fragment;
    private P presenter;

    // Filled from WithOptionsMenu in initOptionsMenu. The framework calls onCreateOptionsMenu only
    // after setHasOptionsMenu(true).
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

        if (withLayout != null) {
            // attachToRoot is false because the Fragment machinery adds the returned view to the
            // container itself.
            return inflater.inflate(withLayout.value(), container, false);
        } else {
            //Make sure the user didn't forget to annotate and meant to
            //not have a layout
            final WithNoLayout withNoLayout =
                    fragment.getClass().getAnnotation(WithNoLayout.class);

            // A Fragment with neither annotation fails here during onCreateView.
            if (withNoLayout == null) {
                throw new IllegalStateException("Fragment must have 'WithLayout' annotation");
            }

            // With WithNoLayout the Fragment has no view of its own.
            return null;
        }
    }

    /**
     * Use an annotation to set options menu. If no annotation is found, no options menu is set
     */
    public void initOptionsMenu() {
        final WithOptionsMenu withOptionsMenu =
                fragment.getClass().getAnnotation(WithOptionsMenu.class);

        if (withOptionsMenu != null) {
            menRes = withOptionsMenu.value();
            // Without this flag the framework never calls onCreateOptionsMenu for this Fragment.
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
        // The presenter is created once per Fragment here. The view is attached only later, in
        // onViewCreated.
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
        // This detaches when the view is destroyed, not the Fragment. The same presenter is
        // reattached if onViewCreated runs again.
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
        // The returned Bundle is ignored; only what saveState writes into the passed bundle is
        // kept.
        save(savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Attach before present so the presenter has a view while presenting.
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
        // Arguments are null when the Fragment was created without any.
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
