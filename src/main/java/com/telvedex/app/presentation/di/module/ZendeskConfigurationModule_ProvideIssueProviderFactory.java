/*
 * Supplies a SupportIssuesProvider to a Dagger graph, built by ZendeskConfigurationModule from a
 * Context. The constructor or create stores the module and a Context provider. Each get resolves
 * the Context and passes it to the static method, which asks the module for the provider and
 * rejects null.
 */
package com.telvedex.app.presentation.di.module;

import android.content.Context;

import com.vallazo.application.provider.SupportIssuesProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ZendeskConfigurationModule_ProvideIssueProviderFactory implements Factory<SupportIssuesProvider> {
  private final ZendeskConfigurationModule module;

  /**
   * Resolved per get call, not at construction, so the factory can exist before a Context is
   * available.
   */
  private final Provider<Context> contextProvider;

  public ZendeskConfigurationModule_ProvideIssueProviderFactory(ZendeskConfigurationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SupportIssuesProvider get() {
    return provideIssueProvider(module, contextProvider.get());
  }

  public static ZendeskConfigurationModule_ProvideIssueProviderFactory create(
      ZendeskConfigurationModule module, Provider<Context> contextProvider) {
    return new ZendeskConfigurationModule_ProvideIssueProviderFactory(module, contextProvider);
  }

  public static SupportIssuesProvider provideIssueProvider(ZendeskConfigurationModule instance,
      Context context) {
    // A null from the module triggers a NullPointerException with this message instead of a null
    // binding.
    return Preconditions.checkNotNull(instance.provideIssueProvider(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
