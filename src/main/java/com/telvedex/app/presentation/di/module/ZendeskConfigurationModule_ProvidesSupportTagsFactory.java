/*
 * Supplies a SupportTagsProvider to Dagger from ZendeskConfigurationModule.providesSupportTags,
 * given an Android Context. get() resolves the Context on each call and goes through the static
 * providesSupportTags, which can also be called directly when a Context is already at hand.
 */
package com.telvedex.app.presentation.di.module;

import android.content.Context;

import com.vallazo.application.provider.SupportTagsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ZendeskConfigurationModule_ProvidesSupportTagsFactory implements Factory<SupportTagsProvider> {
  private final ZendeskConfigurationModule module;

  private final Provider<Context> contextProvider;

  public ZendeskConfigurationModule_ProvidesSupportTagsFactory(ZendeskConfigurationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SupportTagsProvider get() {
    return providesSupportTags(module, contextProvider.get());
  }

  public static ZendeskConfigurationModule_ProvidesSupportTagsFactory create(
      ZendeskConfigurationModule module, Provider<Context> contextProvider) {
    return new ZendeskConfigurationModule_ProvidesSupportTagsFactory(module, contextProvider);
  }

  public static SupportTagsProvider providesSupportTags(ZendeskConfigurationModule instance,
      Context context) {
    // If the module returns a null SupportTagsProvider, this raises NullPointerException with the
    // quoted message.
    return Preconditions.checkNotNull(instance.providesSupportTags(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
