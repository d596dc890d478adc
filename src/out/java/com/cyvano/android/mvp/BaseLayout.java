/*
 * FrameLayout base whose presenter lives in a BreezeLayoutLifeCycleImpl delegate, created by both
 * constructors through init. Window attachment stands in for the resume and pause signals:
 * attaching resumes the delegate, and detaching pauses it. Saved state passes through the
 * delegate, which wraps the FrameLayout's own state.
 */
package com.cyvano.android.mvp;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public abstract class BaseLayout<T extends BaseView, P extends BasePresenter<T>> extends FrameLayout implements BreezeLayoutLifeCycle<T, P> {
  private BreezeLayoutLifeCycle<T, P> breezeLayoutLifeCycle;

  public BaseLayout(Context context) {
    super(context, null);
    // Both constructors call init, so the delegate exists before any other method runs.
    init();
  }

  public BaseLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  @Override
  public P getPresenter() {
    return breezeLayoutLifeCycle.getPresenter();
  }

  @Override
  public void handleActivityResult(int requestCode, int resultCode, Intent data) {
    breezeLayoutLifeCycle.handleActivityResult(requestCode, resultCode, data);
  }

  @Override
  public void init() {
    breezeLayoutLifeCycle = new BreezeLayoutLifeCycleImpl<>();
    setViewGroup(this);
    breezeLayoutLifeCycle.init();
  }

  @Override
  public void onAttachedToWindow() {
    super.onAttachedToWindow();
    breezeLayoutLifeCycle.onAttachedToWindow();
    // Resume follows attach; onDetachedFromWindow undoes these two steps in reverse order.
    breezeLayoutLifeCycle.onResume();
  }

  @Override
  public void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    breezeLayoutLifeCycle.onPause();
    breezeLayoutLifeCycle.onDetachedFromWindow();
  }

  /**
   * Left empty because the delegate's pause comes from onDetachedFromWindow instead.
   */
  @Override
  public void onPause() {

  }

  @Override
  public void onRestoreInstanceState(Parcelable state) {
    // Only a Bundle goes to the delegate, and the FrameLayout's own state is read back from the
    // "bundle:super_state" key. Any other Parcelable goes straight to FrameLayout.
    if (state instanceof Bundle) {
      Bundle bundle = (Bundle) state;
      breezeLayoutLifeCycle.onRestoreInstanceState(bundle);
      Parcelable superState = bundle.getParcelable("bundle:super_state");
      super.onRestoreInstanceState(superState);
    } else {
      super.onRestoreInstanceState(state);
    }
  }

  @Override
  public void onResume() {

  }

  @Override
  protected Parcelable onSaveInstanceState() {
    // Framework entry point; the saved state comes from the public overload.
    return onSaveInstanceState(null);
  }

  @Override
  public Parcelable onSaveInstanceState(Parcelable parcelable) {
    Parcelable state = super.onSaveInstanceState();

    return breezeLayoutLifeCycle.onSaveInstanceState(state);
  }

  @Override
  public void setViewGroup(@NonNull ViewGroup viewGroup) {
    breezeLayoutLifeCycle.setViewGroup(viewGroup);
  }
}
