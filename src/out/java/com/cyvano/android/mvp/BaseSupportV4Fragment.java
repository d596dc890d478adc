/*
 * AndroidX Fragment base that forwards lifecycle, view, menu, activity-result and state callbacks
 * to a BreezeSupportV4FragmentLifeCycleImpl delegate holding the presenter. onCreate builds the
 * delegate, registers this fragment through setFragment and then forwards, so each other method
 * needs onCreate to have run. onCreateView returns the delegate's view, leaving layout inflation
 * to it.
 */
package com.cyvano.android.mvp;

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
import androidx.fragment.app.Fragment;

public abstract class BaseSupportV4Fragment<T extends BaseView, P extends BasePresenter<T>> extends Fragment implements
    BreezeSupportV4FragmentLifeCycle<T, P> {
  /**
   * Null before onCreate, so reaching getPresenter earlier throws a NullPointerException.
   */
  private BreezeSupportV4FragmentLifeCycle<T, P> breezeFragmentLifeCycle;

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
    // Built after super.onCreate and before setFragment, which forwards through this field.
    breezeFragmentLifeCycle = new BreezeSupportV4FragmentLifeCycleImpl<>();
    setFragment(this);
    breezeFragmentLifeCycle.onCreate(savedInstanceState);
  }

  @Override
  public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
    // Only the delegate adds menu items; the Fragment's own onCreateOptionsMenu is not invoked.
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
    // A true result from the delegate skips Fragment.onOptionsItemSelected entirely.
    return breezeFragmentLifeCycle.onOptionsItemSelected(item) || super.onOptionsItemSelected(item);
  }

  @Override
  public void onPause() {
    super.onPause();
    // The delegate is paused after the fragment itself.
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
    // Runs after super, so the delegate's entries join the fragment's own entries in outState.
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
    // The delegate restores only after the Fragment's views have restored their state.
    breezeFragmentLifeCycle.onViewStateRestored(savedInstanceState);
  }

  @Override
  public void setFragment(@NonNull Fragment fragment) {
    breezeFragmentLifeCycle.setFragment(this);
  }

}
