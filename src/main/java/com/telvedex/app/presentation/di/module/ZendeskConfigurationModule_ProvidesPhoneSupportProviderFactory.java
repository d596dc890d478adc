/*
 * Supplies a PhoneSupportProvider to Dagger by resolving an Android Context and passing it to
 * ZendeskConfigurationModule.providesPhoneSupportProvider. The constructor and create() only store
 * the module and the Context provider, and the Context is fetched only when get() runs, once per
 * call.
 */
package com.telvedex.app.presentation.di.module;

import android.content.Context;

import com.vallazo.application.provider.PhoneSupportProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ZendeskConfigurationModule_ProvidesPhoneSupportProviderFactory implements Factory<PhoneSupportProvider> {
  private final ZendeskConfigurationModule module;

  private final Provider<Context> contextProvider;

  public ZendeskConfigurationModule_ProvidesPhoneSupportProviderFactory(
      ZendeskConfigurationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PhoneSupportProvider get() {
    return providesPhoneSupportProvider(module, contextProvider.get());
  }

  public static ZendeskConfigurationModule_ProvidesPhoneSupportProviderFactory create(
      ZendeskConfigurationModule module, Provider<Context> contextProvider) {
    return new ZendeskConfigurationModule_ProvidesPhoneSupportProviderFactory(module, contextProvider);
  }

  public static PhoneSupportProvider providesPhoneSupportProvider(ZendeskConfigurationModule instance,
      Context context) {
    // A null PhoneSupportProvider from the module becomes a NullPointerException with the quoted
    // message here, rather than a null reaching the places it is injected.
    return Preconditions.checkNotNull(instance.providesPhoneSupportProvider(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
