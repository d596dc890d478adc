/*
 * Base built on the framework android.app.Fragment that forwards lifecycle, view, menu,
 * activity-result and state callbacks to a BreezeFragmentLifeCycleImpl delegate owning the
 * presenter. Unlike the androidx-based fragments, it uses the framework Fragment type, so
 * setFragment receives an android.app.Fragment. The delegate is built in onCreate, and every other
 * forwarder depends on that.
 */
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class BaseFragment<T extends BaseView, P extends BasePresenter<T>> extends Fragment implements BreezeFragmentLifeCycle<T, P> {
  /**
   * Stays null before onCreate, so getPresenter throws if a caller reaches it earlier.
   */
  private BreezeFragmentLifeCycle<T, P> breezeFragmentLifeCycle;

  @Override
  @NonNull
  public P getPresenter() {
    return breezeFragmentLifeCycle.getPresenter();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    breezeFragmentLifeCycle.onActivityResult(requestCode, resultCode, data);
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The delegate is built and given this fragment before its onCreate runs, since setFragment
    // forwards to it.
    breezeFragmentLifeCycle = new BreezeFragmentLifeCycleImpl<>();
    setFragment(this);
    breezeFragmentLifeCycle.onCreate(savedInstanceState);
  }

  @Override
  public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
    // The fragment's own onCreateOptionsMenu is not called; the delegate alone fills the menu.
    breezeFragmentLifeCycle.onCreateOptionsMenu(menu, inflater);
  }

  @NonNull
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    return breezeFragmentLifeCycle.onCreateView(inflater, container, savedInstanceState);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    breezeFragmentLifeCycle.onDestroyView();
  }

  @Override
  public boolean onOptionsItemSelected(@NonNull MenuItem item) {
    // Example: if the delegate returns true, the result is true and the framework method never
    // runs. A false result lets the framework decide.
    return breezeFragmentLifeCycle.onOptionsItemSelected(item) || super.onOptionsItemSelected(item);
  }

  @Override
  public void onPause() {
    super.onPause();
    breezeFragmentLifeCycle.onPause();
  }

  @Override
  public void onResume() {
    super.onResume();
    breezeFragmentLifeCycle.onResume();
  }

  @Override
  public void onSaveInstanceState(@NonNull Bundle outState) {
    super.onSaveInstanceState(outState);
    // Called after super, so the delegate writes into a bundle that already holds the fragment's
    // own state.
    breezeFragmentLifeCycle.onSaveInstanceState(outState);
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    breezeFragmentLifeCycle.onViewCreated(view, savedInstanceState);
  }

  @Override
  public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
    super.onViewStateRestored(savedInstanceState);
    breezeFragmentLifeCycle.onViewStateRestored(savedInstanceState);
  }

  @Override
  public void setFragment(@NonNull Fragment fragment) {
    breezeFragmentLifeCycle.setFragment(this);
  }
}
