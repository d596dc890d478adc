/*
 * Abstract platform Activity that hands each lifecycle, menu, activity-result and state callback
 * to a BreezeActivityLifeCycleImpl delegate, which also holds the presenter returned by
 * getPresenter. The delegate is created in onCreate, so every forwarding method relies on onCreate
 * having run first.
 */
package com.cyvano.android.mvp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.Nullable;

public abstract class BaseActivity<T extends BaseView, P extends BasePresenter<T>> extends Activity implements BreezeActivityLifeCycle<T, P> {
  /**
   * Delegate that receives every forwarded callback. It stays null until onCreate, so calling
   * getPresenter or any forwarding method earlier throws a NullPointerException.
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
    // The delegate must exist before setActivity, which dereferences this field, and before the
    // delegate's own onCreate.
    breezeActivityLifeCycle = new BreezeActivityLifeCycleImpl<>();
    setActivity(this);
    breezeActivityLifeCycle.onCreate(savedInstanceState);
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    // Short-circuit: when the delegate returns true, the platform's onCreateOptionsMenu is never
    // called; only a false result falls through to it.
    return breezeActivityLifeCycle.onCreateOptionsMenu(menu) || super.onCreateOptionsMenu(menu);
  }

  @Override
  public void onDestroy() {
    breezeActivityLifeCycle.onDestroy();
    super.onDestroy();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    return breezeActivityLifeCycle.onOptionsItemSelected(item) || super.onOptionsItemSelected(item);
  }

  @Override
  public void onPause() {
    breezeActivityLifeCycle.onPause();
    super.onPause();
  }

  @Override
  public void onRestoreInstanceState(Bundle savedInstanceState) {
    super.onRestoreInstanceState(savedInstanceState);
    breezeActivityLifeCycle.onRestoreInstanceState(savedInstanceState);
  }

  @Override
  public void onResume() {
    super.onResume();
    breezeActivityLifeCycle.onResume();
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    breezeActivityLifeCycle.onSaveInstanceState(outState);
    super.onSaveInstanceState(outState);
  }

  @Override
  public void setActivity(Activity activity) {
    breezeActivityLifeCycle.setActivity(this);
  }
}
