/*
 * Supplies the RetrieveDiagnosticsPathContract.Interactor from
 * InteractorModule.getDiagnosticsPathInteractor, with a DiagnosticsPathGateway as its only
 * dependency. The factory keeps the module and a handle for the gateway. Each get call resolves
 * the gateway and then calls the static getDiagnosticsPathInteractor. That static method can also
 * be called directly with a gateway instance.
 */
package com.vallazo.presentation.di.module;

import com.vallazo.application.gateway.DiagnosticsPathGateway;
import com.vallazo.application.interactor.RetrieveDiagnosticsPathContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class InteractorModule_GetDiagnosticsPathInteractorFactory implements Factory<RetrieveDiagnosticsPathContract.Interactor> {
  private final InteractorModule module;

  private final Provider<DiagnosticsPathGateway> diagnosticsPathGatewayProvider;

  public InteractorModule_GetDiagnosticsPathInteractorFactory(InteractorModule module,
      Provider<DiagnosticsPathGateway> diagnosticsPathGatewayProvider) {
    this.module = module;
    this.diagnosticsPathGatewayProvider = diagnosticsPathGatewayProvider;
  }

  @Override
  public RetrieveDiagnosticsPathContract.Interactor get() {
    // The gateway handle is resolved here, on demand, rather than at construction, and the module
    // method runs once per get call.
    return getDiagnosticsPathInteractor(module, diagnosticsPathGatewayProvider.get());
  }

  public static InteractorModule_GetDiagnosticsPathInteractorFactory create(
      InteractorModule module, Provider<DiagnosticsPathGateway> diagnosticsPathGatewayProvider) {
    return new InteractorModule_GetDiagnosticsPathInteractorFactory(module, diagnosticsPathGatewayProvider);
  }

  public static RetrieveDiagnosticsPathContract.Interactor getDiagnosticsPathInteractor(
      InteractorModule instance, DiagnosticsPathGateway diagnosticsPathGateway) {
    // A null result from the module causes a NullPointerException, so callers never receive a null
    // interactor from this path.
    return Preconditions.checkNotNullFromProvides(instance.getDiagnosticsPathInteractor(diagnosticsPathGateway));
  }
}
