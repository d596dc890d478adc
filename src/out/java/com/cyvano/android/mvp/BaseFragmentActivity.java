/*
 * FragmentActivity base that forwards its lifecycle, menu, activity-result and state callbacks to
 * a BreezeActivityLifeCycleImpl delegate, which provides the presenter. The delegate exists only
 * after onCreate.
 */
package com.cyvano.android.mvp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

public abstract class BaseFragmentActivity<T extends BaseView, P extends BasePresenter<T>> extends FragmentActivity implements BreezeActivityLifeCycle<T, P> {
  /**
   * Null until onCreate assigns it, so calling getPresenter before that throws.
   */
  private BreezeActivityLifeCycle<T, P> breezeActivityLifeCycle;

  @Override
  public P getPresenter() {
    return breezeActivityLifeCycle.getPresenter();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    breezeActivityLifeCycle.onActivityResult(requestCode, resultCode, data);
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    breezeActivityLifeCycle = new BreezeActivityLifeCycleImpl<>();
    // Needs the delegate from the previous line, since setActivity forwards to it.
    setActivity(this);
    breezeActivityLifeCycle.onCreate(savedInstanceState);
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    // A true result from the delegate short-circuits, and FragmentActivity's menu creation is
    // never called.
    return breezeActivityLifeCycle.onCreateOptionsMenu(menu) || super.onCreateOptionsMenu(menu);
  }

  @Override
  public void onDestroy() {
    // The delegate is notified before the activity's own teardown in super.onDestroy.
    breezeActivityLifeCycle.onDestroy();
    super.onDestroy();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    return breezeActivityLifeCycle.onOptionsItemSelected(item) || super.onOptionsItemSelected(item);
  }

  @Override
  public void onPause() {
    super.onPause();
    breezeActivityLifeCycle.onPause();
  }

  @Override
  public void onRestoreInstanceState(Bundle savedInstanceState) {
    super.onRestoreInstanceState(savedInstanceState);
    // Restoration happens in super first, and then the delegate reads the same bundle.
    breezeActivityLifeCycle.onRestoreInstanceState(savedInstanceState);
  }

  @Override
  public void onResume() {
    super.onResume();
    breezeActivityLifeCycle.onResume();
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    // The delegate writes first, and then super adds the activity's own entries to outState.
    breezeActivityLifeCycle.onSaveInstanceState(outState);
    super.onSaveInstanceState(outState);
  }

  @Override
  public void setActivity(Activity activity) {
    breezeActivityLifeCycle.setActivity(this);
  }
}
