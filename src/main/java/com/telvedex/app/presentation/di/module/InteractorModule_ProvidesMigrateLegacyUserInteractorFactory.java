/*
 * Supplies a MigrateLegacyUserContract.Interactor by passing a LoginGateway from its Provider to
 * InteractorModule.providesMigrateLegacyUserInteractor and rejecting a null result. create and the
 * constructor only store references, and no interactor is kept between get() calls.
 */
package com.telvedex.app.presentation.di.module;

import com.telvedex.app.application.interactor.authentication.MigrateLegacyUserContract;
import com.telvedex.app.domain.gateway.LoginGateway;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvidesMigrateLegacyUserInteractorFactory implements Factory<MigrateLegacyUserContract.Interactor> {
  private final InteractorModule module;

  private final Provider<LoginGateway> loginGatewayProvider;

  public InteractorModule_ProvidesMigrateLegacyUserInteractorFactory(InteractorModule module,
      Provider<LoginGateway> loginGatewayProvider) {
    this.module = module;
    this.loginGatewayProvider = loginGatewayProvider;
  }

  @Override
  public MigrateLegacyUserContract.Interactor get() {
    // The gateway is fetched on each call rather than in the constructor, so creating the factory
    // does not force the gateway to be built.
    return providesMigrateLegacyUserInteractor(module, loginGatewayProvider.get());
  }

  public static InteractorModule_ProvidesMigrateLegacyUserInteractorFactory create(
      InteractorModule module, Provider<LoginGateway> loginGatewayProvider) {
    return new InteractorModule_ProvidesMigrateLegacyUserInteractorFactory(module, loginGatewayProvider);
  }

  public static MigrateLegacyUserContract.Interactor providesMigrateLegacyUserInteractor(
      InteractorModule instance, LoginGateway loginGateway) {
    // A null from the module method raises NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.providesMigrateLegacyUserInteractor(loginGateway),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
