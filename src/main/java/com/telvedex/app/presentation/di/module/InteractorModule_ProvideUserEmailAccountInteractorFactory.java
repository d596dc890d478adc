/*
 * Provides the interactor that gets the account email, built by InteractorModule from a
 * UserAuthenticationGateway. get resolves the gateway from its provider and routes through the
 * static method, which rejects a null result.
 */
package com.telvedex.app.presentation.di.module;

import com.telvedex.app.application.gateway.UserAuthenticationGateway;
import com.telvedex.app.application.interactor.authentication.GetAccountEmailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvideUserEmailAccountInteractorFactory implements Factory<GetAccountEmailContract.Interactor> {
  private final InteractorModule module;

  /**
   * Source of the authentication gateway; it is asked for a value only inside get.
   */
  private final Provider<UserAuthenticationGateway> gatewayProvider;

  public InteractorModule_ProvideUserEmailAccountInteractorFactory(InteractorModule module,
      Provider<UserAuthenticationGateway> gatewayProvider) {
    this.module = module;
    this.gatewayProvider = gatewayProvider;
  }

  public static InteractorModule_ProvideUserEmailAccountInteractorFactory create(
      InteractorModule module, Provider<UserAuthenticationGateway> gatewayProvider) {
    return new InteractorModule_ProvideUserEmailAccountInteractorFactory(module, gatewayProvider);
  }

  public static GetAccountEmailContract.Interactor provideUserEmailAccountInteractor(
      InteractorModule instance, UserAuthenticationGateway gateway) {
    // A null from the module becomes a NullPointerException with this message, so a caller never
    // receives a null interactor.
    return Preconditions.checkNotNull(instance.provideUserEmailAccountInteractor(gateway), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public GetAccountEmailContract.Interactor get() {
    return provideUserEmailAccountInteractor(module, gatewayProvider.get());
  }
}
