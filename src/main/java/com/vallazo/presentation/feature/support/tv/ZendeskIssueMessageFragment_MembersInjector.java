/*
 * Supplies a ZendeskIssueMessageFragment with its ViewModelProvider.Factory. The provider passed
 * to the constructor or to create is queried once per injectMembers call, and the result goes
 * through the static setter into the fragment's viewModelFactory field.
 */
package com.vallazo.presentation.feature.support.tv;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class ZendeskIssueMessageFragment_MembersInjector implements MembersInjector<ZendeskIssueMessageFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ZendeskIssueMessageFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ZendeskIssueMessageFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ZendeskIssueMessageFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ZendeskIssueMessageFragment instance) {
    // get() runs again on every injection, so injecting the same fragment twice overwrites the
    // field with whatever the provider returns the second time.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.vallazo.presentation.feature.support.tv.ZendeskIssueMessageFragment.viewModelFactory")
  public static void injectViewModelFactory(ZendeskIssueMessageFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // This class assigns the field from outside the fragment, which compiles only because
    // viewModelFactory is not private and both classes share a package.
    instance.viewModelFactory = viewModelFactory;
  }
}
