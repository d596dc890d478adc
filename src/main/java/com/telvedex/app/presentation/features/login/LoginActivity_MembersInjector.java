/*
 * Injects LoginActivity with the app's ViewModelFactory and a FeatureNavigator. The constructor
 * and create only keep the two providers. injectMembers resolves them once per call and passes the
 * values to the static setters, factory first and navigator second. Those setters assign the
 * activity's fields directly.
 */
package com.telvedex.app.presentation.features.login;

import com.telvedex.app.presentation.di.factory.ViewModelFactory;
import com.telvedex.app.presentation.navigation.FeatureNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  /**
   * This is the app's own ViewModelFactory type, not the androidx ViewModelProvider.Factory that
   * PopListActivity's injector uses. The two activities' factory fields therefore differ in type.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<FeatureNavigator> featureNavigatorProvider;

  public LoginActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<FeatureNavigator> featureNavigatorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.featureNavigatorProvider = featureNavigatorProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<FeatureNavigator> featureNavigatorProvider) {
    return new LoginActivity_MembersInjector(viewModelFactoryProvider, featureNavigatorProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectFeatureNavigator(instance, featureNavigatorProvider.get());
  }

  public static void injectViewModelFactory(LoginActivity instance,
      ViewModelFactory viewModelFactory) {
    // This is a direct field write, so the activity's viewModelFactory field must not be private.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectFeatureNavigator(LoginActivity instance,
      FeatureNavigator featureNavigator) {
    instance.featureNavigator = featureNavigator;
  }
}
