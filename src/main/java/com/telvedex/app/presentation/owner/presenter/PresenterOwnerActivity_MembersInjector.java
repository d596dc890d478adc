/*
 * Sets the presenter field of any PresenterOwnerActivity whose presenter type P is a
 * BaseContract.Presenter. injectMembers pulls one P from the provider and hands it to the static
 * injectPresenter. Injectors for subclasses can call injectPresenter directly to fill the
 * inherited field.
 */
package com.telvedex.app.presentation.owner.presenter;

import com.telvedex.app.presentation.features.BaseContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PresenterOwnerActivity_MembersInjector<P extends BaseContract.Presenter<?>> implements MembersInjector<PresenterOwnerActivity<P>> {
  private final Provider<P> presenterProvider;

  public PresenterOwnerActivity_MembersInjector(Provider<P> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static <P extends BaseContract.Presenter<?>> MembersInjector<PresenterOwnerActivity<P>> create(
      Provider<P> presenterProvider) {
    return new PresenterOwnerActivity_MembersInjector<P>(presenterProvider);
  }

  @Override
  public void injectMembers(PresenterOwnerActivity<P> instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * The shared type parameter keeps the presenter's type matching the activity's type argument at
   * compile time.
   */
  public static <P extends BaseContract.Presenter<?>> void injectPresenter(PresenterOwnerActivity<P> instance,
      P presenter) {
    instance.presenter = presenter;
  }
}
