/*
 * Supplies a String to Dagger from ZendeskConfigurationModule.providesZendeskChatTag, given an
 * Android Context. get() resolves the Context on each call and delegates to the static
 * providesZendeskChatTag.
 */
package com.telvedex.app.presentation.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ZendeskConfigurationModule_ProvidesZendeskChatTagFactory implements Factory<String> {
  private final ZendeskConfigurationModule module;

  private final Provider<Context> contextProvider;

  public ZendeskConfigurationModule_ProvidesZendeskChatTagFactory(
      ZendeskConfigurationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return providesZendeskChatTag(module, contextProvider.get());
  }

  public static ZendeskConfigurationModule_ProvidesZendeskChatTagFactory create(
      ZendeskConfigurationModule module, Provider<Context> contextProvider) {
    return new ZendeskConfigurationModule_ProvidesZendeskChatTagFactory(module, contextProvider);
  }

  public static String providesZendeskChatTag(ZendeskConfigurationModule instance,
      Context context) {
    // Only a null result is rejected, with NullPointerException and the quoted message; any
    // non-null String is returned exactly as the module produced it.
    return Preconditions.checkNotNull(instance.providesZendeskChatTag(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
