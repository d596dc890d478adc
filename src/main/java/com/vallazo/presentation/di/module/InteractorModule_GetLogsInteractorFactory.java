/*
 * Supplies the GetLogsContract.Interactor by passing a DiagnosticsPathGateway and a HeaderGateway
 * to InteractorModule.getLogsInteractor. The factory holds the module and one handle for each
 * gateway. get resolves both handles and forwards them to the static getLogsInteractor, which
 * makes the module call and rejects a null result.
 */
package com.vallazo.presentation.di.module;

import com.vallazo.application.gateway.DiagnosticsPathGateway;
import com.vallazo.application.gateway.HeaderGateway;
import com.vallazo.application.interactor.GetLogsContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class InteractorModule_GetLogsInteractorFactory implements Factory<GetLogsContract.Interactor> {
  private final InteractorModule module;

  private final Provider<DiagnosticsPathGateway> diagnosticsPathGatewayProvider;

  private final Provider<HeaderGateway> headerGatewayProvider;

  public InteractorModule_GetLogsInteractorFactory(InteractorModule module,
      Provider<DiagnosticsPathGateway> diagnosticsPathGatewayProvider,
      Provider<HeaderGateway> headerGatewayProvider) {
    this.module = module;
    this.diagnosticsPathGatewayProvider = diagnosticsPathGatewayProvider;
    this.headerGatewayProvider = headerGatewayProvider;
  }

  @Override
  public GetLogsContract.Interactor get() {
    // Java evaluates arguments left to right, so the DiagnosticsPathGateway is resolved before the
    // HeaderGateway. If the first lookup throws, the second is never attempted. Both are resolved
    // again on each call.
    return getLogsInteractor(module, diagnosticsPathGatewayProvider.get(), headerGatewayProvider.get());
  }

  public static InteractorModule_GetLogsInteractorFactory create(InteractorModule module,
      Provider<DiagnosticsPathGateway> diagnosticsPathGatewayProvider,
      Provider<HeaderGateway> headerGatewayProvider) {
    // The argument order here must match the constructor's parameter order, because both handles
    // are typed separately and are stored position by position.
    return new InteractorModule_GetLogsInteractorFactory(module, diagnosticsPathGatewayProvider, headerGatewayProvider);
  }

  public static GetLogsContract.Interactor getLogsInteractor(InteractorModule instance,
      DiagnosticsPathGateway diagnosticsPathGateway, HeaderGateway headerGateway) {
    // The module receives the gateways in the order diagnostics path, then header; a null result
    // raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.getLogsInteractor(diagnosticsPathGateway, headerGateway));
  }
}
