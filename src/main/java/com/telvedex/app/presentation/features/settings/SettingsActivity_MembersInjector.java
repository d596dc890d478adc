/*
 * Sets the featureNavigator field of an existing SettingsActivity from a Provider, so an activity
 * the system constructs still gets its FeatureNavigator. injectMembers asks the provider once per
 * call and passes the value to the static setter, which writes the field directly, so that field
 * cannot be private.
 */
package com.telvedex.app.presentation.features.settings;

import com.telvedex.app.presentation.navigation.FeatureNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
  private final Provider<FeatureNavigator> featureNavigatorProvider;

  public SettingsActivity_MembersInjector(Provider<FeatureNavigator> featureNavigatorProvider) {
    this.featureNavigatorProvider = featureNavigatorProvider;
  }

  public static MembersInjector<SettingsActivity> create(
      Provider<FeatureNavigator> featureNavigatorProvider) {
    return new SettingsActivity_MembersInjector(featureNavigatorProvider);
  }

  @Override
  public void injectMembers(SettingsActivity instance) {
    injectFeatureNavigator(instance, featureNavigatorProvider.get());
  }

  public static void injectFeatureNavigator(SettingsActivity instance,
      FeatureNavigator featureNavigator) {
    instance.featureNavigator = featureNavigator;
  }
}
