/*
 * Wires a ViewModelProvider.Factory into a ZendeskRequestSupportSuccessFragment. create and the
 * constructor both just store the provider. injectMembers resolves that provider and delegates to
 * injectViewModelFactory, which can also be called on its own with an already resolved factory.
 */
package com.vallazo.presentation.feature.support.tv;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class ZendeskRequestSupportSuccessFragment_MembersInjector implements MembersInjector<ZendeskRequestSupportSuccessFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ZendeskRequestSupportSuccessFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ZendeskRequestSupportSuccessFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    // create is equivalent to calling the constructor directly, and it exposes the injector
    // through the MembersInjector interface type.
    return new ZendeskRequestSupportSuccessFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ZendeskRequestSupportSuccessFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The annotation records the fully qualified name of the one field this setter writes.
   */
  @InjectedFieldSignature("com.vallazo.presentation.feature.support.tv.ZendeskRequestSupportSuccessFragment.viewModelFactory")
  public static void injectViewModelFactory(ZendeskRequestSupportSuccessFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
