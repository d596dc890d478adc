/*
 * Fills the presenter field of any PresenterOwnerFragment, with P bounded by
 * BaseContract.Presenter. injectMembers takes one value from the provider per call and delegates
 * to the static injectPresenter. Injectors for subclasses can reuse that method for the inherited
 * field.
 */
package com.telvedex.app.presentation.owner.presenter;

import com.telvedex.app.presentation.features.BaseContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PresenterOwnerFragment_MembersInjector<P extends BaseContract.Presenter<?>> implements MembersInjector<PresenterOwnerFragment<P>> {
  private final Provider<P> presenterProvider;

  public PresenterOwnerFragment_MembersInjector(Provider<P> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static <P extends BaseContract.Presenter<?>> MembersInjector<PresenterOwnerFragment<P>> create(
      Provider<P> presenterProvider) {
    return new PresenterOwnerFragment_MembersInjector<P>(presenterProvider);
  }

  @Override
  public void injectMembers(PresenterOwnerFragment<P> instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * The field is written directly, so it has to stay non-private and visible from this package.
   */
  public static <P extends BaseContract.Presenter<?>> void injectPresenter(PresenterOwnerFragment<P> instance,
      P presenter) {
    instance.presenter = presenter;
  }
}
