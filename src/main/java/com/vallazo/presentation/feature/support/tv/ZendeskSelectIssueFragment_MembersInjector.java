/*
 * Sets the viewModelFactory field of a ZendeskSelectIssueFragment by pulling a factory from the
 * stored provider whenever injectMembers is called. The static setter holds the actual assignment,
 * so code that already has a factory can use it without a provider.
 */
package com.vallazo.presentation.feature.support.tv;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class ZendeskSelectIssueFragment_MembersInjector implements MembersInjector<ZendeskSelectIssueFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ZendeskSelectIssueFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ZendeskSelectIssueFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ZendeskSelectIssueFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ZendeskSelectIssueFragment instance) {
    // Until this runs, the fragment's viewModelFactory keeps its default value of null, so
    // anything that reads the field must run after injection.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.vallazo.presentation.feature.support.tv.ZendeskSelectIssueFragment.viewModelFactory")
  public static void injectViewModelFactory(ZendeskSelectIssueFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
