/*
 * Injects the presenter field of a PresenterOwnerActivity for one presenter type P. P is bounded
 * by BaseContract.Presenter, which ties the provider's type to the activity's type argument.
 * injectMembers resolves the provider and assigns the result through the static injectPresenter.
 */
package com.vallazo.presentation.owner.presenter;

import com.vallazo.presentation.feature.BaseContract;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class PresenterOwnerActivity_MembersInjector<P extends BaseContract.Presenter<?>> implements MembersInjector<PresenterOwnerActivity<P>> {
  private final Provider<P> presenterProvider;

  public PresenterOwnerActivity_MembersInjector(Provider<P> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Because create is a static generic method, P is inferred from the provider argument, so no
   * explicit type witness is needed at the call site.
   */
  public static <P extends BaseContract.Presenter<?>> MembersInjector<PresenterOwnerActivity<P>> create(
      Provider<P> presenterProvider) {
    return new PresenterOwnerActivity_MembersInjector<P>(presenterProvider);
  }

  @Override
  public void injectMembers(PresenterOwnerActivity<P> instance) {
    // One presenter is fetched from the provider on each call, so injecting again replaces any
    // presenter the activity already holds.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.vallazo.presentation.owner.presenter.PresenterOwnerActivity.presenter")
  public static <P extends BaseContract.Presenter<?>> void injectPresenter(PresenterOwnerActivity<P> instance,
      P presenter) {
    // The assignment requires the presenter field to be non-private, since both classes share a
    // package. A null presenter is stored without any check.
    instance.presenter = presenter;
  }
}
