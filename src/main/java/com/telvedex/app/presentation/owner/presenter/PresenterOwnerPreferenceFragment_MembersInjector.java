/*
 * Sets the presenter of any PresenterOwnerPreferenceFragment from a Provider of P. Subclass
 * injectors rely on the static injectPresenter: SettingsPreferenceFragment_MembersInjector calls
 * it to fill this inherited field before setting its own. injectMembers gets one presenter per
 * call.
 */
package com.telvedex.app.presentation.owner.presenter;

import com.telvedex.app.presentation.features.BaseContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PresenterOwnerPreferenceFragment_MembersInjector<P extends BaseContract.Presenter<?>> implements MembersInjector<PresenterOwnerPreferenceFragment<P>> {
  private final Provider<P> presenterProvider;

  public PresenterOwnerPreferenceFragment_MembersInjector(Provider<P> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static <P extends BaseContract.Presenter<?>> MembersInjector<PresenterOwnerPreferenceFragment<P>> create(
      Provider<P> presenterProvider) {
    return new PresenterOwnerPreferenceFragment_MembersInjector<P>(presenterProvider);
  }

  @Override
  public void injectMembers(PresenterOwnerPreferenceFragment<P> instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Binding instance and presenter to the same P rejects, at compile time, a presenter of the
   * wrong contract for the fragment.
   */
  public static <P extends BaseContract.Presenter<?>> void injectPresenter(
      PresenterOwnerPreferenceFragment<P> instance, P presenter) {
    instance.presenter = presenter;
  }
}
