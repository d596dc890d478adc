/*
 * Supplies the CreateSupportRequestContract.Interactor by passing four dependencies to
 * InteractorModule.providesCreateSupportRequestInteractor: a SupportRequestGateway, a
 * SupportTagsGateway, a DiagnosticsPathGateway and a SupportRequestValidator. The constructor and
 * create only store the module and one handle per dependency. get resolves all four handles and
 * forwards them through the static providesCreateSupportRequestInteractor, which makes the module
 * call and rejects null. Code that already has the four instances can call that static method
 * directly.
 */
package com.vallazo.presentation.di.module;

import com.vallazo.application.gateway.DiagnosticsPathGateway;
import com.vallazo.application.gateway.SupportRequestGateway;
import com.vallazo.application.gateway.SupportTagsGateway;
import com.vallazo.application.interactor.support.CreateSupportRequestContract;
import com.vallazo.application.value.validator.SupportRequestValidator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class InteractorModule_ProvidesCreateSupportRequestInteractorFactory implements Factory<CreateSupportRequestContract.Interactor> {
  private final InteractorModule module;

  /**
   * The four handles below are kept unresolved so that each get call obtains its dependencies at
   * that moment rather than when the factory is built.
   */
  private final Provider<SupportRequestGateway> supportRequestGatewayProvider;

  private final Provider<SupportTagsGateway> supportTagsGatewayProvider;

  private final Provider<DiagnosticsPathGateway> diagnosticsPathGatewayProvider;

  /**
   * The validator is injected through a handle like the gateways, so the module decides how it is
   * used by the interactor.
   */
  private final Provider<SupportRequestValidator> supportRequestValidatorProvider;

  public InteractorModule_ProvidesCreateSupportRequestInteractorFactory(
      InteractorModule module, Provider<SupportRequestGateway> supportRequestGatewayProvider,
      Provider<SupportTagsGateway> supportTagsGatewayProvider,
      Provider<DiagnosticsPathGateway> diagnosticsPathGatewayProvider,
      Provider<SupportRequestValidator> supportRequestValidatorProvider) {
    this.module = module;
    this.supportRequestGatewayProvider = supportRequestGatewayProvider;
    this.supportTagsGatewayProvider = supportTagsGatewayProvider;
    this.diagnosticsPathGatewayProvider = diagnosticsPathGatewayProvider;
    this.supportRequestValidatorProvider = supportRequestValidatorProvider;
  }

  @Override
  public CreateSupportRequestContract.Interactor get() {
    // The arguments are evaluated left to right: request gateway, tags gateway, diagnostics path
    // gateway, then validator. An exception from one lookup stops the later ones from running. All
    // four are resolved again on every call.
    return providesCreateSupportRequestInteractor(module, supportRequestGatewayProvider.get(), supportTagsGatewayProvider.get(), diagnosticsPathGatewayProvider.get(), supportRequestValidatorProvider.get());
  }

  public static InteractorModule_ProvidesCreateSupportRequestInteractorFactory create(
      InteractorModule module, Provider<SupportRequestGateway> supportRequestGatewayProvider,
      Provider<SupportTagsGateway> supportTagsGatewayProvider,
      Provider<DiagnosticsPathGateway> diagnosticsPathGatewayProvider,
      Provider<SupportRequestValidator> supportRequestValidatorProvider) {
    // The handles must be passed in the constructor's order. The three gateway handles have
    // different generic types, so a mismatch would fail to compile rather than silently swap them.
    return new InteractorModule_ProvidesCreateSupportRequestInteractorFactory(module, supportRequestGatewayProvider, supportTagsGatewayProvider, diagnosticsPathGatewayProvider, supportRequestValidatorProvider);
  }

  public static CreateSupportRequestContract.Interactor providesCreateSupportRequestInteractor(
      InteractorModule instance, SupportRequestGateway supportRequestGateway,
      SupportTagsGateway supportTagsGateway, DiagnosticsPathGateway diagnosticsPathGateway,
      SupportRequestValidator supportRequestValidator) {
    // A NullPointerException is raised if the module returns null, which stops a null interactor
    // from being injected.
    return Preconditions.checkNotNullFromProvides(instance.providesCreateSupportRequestInteractor(supportRequestGateway, supportTagsGateway, diagnosticsPathGateway, supportRequestValidator));
  }
}
