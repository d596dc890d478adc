/*
 * Sets the presenter field of a PresenterOwnerFragment. Each injector instance is tied to a single
 * presenter type P through its Provider. On every injectMembers call it resolves that provider and
 * hands the result to injectPresenter, which writes the field directly.
 */
package com.vallazo.presentation.owner.presenter;

import com.vallazo.presentation.feature.BaseContract;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class PresenterOwnerFragment_MembersInjector<P extends BaseContract.Presenter<?>> implements MembersInjector<PresenterOwnerFragment<P>> {
  /**
   * The provider stays unresolved here so that presenter creation is deferred until a fragment is
   * actually injected.
   */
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
    // This is a single get() per injection, with no caching in this class. Whether fragments share
    // a presenter depends entirely on how the provider is bound.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.vallazo.presentation.owner.presenter.PresenterOwnerFragment.presenter")
  public static <P extends BaseContract.Presenter<?>> void injectPresenter(PresenterOwnerFragment<P> instance,
      P presenter) {
    // Until this line runs, the fragment's presenter stays null by default, so any code that uses
    // it must run after injection.
    instance.presenter = presenter;
  }
}
