/*
 * Sets the androidx ViewModelProvider.Factory on PopListActivity from a Dagger provider.
 * injectMembers resolves the provider once per call and hands the factory to the static setter,
 * which assigns the activity's viewModelFactory field.
 */
package com.telvedex.app.presentation.features.pop;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PopListActivity_MembersInjector implements MembersInjector<PopListActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PopListActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PopListActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PopListActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PopListActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The parameter is the androidx factory interface, so any ViewModelProvider.Factory
   * implementation can be passed in directly.
   */
  public static void injectViewModelFactory(PopListActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
