/*
 * Supplies the RetrieveIssuesContract.Interactor from
 * InteractorModule.providesRetrieveIssuesInteractor, with a SupportIssuesGateway as its only
 * dependency. The factory stores the module and a gateway handle. get resolves the handle on each
 * call and forwards it through the static providesRetrieveIssuesInteractor, which does the
 * null-checked module call.
 */
package com.vallazo.presentation.di.module;

import com.vallazo.application.gateway.SupportIssuesGateway;
import com.vallazo.application.interactor.support.RetrieveIssuesContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class InteractorModule_ProvidesRetrieveIssuesInteractorFactory implements Factory<RetrieveIssuesContract.Interactor> {
  private final InteractorModule module;

  private final Provider<SupportIssuesGateway> issuesGatewayProvider;

  public InteractorModule_ProvidesRetrieveIssuesInteractorFactory(InteractorModule module,
      Provider<SupportIssuesGateway> issuesGatewayProvider) {
    this.module = module;
    this.issuesGatewayProvider = issuesGatewayProvider;
  }

  @Override
  public RetrieveIssuesContract.Interactor get() {
    // The gateway is resolved when get runs, and the module is called again each time, because
    // this class keeps no earlier interactor.
    return providesRetrieveIssuesInteractor(module, issuesGatewayProvider.get());
  }

  public static InteractorModule_ProvidesRetrieveIssuesInteractorFactory create(
      InteractorModule module, Provider<SupportIssuesGateway> issuesGatewayProvider) {
    return new InteractorModule_ProvidesRetrieveIssuesInteractorFactory(module, issuesGatewayProvider);
  }

  public static RetrieveIssuesContract.Interactor providesRetrieveIssuesInteractor(
      InteractorModule instance, SupportIssuesGateway issuesGateway) {
    // A NullPointerException is thrown if the module returns null, so a null interactor never
    // reaches the code that requested it.
    return Preconditions.checkNotNullFromProvides(instance.providesRetrieveIssuesInteractor(issuesGateway));
  }
}
