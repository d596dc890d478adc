/*
 * Injects ZendeskSupportRequestActivity's viewModelFactory field. The flow is the same as for the
 * support fragments: store a provider, resolve it inside injectMembers, then assign the result
 * through the static setter.
 */
package com.vallazo.presentation.feature.support.tv;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class ZendeskSupportRequestActivity_MembersInjector implements MembersInjector<ZendeskSupportRequestActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ZendeskSupportRequestActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ZendeskSupportRequestActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ZendeskSupportRequestActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ZendeskSupportRequestActivity instance) {
    // This resolves exactly one factory per call. Because the provider is resolved at this point
    // rather than being stored as a value, each injected activity gets whatever the provider's
    // binding yields at that moment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.vallazo.presentation.feature.support.tv.ZendeskSupportRequestActivity.viewModelFactory")
  public static void injectViewModelFactory(ZendeskSupportRequestActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    // A direct field write with no null check, so a null factory leaves the field null.
    instance.viewModelFactory = viewModelFactory;
  }
}
