/*
 * Sets the presenter field on a PresenterOwnerFragment for its presenter type P, mirroring the
 * activity injector. injectMembers takes one presenter from the provider per call, and the static
 * injectPresenter lets subclass injectors or components set a presenter they already hold.
 */
package com.vallazo.licenses.presentation.feature.owner.presenter;

import com.vallazo.licenses.presentation.feature.BaseContract;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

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

  @InjectedFieldSignature("com.vallazo.licenses.presentation.feature.owner.presenter.PresenterOwnerFragment.presenter")
  public static <P extends BaseContract.Presenter<?>> void injectPresenter(PresenterOwnerFragment<P> instance,
      P presenter) {
    // Stores the value without a null check, replacing any presenter set before.
    instance.presenter = presenter;
  }
}
