/*
 * Sets the viewModelFactory field of a ContactSupportMobileActivity. injectMembers fetches one
 * ViewModelProvider.Factory from the provider per call and hands it to the static setter.
 */
package com.vallazo.presentation.feature.support.mobile;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContactSupportMobileActivity_MembersInjector implements MembersInjector<ContactSupportMobileActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ContactSupportMobileActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ContactSupportMobileActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ContactSupportMobileActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ContactSupportMobileActivity instance) {
    // The provider is asked again on every injection, so two activities share a factory only if
    // the provider returns the same object.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // This is a direct assignment, so the field must be visible to this package. A second call
  // overwrites the earlier factory.
  @InjectedFieldSignature("com.vallazo.presentation.feature.support.mobile.ContactSupportMobileActivity.viewModelFactory")
  public static void injectViewModelFactory(ContactSupportMobileActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
