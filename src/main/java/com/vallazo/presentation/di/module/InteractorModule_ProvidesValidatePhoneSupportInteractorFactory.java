/*
 * Produces a ValidatePhoneSupportContract.Interactor for Dagger by fetching a PhoneSupportGateway
 * and passing it to InteractorModule.providesValidatePhoneSupportInteractor. The static helper
 * takes an already resolved gateway and can be called without a Provider, while get() fetches one
 * and delegates to it.
 */
package com.vallazo.presentation.di.module;

import com.vallazo.application.gateway.PhoneSupportGateway;
import com.vallazo.application.interactor.ValidatePhoneSupportContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class InteractorModule_ProvidesValidatePhoneSupportInteractorFactory implements Factory<ValidatePhoneSupportContract.Interactor> {
  private final InteractorModule module;

  /**
   * Queried on each get(); the factory stores no gateway between calls.
   */
  private final Provider<PhoneSupportGateway> phoneSupportGatewayProvider;

  public InteractorModule_ProvidesValidatePhoneSupportInteractorFactory(
      InteractorModule module,
      Provider<PhoneSupportGateway> phoneSupportGatewayProvider) {
    this.module = module;
    this.phoneSupportGatewayProvider = phoneSupportGatewayProvider;
  }

  @Override
  public ValidatePhoneSupportContract.Interactor get() {
    return providesValidatePhoneSupportInteractor(module, phoneSupportGatewayProvider.get());
  }

  public static InteractorModule_ProvidesValidatePhoneSupportInteractorFactory create(
      InteractorModule module, Provider<PhoneSupportGateway> phoneSupportGatewayProvider) {
    return new InteractorModule_ProvidesValidatePhoneSupportInteractorFactory(module, phoneSupportGatewayProvider);
  }

  public static ValidatePhoneSupportContract.Interactor providesValidatePhoneSupportInteractor(
      InteractorModule module, PhoneSupportGateway phoneSupportGateway) {
    // Throws NullPointerException when the module returns null, so this binding never yields null.
    return Preconditions.checkNotNullFromProvides(
        module.providesValidatePhoneSupportInteractor(phoneSupportGateway));
  }
}
