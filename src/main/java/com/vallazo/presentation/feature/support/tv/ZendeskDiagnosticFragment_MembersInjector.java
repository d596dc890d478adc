/*
 * Injects the viewModelFactory field of a ZendeskDiagnosticFragment. The injector keeps a
 * provider, and each injectMembers call takes one factory from that provider and passes it to the
 * static setter, which assigns the field directly.
 */
package com.vallazo.presentation.feature.support.tv;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class ZendeskDiagnosticFragment_MembersInjector implements MembersInjector<ZendeskDiagnosticFragment> {
  /**
   * This is read only inside injectMembers, so the factory is fetched when injection happens, not
   * when this injector is built.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ZendeskDiagnosticFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ZendeskDiagnosticFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ZendeskDiagnosticFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ZendeskDiagnosticFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.vallazo.presentation.feature.support.tv.ZendeskDiagnosticFragment.viewModelFactory")
  public static void injectViewModelFactory(ZendeskDiagnosticFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // The setter does a plain assignment with no checks: a null factory is stored as it is, and a
    // null instance throws NullPointerException.
    instance.viewModelFactory = viewModelFactory;
  }
}
