/*
 * Sets the presenter field on a PresenterOwnerActivity for whatever presenter type P it declares.
 * injectMembers asks the provider for one presenter per call, while the static injectPresenter is
 * what subclass injectors and components use to set the field with a value they already hold.
 */
package com.vallazo.licenses.presentation.feature.owner.presenter;

import com.vallazo.licenses.presentation.feature.BaseContract;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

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

  @InjectedFieldSignature("com.vallazo.licenses.presentation.feature.owner.presenter.PresenterOwnerActivity.presenter")
  public static <P extends BaseContract.Presenter<?>> void injectPresenter(PresenterOwnerActivity<P> instance,
      P presenter) {
    // No null check here, so a null presenter would be stored as is.
    instance.presenter = presenter;
  }
}
