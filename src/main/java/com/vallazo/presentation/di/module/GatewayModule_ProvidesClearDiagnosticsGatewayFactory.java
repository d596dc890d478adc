/*
 * Builds a DiagnosticsGateway by passing a DiagnosticsPathProvider to
 * GatewayModule.providesClearDiagnosticsGateway. get() first resolves the path provider, then
 * calls the module, and the static method does the same for a caller that already has the
 * provider.
 */
package com.vallazo.presentation.di.module;

import com.vallazo.application.gateway.DiagnosticsGateway;
import com.vallazo.application.provider.DiagnosticsPathProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class GatewayModule_ProvidesClearDiagnosticsGatewayFactory implements Factory<DiagnosticsGateway> {
  private final GatewayModule module;

  /**
   * Resolved anew on every get(), so each gateway is built from whatever the provider returns at
   * that moment.
   */
  private final Provider<DiagnosticsPathProvider> diagnosticsPathProvider;

  public GatewayModule_ProvidesClearDiagnosticsGatewayFactory(GatewayModule module,
      Provider<DiagnosticsPathProvider> diagnosticsPathProvider) {
    this.module = module;
    this.diagnosticsPathProvider = diagnosticsPathProvider;
  }

  @Override
  public DiagnosticsGateway get() {
    return providesClearDiagnosticsGateway(module, diagnosticsPathProvider.get());
  }

  public static GatewayModule_ProvidesClearDiagnosticsGatewayFactory create(GatewayModule module,
      Provider<DiagnosticsPathProvider> diagnosticsPathProvider) {
    return new GatewayModule_ProvidesClearDiagnosticsGatewayFactory(module, diagnosticsPathProvider);
  }

  public static DiagnosticsGateway providesClearDiagnosticsGateway(GatewayModule instance,
      DiagnosticsPathProvider diagnosticsPathProvider) {
    // A null gateway from the module is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesClearDiagnosticsGateway(diagnosticsPathProvider));
  }
}
