/*
 * Supplies the ClearDiagnosticsContract.Interactor by giving a DiagnosticsGateway to
 * InteractorModule.getClearDiagnosticsInteractor. The constructor and create only store the module
 * and the gateway handle. get resolves the gateway when it is called and passes it through the
 * static getClearDiagnosticsInteractor, which checks the module's result for null.
 */
package com.vallazo.presentation.di.module;

import com.vallazo.application.gateway.DiagnosticsGateway;
import com.vallazo.application.interactor.ClearDiagnosticsContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class InteractorModule_GetClearDiagnosticsInteractorFactory implements Factory<ClearDiagnosticsContract.Interactor> {
  private final InteractorModule module;

  private final Provider<DiagnosticsGateway> diagnosticsGatewayProvider;

  public InteractorModule_GetClearDiagnosticsInteractorFactory(InteractorModule module,
      Provider<DiagnosticsGateway> diagnosticsGatewayProvider) {
    this.module = module;
    this.diagnosticsGatewayProvider = diagnosticsGatewayProvider;
  }

  @Override
  public ClearDiagnosticsContract.Interactor get() {
    // The DiagnosticsGateway is resolved on every call, and this class keeps no interactor between
    // calls.
    return getClearDiagnosticsInteractor(module, diagnosticsGatewayProvider.get());
  }

  public static InteractorModule_GetClearDiagnosticsInteractorFactory create(
      InteractorModule module, Provider<DiagnosticsGateway> diagnosticsGatewayProvider) {
    return new InteractorModule_GetClearDiagnosticsInteractorFactory(module, diagnosticsGatewayProvider);
  }

  public static ClearDiagnosticsContract.Interactor getClearDiagnosticsInteractor(
      InteractorModule instance, DiagnosticsGateway diagnosticsGateway) {
    // If the module returns null, a NullPointerException is thrown instead of the null being
    // handed to the caller.
    return Preconditions.checkNotNullFromProvides(instance.getClearDiagnosticsInteractor(diagnosticsGateway));
  }
}
