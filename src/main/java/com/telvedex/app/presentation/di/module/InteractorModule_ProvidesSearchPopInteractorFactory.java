/*
 * Supplies a SearchPopsContract.Interactor by passing a PopSearchGateway from its Provider to
 * InteractorModule.providesSearchPopInteractor. Only the module and Provider are stored. Each
 * get() resolves the gateway and goes through the static helper, which rejects null.
 */
package com.telvedex.app.presentation.di.module;

import com.telvedex.app.application.interactor.pop.SearchPopsContract;
import com.telvedex.app.data.gateway.pop.PopSearchGateway;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvidesSearchPopInteractorFactory implements Factory<SearchPopsContract.Interactor> {
  private final InteractorModule module;

  private final Provider<PopSearchGateway> popSearchGatewayProvider;

  public InteractorModule_ProvidesSearchPopInteractorFactory(InteractorModule module,
      Provider<PopSearchGateway> popSearchGatewayProvider) {
    this.module = module;
    this.popSearchGatewayProvider = popSearchGatewayProvider;
  }

  @Override
  public SearchPopsContract.Interactor get() {
    // The gateway is resolved per call, not at construction.
    return providesSearchPopInteractor(module, popSearchGatewayProvider.get());
  }

  public static InteractorModule_ProvidesSearchPopInteractorFactory create(InteractorModule module,
      Provider<PopSearchGateway> popSearchGatewayProvider) {
    return new InteractorModule_ProvidesSearchPopInteractorFactory(module, popSearchGatewayProvider);
  }

  public static SearchPopsContract.Interactor providesSearchPopInteractor(InteractorModule instance,
      PopSearchGateway popSearchGateway) {
    // A null interactor from the module becomes NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesSearchPopInteractor(popSearchGateway),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
