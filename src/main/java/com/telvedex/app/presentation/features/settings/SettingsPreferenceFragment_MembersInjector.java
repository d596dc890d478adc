/*
 * Fills the two injected fields of a SettingsPreferenceFragment. The presenter is set through the
 * static injectPresenter of PresenterOwnerPreferenceFragment_MembersInjector, since that field is
 * reached through the PresenterOwnerPreferenceFragment type. The featureNavigator is set by this
 * class's own setter. Each provider is held from construction and queried once per injectMembers
 * call.
 */
package com.telvedex.app.presentation.features.settings;

import com.telvedex.app.presentation.navigation.FeatureNavigator;
import com.telvedex.app.presentation.owner.presenter.PresenterOwnerPreferenceFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsPreferenceFragment_MembersInjector implements MembersInjector<SettingsPreferenceFragment> {
  private final Provider<SettingsPreferenceFragmentContract.Presenter> presenterProvider;

  private final Provider<FeatureNavigator> featureNavigatorProvider;

  public SettingsPreferenceFragment_MembersInjector(
      Provider<SettingsPreferenceFragmentContract.Presenter> presenterProvider,
      Provider<FeatureNavigator> featureNavigatorProvider) {
    this.presenterProvider = presenterProvider;
    this.featureNavigatorProvider = featureNavigatorProvider;
  }

  public static MembersInjector<SettingsPreferenceFragment> create(
      Provider<SettingsPreferenceFragmentContract.Presenter> presenterProvider,
      Provider<FeatureNavigator> featureNavigatorProvider) {
    return new SettingsPreferenceFragment_MembersInjector(presenterProvider, featureNavigatorProvider);
  }

  @Override
  public void injectMembers(SettingsPreferenceFragment instance) {
    // The presenter is written before the navigator; each assignment is a plain field write, so
    // the order only shows if one provider's get throws and leaves the other field unset.
    PresenterOwnerPreferenceFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectFeatureNavigator(instance, featureNavigatorProvider.get());
  }

  /**
   * Public and static, so a caller already holding a FeatureNavigator can set the field without
   * creating this injector or a provider.
   */
  public static void injectFeatureNavigator(SettingsPreferenceFragment instance,
      FeatureNavigator featureNavigator) {
    instance.featureNavigator = featureNavigator;
  }
}
