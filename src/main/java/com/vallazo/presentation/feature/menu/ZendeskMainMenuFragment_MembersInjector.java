/*
 * Fills the injectable members of an already constructed ZendeskMainMenuFragment. The presenter is
 * handed to PresenterOwnerFragment_MembersInjector.injectPresenter, and the feature navigator is
 * assigned directly by the static setter here. injectMembers pulls one value from each provider
 * per call, presenter first and then navigator.
 */
package com.vallazo.presentation.feature.menu;

import com.vallazo.presentation.navigation.FeatureNavigator;
import com.vallazo.presentation.owner.presenter.PresenterOwnerFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ZendeskMainMenuFragment_MembersInjector implements MembersInjector<ZendeskMainMenuFragment> {
  private final Provider<MainMenuPreferenceContract.Presenter> presenterProvider;

  private final Provider<FeatureNavigator> featureNavigatorProvider;

  public ZendeskMainMenuFragment_MembersInjector(
      Provider<MainMenuPreferenceContract.Presenter> presenterProvider,
      Provider<FeatureNavigator> featureNavigatorProvider) {
    this.presenterProvider = presenterProvider;
    this.featureNavigatorProvider = featureNavigatorProvider;
  }

  public static MembersInjector<ZendeskMainMenuFragment> create(
      Provider<MainMenuPreferenceContract.Presenter> presenterProvider,
      Provider<FeatureNavigator> featureNavigatorProvider) {
    return new ZendeskMainMenuFragment_MembersInjector(presenterProvider, featureNavigatorProvider);
  }

  @Override
  public void injectMembers(ZendeskMainMenuFragment instance) {
    // The presenter is written through the helper of PresenterOwnerFragment_MembersInjector rather
    // than a setter in this class, so it lands wherever that helper stores it.
    PresenterOwnerFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectFeatureNavigator(instance, featureNavigatorProvider.get());
  }

  // This is a plain field write, so featureNavigator must stay reachable from this package.
  // Calling it again replaces the previous navigator.
  @InjectedFieldSignature("com.vallazo.presentation.feature.menu.ZendeskMainMenuFragment.featureNavigator")
  public static void injectFeatureNavigator(ZendeskMainMenuFragment instance,
      FeatureNavigator featureNavigator) {
    instance.featureNavigator = featureNavigator;
  }
}
