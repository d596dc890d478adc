/*
 * Supplies a RetrieveUserAuthenticationStatusContract.Interactor built by InteractorModule from a
 * UserAuthenticationGateway. The constructor and create keep the module and the gateway Provider.
 * Each get() reads the Provider once and passes the gateway to the static
 * providesRetrieveUserAuthenticationStatusInteractor, which calls the module and throws if it
 * returns null.
 */
package com.telvedex.app.presentation.di.module;

import com.telvedex.app.application.gateway.UserAuthenticationGateway;
import com.telvedex.app.application.interactor.authentication.RetrieveUserAuthenticationStatusContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvidesRetrieveUserAuthenticationStatusInteractorFactory implements Factory<RetrieveUserAuthenticationStatusContract.Interactor> {
  private final InteractorModule module;

  private final Provider<UserAuthenticationGateway> userAuthenticationGatewayProvider;

  public InteractorModule_ProvidesRetrieveUserAuthenticationStatusInteractorFactory(
      InteractorModule module,
      Provider<UserAuthenticationGateway> userAuthenticationGatewayProvider) {
    this.module = module;
    this.userAuthenticationGatewayProvider = userAuthenticationGatewayProvider;
  }

  @Override
  public RetrieveUserAuthenticationStatusContract.Interactor get() {
    // The gateway is obtained per call, so this factory adds no caching of its own.
    return providesRetrieveUserAuthenticationStatusInteractor(module, userAuthenticationGatewayProvider.get());
  }

  public static InteractorModule_ProvidesRetrieveUserAuthenticationStatusInteractorFactory create(
      InteractorModule module,
      Provider<UserAuthenticationGateway> userAuthenticationGatewayProvider) {
    return new InteractorModule_ProvidesRetrieveUserAuthenticationStatusInteractorFactory(module, userAuthenticationGatewayProvider);
  }

  /**
   * The static helper can be called with an already resolved gateway and applies the same null
   * check.
   */
  public static RetrieveUserAuthenticationStatusContract.Interactor providesRetrieveUserAuthenticationStatusInteractor(
      InteractorModule instance,
      UserAuthenticationGateway userAuthenticationGateway) {
    // A null module result raises NullPointerException with this message and is not passed on.
    return Preconditions.checkNotNull(instance.providesRetrieveUserAuthenticationStatusInteractor(userAuthenticationGateway),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
