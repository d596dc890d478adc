/*
 * Supplies the GetTicketConfigurationContract.Interactor by giving a DiagnosticsPathGateway and a
 * SupportTagsGateway to InteractorModule.providesGetTicketConfigurationInteractor. The factory
 * holds the module plus one handle per gateway. get resolves both handles and forwards them to the
 * static providesGetTicketConfigurationInteractor. That static method performs the module call,
 * checks the result for null, and can be used directly when both gateways are already available.
 */
package com.vallazo.presentation.di.module;

import com.vallazo.application.gateway.DiagnosticsPathGateway;
import com.vallazo.application.gateway.SupportTagsGateway;
import com.vallazo.application.interactor.GetTicketConfigurationContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class InteractorModule_ProvidesGetTicketConfigurationInteractorFactory implements Factory<GetTicketConfigurationContract.Interactor> {
  private final InteractorModule module;

  private final Provider<DiagnosticsPathGateway> diagnosticsPathGatewayProvider;

  private final Provider<SupportTagsGateway> supportTagsGatewayProvider;

  public InteractorModule_ProvidesGetTicketConfigurationInteractorFactory(InteractorModule module,
      Provider<DiagnosticsPathGateway> diagnosticsPathGatewayProvider,
      Provider<SupportTagsGateway> supportTagsGatewayProvider) {
    this.module = module;
    this.diagnosticsPathGatewayProvider = diagnosticsPathGatewayProvider;
    this.supportTagsGatewayProvider = supportTagsGatewayProvider;
  }

  @Override
  public GetTicketConfigurationContract.Interactor get() {
    // The diagnostics path gateway is resolved before the tags gateway because arguments are
    // evaluated left to right. Both are fetched again on every call, and the module runs each
    // time.
    return providesGetTicketConfigurationInteractor(module, diagnosticsPathGatewayProvider.get(), supportTagsGatewayProvider.get());
  }

  public static InteractorModule_ProvidesGetTicketConfigurationInteractorFactory create(
      InteractorModule module,
      Provider<DiagnosticsPathGateway> diagnosticsPathGatewayProvider,
      Provider<SupportTagsGateway> supportTagsGatewayProvider) {
    // The handles are forwarded in the same order the constructor declares them, diagnostics path
    // first and tags second.
    return new InteractorModule_ProvidesGetTicketConfigurationInteractorFactory(module, diagnosticsPathGatewayProvider, supportTagsGatewayProvider);
  }

  public static GetTicketConfigurationContract.Interactor providesGetTicketConfigurationInteractor(
      InteractorModule instance, DiagnosticsPathGateway diagnosticsPathGateway,
      SupportTagsGateway supportTagsGateway) {
    // If the module returns null, this throws NullPointerException instead of handing back a null
    // interactor.
    return Preconditions.checkNotNullFromProvides(instance.providesGetTicketConfigurationInteractor(diagnosticsPathGateway, supportTagsGateway));
  }
}
