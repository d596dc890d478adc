/*
 * Supplies a SupportIssuesGateway from GatewayModule.providesSupportIssuesGateway, using a
 * SupportIssuesProvider resolved when needed. The create method and the constructor only store
 * their arguments. All the work happens in get, which resolves the provider and forwards to the
 * static method that makes the null-checked module call.
 */
package com.vallazo.presentation.di.module;

import com.vallazo.application.gateway.SupportIssuesGateway;
import com.vallazo.application.provider.SupportIssuesProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class GatewayModule_ProvidesSupportIssuesGatewayFactory implements Factory<SupportIssuesGateway> {
  private final GatewayModule module;

  private final Provider<SupportIssuesProvider> issuesProvider;

  public GatewayModule_ProvidesSupportIssuesGatewayFactory(GatewayModule module,
      Provider<SupportIssuesProvider> issuesProvider) {
    this.module = module;
    this.issuesProvider = issuesProvider;
  }

  @Override
  public SupportIssuesGateway get() {
    // The SupportIssuesProvider is fetched when get runs, not when the factory is built, so the
    // module sees whatever binding the handle yields at that moment.
    return providesSupportIssuesGateway(module, issuesProvider.get());
  }

  public static GatewayModule_ProvidesSupportIssuesGatewayFactory create(GatewayModule module,
      Provider<SupportIssuesProvider> issuesProvider) {
    return new GatewayModule_ProvidesSupportIssuesGatewayFactory(module, issuesProvider);
  }

  public static SupportIssuesGateway providesSupportIssuesGateway(GatewayModule instance,
      SupportIssuesProvider issuesProvider) {
    // A NullPointerException is thrown if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesSupportIssuesGateway(issuesProvider));
  }
}
