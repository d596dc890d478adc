/*
 * Supplies a MainMenuContract.Presenter for Dagger by calling
 * PresenterModule.providesMainMenuPresenter, which takes no other dependency. get() delegates to
 * the static helper, and create() wraps the module in a new factory.
 */
package com.vallazo.presentation.di.module;

import com.vallazo.presentation.feature.menu.MainMenuContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class PresenterModule_ProvidesMainMenuPresenterFactory implements Factory<MainMenuContract.Presenter> {
  private final PresenterModule module;

  public PresenterModule_ProvidesMainMenuPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public MainMenuContract.Presenter get() {
    return providesMainMenuPresenter(module);
  }

  public static PresenterModule_ProvidesMainMenuPresenterFactory create(PresenterModule module) {
    return new PresenterModule_ProvidesMainMenuPresenterFactory(module);
  }

  public static MainMenuContract.Presenter providesMainMenuPresenter(PresenterModule module) {
    // Rejects a null presenter with NullPointerException; each get() calls the module again, and
    // nothing is kept here.
    return Preconditions.checkNotNullFromProvides(
        module.providesMainMenuPresenter());
  }
}
