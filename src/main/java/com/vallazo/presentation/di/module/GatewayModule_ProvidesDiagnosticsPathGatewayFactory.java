/*
 * Builds a DiagnosticsPathGateway from the same DiagnosticsPathProvider type that the diagnostics
 * gateway factory uses, passing it to GatewayModule.providesDiagnosticsPathGateway. get() resolves
 * the provider and then calls the module, and the static method covers callers that already hold
 * one.
 */
package com.vallazo.presentation.di.module;

import com.vallazo.application.gateway.DiagnosticsPathGateway;
import com.vallazo.application.provider.DiagnosticsPathProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class GatewayModule_ProvidesDiagnosticsPathGatewayFactory implements Factory<DiagnosticsPathGateway> {
  private final GatewayModule module;

  /**
   * Looked up again on each get(), so nothing ties two gateways to the same provider instance.
   */
  private final Provider<DiagnosticsPathProvider> diagnosticsPathProvider;

  public GatewayModule_ProvidesDiagnosticsPathGatewayFactory(GatewayModule module,
      Provider<DiagnosticsPathProvider> diagnosticsPathProvider) {
    this.module = module;
    this.diagnosticsPathProvider = diagnosticsPathProvider;
  }

  @Override
  public DiagnosticsPathGateway get() {
    return providesDiagnosticsPathGateway(module, diagnosticsPathProvider.get());
  }

  public static GatewayModule_ProvidesDiagnosticsPathGatewayFactory create(GatewayModule module,
      Provider<DiagnosticsPathProvider> diagnosticsPathProvider) {
    return new GatewayModule_ProvidesDiagnosticsPathGatewayFactory(module, diagnosticsPathProvider);
  }

  public static DiagnosticsPathGateway providesDiagnosticsPathGateway(GatewayModule instance,
      DiagnosticsPathProvider diagnosticsPathProvider) {
    // A null gateway from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesDiagnosticsPathGateway(diagnosticsPathProvider));
  }
}
