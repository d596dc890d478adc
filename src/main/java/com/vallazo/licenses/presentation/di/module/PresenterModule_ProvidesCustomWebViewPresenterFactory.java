/*
 * Static call-through to PresenterModule.providesCustomWebViewPresenter; each call returns a new
 * CustomWebViewPresenter whose view is still null.
 */
package com.vallazo.licenses.presentation.di.module;

import com.vallazo.licenses.presentation.feature.customWebview.CustomWebViewContract;

public final class PresenterModule_ProvidesCustomWebViewPresenterFactory {
  public static CustomWebViewContract.Presenter providesCustomWebViewPresenter(PresenterModule instance) {
    return instance.providesCustomWebViewPresenter();
  }
}
