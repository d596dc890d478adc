/*
 * Supplies a RetrieveUserConfigurationContract.Interactor to Dagger by resolving a
 * UserConfigurationGateway from its Provider and passing it to
 * InteractorModule.providesRetrieveUserEmailInteractor. get() fetches the gateway and delegates to
 * the static helper, and create() only wraps the module and Provider in a new factory.
 */
package com.vallazo.presentation.di.module;

import com.vallazo.application.gateway.UserConfigurationGateway;
import com.vallazo.application.interactor.RetrieveUserConfigurationContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class InteractorModule_ProvidesRetrieveUserEmailInteractorFactory implements Factory<RetrieveUserConfigurationContract.Interactor> {
  private final InteractorModule module;

  /**
   * Queried again on every get(), so the gateway's lifetime depends on that Provider's binding;
   * this factory keeps no gateway of its own.
   */
  private final Provider<UserConfigurationGateway> userConfigurationGatewayProvider;

  public InteractorModule_ProvidesRetrieveUserEmailInteractorFactory(
      InteractorModule module,
      Provider<UserConfigurationGateway> userConfigurationGatewayProvider) {
    this.module = module;
    this.userConfigurationGatewayProvider = userConfigurationGatewayProvider;
  }

  @Override
  public RetrieveUserConfigurationContract.Interactor get() {
    return providesRetrieveUserEmailInteractor(module, userConfigurationGatewayProvider.get());
  }

  public static InteractorModule_ProvidesRetrieveUserEmailInteractorFactory create(
      InteractorModule module,
      Provider<UserConfigurationGateway> userConfigurationGatewayProvider) {
    return new InteractorModule_ProvidesRetrieveUserEmailInteractorFactory(module, userConfigurationGatewayProvider);
  }

  public static RetrieveUserConfigurationContract.Interactor providesRetrieveUserEmailInteractor(
      InteractorModule module, UserConfigurationGateway userConfigurationGateway) {
    // Throws NullPointerException if the module method returns null, so a null binding fails here
    // instead of later inside a consumer.
    return Preconditions.checkNotNullFromProvides(
        module.providesRetrieveUserEmailInteractor(userConfigurationGateway));
  }
}
