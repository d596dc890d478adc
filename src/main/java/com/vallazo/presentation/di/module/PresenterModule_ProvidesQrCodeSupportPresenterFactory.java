/*
 * Supplies a QrContactSupportContract.Presenter to Dagger through
 * PresenterModule.providesQrCodeSupportPresenter, which takes no arguments. get() forwards to the
 * static helper, and create() builds a factory around the given module.
 */
package com.vallazo.presentation.di.module;

import com.vallazo.presentation.feature.qr.QrContactSupportContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class PresenterModule_ProvidesQrCodeSupportPresenterFactory implements Factory<QrContactSupportContract.Presenter> {
  private final PresenterModule module;

  public PresenterModule_ProvidesQrCodeSupportPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public QrContactSupportContract.Presenter get() {
    return providesQrCodeSupportPresenter(module);
  }

  public static PresenterModule_ProvidesQrCodeSupportPresenterFactory create(
      PresenterModule module) {
    return new PresenterModule_ProvidesQrCodeSupportPresenterFactory(module);
  }

  public static QrContactSupportContract.Presenter providesQrCodeSupportPresenter(
      PresenterModule module) {
    // The module method runs on every get(); a null return ends in NullPointerException instead of
    // a null presenter.
    return Preconditions.checkNotNullFromProvides(
        module.providesQrCodeSupportPresenter());
  }
}
