/*
 * Injects only the presenter of CustomWebViewActivity, using
 * PresenterOwnerActivity_MembersInjector.injectPresenter instead of a setter of its own. The
 * stored provider is resolved again on each injectMembers call.
 */
package com.telvedex.app.presentation.features.customWebview;

import com.telvedex.app.presentation.owner.presenter.PresenterOwnerActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomWebViewActivity_MembersInjector implements MembersInjector<CustomWebViewActivity> {
  private final Provider<CustomWebViewContract.Presenter> presenterProvider;

  public CustomWebViewActivity_MembersInjector(
      Provider<CustomWebViewContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CustomWebViewActivity> create(
      Provider<CustomWebViewContract.Presenter> presenterProvider) {
    return new CustomWebViewActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CustomWebViewActivity instance) {
    // This class has no local injectPresenter, so code that needs to set the presenter directly
    // uses the shared helper.
    PresenterOwnerActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
