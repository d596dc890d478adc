/*
 * Supplies a CustomWebViewContract.Presenter by calling
 * PresenterModule.providesCustomWebViewPresenter, which takes no dependencies, so the factory
 * holds only the module.
 */
package com.telvedex.app.presentation.di.module;

import com.telvedex.app.presentation.features.customWebview.CustomWebViewContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterModule_ProvidesCustomWebViewPresenterFactory implements Factory<CustomWebViewContract.Presenter> {
  private final PresenterModule module;

  public PresenterModule_ProvidesCustomWebViewPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public CustomWebViewContract.Presenter get() {
    // Nothing is cached here: every get call invokes the module method again, and the static
    // helper turns a null result into a NullPointerException.
    return providesCustomWebViewPresenter(module);
  }

  public static PresenterModule_ProvidesCustomWebViewPresenterFactory create(PresenterModule module) {
    return new PresenterModule_ProvidesCustomWebViewPresenterFactory(module);
  }

  public static CustomWebViewContract.Presenter providesCustomWebViewPresenter(PresenterModule instance) {
    return Preconditions.checkNotNull(instance.providesCustomWebViewPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
