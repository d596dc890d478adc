/*
 * Combines three provided dependencies into one interactor. get() resolves alreTiaProvider,
 * recommendedAppsFiltersProvider and internalFilteredAppsGatewayProvider in that order, because
 * Java evaluates arguments left to right. The static helper then forwards them with the module to
 * providesGetApplicableFiltersAppsInteractor. The factory stores only the module and the three
 * Provider references, so every get() repeats all three lookups and the module call.
 */
package com.vallazo.alretia.presentation.di.module;

import com.vallazo.alretia.application.interactor.GetApplicableFiltersAppsContract;
import com.vallazo.alretia.application.provider.RecommendedAppsFiltersProvider;
import com.vallazo.alretia.application.provider.AlreTiaProvider;
import com.vallazo.alretia.application.provider.gateway.InternalFilteredAppsGateway;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies GetApplicableFiltersAppsContract.Interactor. It is the only interactor here with three
 * dependencies: a AlreTiaProvider, a RecommendedAppsFiltersProvider and an
 * InternalFilteredAppsGateway.
 */
public final class InteractorModule_ProvidesGetApplicableFiltersAppsInteractorFactory implements Factory<GetApplicableFiltersAppsContract.Interactor> {
  private final InteractorModule module;

  private final Provider<AlreTiaProvider> alreTiaProvider;

  private final Provider<RecommendedAppsFiltersProvider> recommendedAppsFiltersProvider;

  /**
   * The gateway is itself a provided value, so any work its Provider does happens inside this
   * factory's get(), after the two other lookups.
   */
  private final Provider<InternalFilteredAppsGateway> internalFilteredAppsGatewayProvider;

  public InteractorModule_ProvidesGetApplicableFiltersAppsInteractorFactory(
      InteractorModule module, Provider<AlreTiaProvider> alreTiaProvider,
      Provider<RecommendedAppsFiltersProvider> recommendedAppsFiltersProvider,
      Provider<InternalFilteredAppsGateway> internalFilteredAppsGatewayProvider) {
    this.module = module;
    this.alreTiaProvider = alreTiaProvider;
    this.recommendedAppsFiltersProvider = recommendedAppsFiltersProvider;
    // All four assignments only store references; no Provider is called until get().
    this.internalFilteredAppsGatewayProvider = internalFilteredAppsGatewayProvider;
  }

  public static InteractorModule_ProvidesGetApplicableFiltersAppsInteractorFactory create(
      InteractorModule module, Provider<AlreTiaProvider> alreTiaProvider,
      Provider<RecommendedAppsFiltersProvider> recommendedAppsFiltersProvider,
      Provider<InternalFilteredAppsGateway> internalFilteredAppsGatewayProvider) {
    return new InteractorModule_ProvidesGetApplicableFiltersAppsInteractorFactory(module, alreTiaProvider, recommendedAppsFiltersProvider, internalFilteredAppsGatewayProvider);
  }

  public static GetApplicableFiltersAppsContract.Interactor providesGetApplicableFiltersAppsInteractor(
      InteractorModule instance, AlreTiaProvider alreTiaProvider,
      RecommendedAppsFiltersProvider recommendedAppsFiltersProvider,
      InternalFilteredAppsGateway internalFilteredAppsGateway) {
    // Arguments go in the module method's parameter order: AlreTiaProvider, then
    // RecommendedAppsFiltersProvider, then InternalFilteredAppsGateway. A null interactor throws
    // NullPointerException.
    return Preconditions.checkNotNull(instance.providesGetApplicableFiltersAppsInteractor(alreTiaProvider, recommendedAppsFiltersProvider, internalFilteredAppsGateway), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public GetApplicableFiltersAppsContract.Interactor get() {
    // If any of the three lookups throws, the module method is not reached.
    return providesGetApplicableFiltersAppsInteractor(module, alreTiaProvider.get(), recommendedAppsFiltersProvider.get(), internalFilteredAppsGatewayProvider.get());
  }
}
