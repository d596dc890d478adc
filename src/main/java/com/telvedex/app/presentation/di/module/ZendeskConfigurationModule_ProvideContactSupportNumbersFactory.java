/*
 * Supplies a ContactSupportProvider to a Dagger graph, built by ZendeskConfigurationModule from an
 * Application and a Gson instance. The factory holds one provider for each dependency. On each get
 * both are resolved, Application first and Gson second because Java evaluates arguments left to
 * right, then the static method passes them to the module and rejects a null result.
 */
package com.telvedex.app.presentation.di.module;

import android.app.Application;

import com.google.gson.Gson;
import com.vallazo.application.provider.ContactSupportProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ZendeskConfigurationModule_ProvideContactSupportNumbersFactory implements Factory<ContactSupportProvider> {
  private final ZendeskConfigurationModule module;

  private final Provider<Application> applicationProvider;

  /**
   * Like the Application provider, this one is read only inside get.
   */
  private final Provider<Gson> gsonProvider;

  public ZendeskConfigurationModule_ProvideContactSupportNumbersFactory(
      ZendeskConfigurationModule module, Provider<Application> applicationProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ContactSupportProvider get() {
    return provideContactSupportNumbers(module, applicationProvider.get(), gsonProvider.get());
  }

  public static ZendeskConfigurationModule_ProvideContactSupportNumbersFactory create(
      ZendeskConfigurationModule module, Provider<Application> applicationProvider,
      Provider<Gson> gsonProvider) {
    return new ZendeskConfigurationModule_ProvideContactSupportNumbersFactory(module, applicationProvider, gsonProvider);
  }

  public static ContactSupportProvider provideContactSupportNumbers(
      ZendeskConfigurationModule instance, Application application, Gson gson) {
    // The module receives both resolved dependencies in this order; a null return raises a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideContactSupportNumbers(application, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
