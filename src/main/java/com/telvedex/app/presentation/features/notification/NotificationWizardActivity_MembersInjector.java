/*
 * Supplies NotificationWizardActivity with its FeatureNavigator, the only dependency injected
 * here. injectMembers pulls one value from the provider per call and passes it to the static
 * setter, which writes the activity's field directly.
 */
package com.telvedex.app.presentation.features.notification;

import com.telvedex.app.presentation.navigation.FeatureNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationWizardActivity_MembersInjector implements MembersInjector<NotificationWizardActivity> {
  private final Provider<FeatureNavigator> featureNavigatorProvider;

  public NotificationWizardActivity_MembersInjector(
      Provider<FeatureNavigator> featureNavigatorProvider) {
    this.featureNavigatorProvider = featureNavigatorProvider;
  }

  public static MembersInjector<NotificationWizardActivity> create(
      Provider<FeatureNavigator> featureNavigatorProvider) {
    return new NotificationWizardActivity_MembersInjector(featureNavigatorProvider);
  }

  @Override
  public void injectMembers(NotificationWizardActivity instance) {
    // If the provider's get() throws, the assignment never runs and the field keeps its earlier
    // value.
    injectFeatureNavigator(instance, featureNavigatorProvider.get());
  }

  public static void injectFeatureNavigator(NotificationWizardActivity instance,
      FeatureNavigator featureNavigator) {
    instance.featureNavigator = featureNavigator;
  }
}
