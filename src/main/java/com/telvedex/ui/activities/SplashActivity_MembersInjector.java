/*
 * Dagger members injector that fills three fields of a SplashActivity from providers.
 * injectMembers resolves each provider once per call and assigns the results in this order:
 * navigator, account-email interactor, then view-model factory. Each static inject method assigns
 * one field and can also be called alone. They write the fields directly, so those fields must be
 * visible from this package.
 */
package com.telvedex.ui.activities;

import com.telvedex.app.application.interactor.authentication.GetAccountEmailContract;
import com.telvedex.app.presentation.di.factory.ViewModelFactory;
import com.telvedex.app.presentation.navigation.FeatureNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<FeatureNavigator> featureNavigatorProvider;

  private final Provider<GetAccountEmailContract.Interactor> getAccountEmailInteractorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Stores the providers only; nothing is resolved until injectMembers runs.
   */
  public SplashActivity_MembersInjector(
      Provider<FeatureNavigator> featureNavigatorProvider,
      Provider<GetAccountEmailContract.Interactor> getAccountEmailInteractorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.featureNavigatorProvider = featureNavigatorProvider;
    this.getAccountEmailInteractorProvider = getAccountEmailInteractorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<FeatureNavigator> featureNavigatorProvider,
      Provider<GetAccountEmailContract.Interactor> getAccountEmailInteractorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new SplashActivity_MembersInjector(featureNavigatorProvider, getAccountEmailInteractorProvider, viewModelFactoryProvider);
  }

  /**
   * Must run before the activity uses any of the three fields, since they stay unset until then.
   * Each get() may return a new or a shared instance, depending on how the provider is bound.
   */
  @Override
  public void injectMembers(SplashActivity instance) {
    injectFeatureNavigator(instance, featureNavigatorProvider.get());
    injectGetAccountEmailInteractor(instance, getAccountEmailInteractorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectFeatureNavigator(SplashActivity instance,
      FeatureNavigator featureNavigator) {
    instance.featureNavigator = featureNavigator;
  }

  public static void injectGetAccountEmailInteractor(SplashActivity instance,
      GetAccountEmailContract.Interactor getAccountEmailInteractor) {
    instance.getAccountEmailInteractor = getAccountEmailInteractor;
  }

  public static void injectViewModelFactory(SplashActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
