/*
 * Fills the presenter field of a PresenterOwnerFragment. injectMembers takes one presenter from
 * the provider and hands it to the static injectPresenter, which assigns the field.
 */
package com.vallazo.alretia.presentation.owner.presenter;

import com.vallazo.alretia.presentation.feature.BaseContract;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class PresenterOwnerFragment_MembersInjector<P extends BaseContract.Presenter<?>>
    implements MembersInjector<PresenterOwnerFragment<P>> {
  private final Provider<P> presenterProvider;

  public PresenterOwnerFragment_MembersInjector(Provider<P> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static <P extends BaseContract.Presenter<?>> MembersInjector<PresenterOwnerFragment<P>>
      create(Provider<P> presenterProvider) {
    return new PresenterOwnerFragment_MembersInjector<P>(presenterProvider);
  }

  @Override
  public void injectMembers(PresenterOwnerFragment<P> instance) {
    // The provider is asked anew on each call, so injecting the same fragment again replaces the
    // earlier presenter with whatever the provider returns.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.vallazo.alretia.presentation.owner.presenter.PresenterOwnerFragment.presenter")
  public static <P extends BaseContract.Presenter<?>> void injectPresenter(
      PresenterOwnerFragment<P> instance, P presenter) {
    // Assigns the field directly, which needs it to be visible from this package, and makes no
    // null check. A null presenter ends up in the field.
    instance.presenter = presenter;
  }
}
