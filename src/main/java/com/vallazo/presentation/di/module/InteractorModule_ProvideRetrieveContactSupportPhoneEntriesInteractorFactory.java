/*
 * Supplies the RetrieveContactSupportPhoneEntriesContract.Interactor by handing a
 * ContactSupportGateway to InteractorModule.provideRetrieveContactSupportPhoneEntriesInteractor.
 * The factory stores the module and a handle for the gateway. get resolves that handle and
 * delegates to the static method of the same name, which checks the module's result for null and
 * can also be called without a factory.
 */
package com.vallazo.presentation.di.module;

import com.vallazo.application.gateway.ContactSupportGateway;
import com.vallazo.application.interactor.support.RetrieveContactSupportPhoneEntriesContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class InteractorModule_ProvideRetrieveContactSupportPhoneEntriesInteractorFactory implements Factory<RetrieveContactSupportPhoneEntriesContract.Interactor> {
  private final InteractorModule module;

  private final Provider<ContactSupportGateway> gatewayProvider;

  public InteractorModule_ProvideRetrieveContactSupportPhoneEntriesInteractorFactory(
      InteractorModule module, Provider<ContactSupportGateway> gatewayProvider) {
    this.module = module;
    this.gatewayProvider = gatewayProvider;
  }

  @Override
  public RetrieveContactSupportPhoneEntriesContract.Interactor get() {
    // The ContactSupportGateway is looked up each time get runs, and a new module call is made
    // every time, since nothing is cached here.
    return provideRetrieveContactSupportPhoneEntriesInteractor(module, gatewayProvider.get());
  }

  public static InteractorModule_ProvideRetrieveContactSupportPhoneEntriesInteractorFactory create(
      InteractorModule module, Provider<ContactSupportGateway> gatewayProvider) {
    return new InteractorModule_ProvideRetrieveContactSupportPhoneEntriesInteractorFactory(module, gatewayProvider);
  }

  public static RetrieveContactSupportPhoneEntriesContract.Interactor provideRetrieveContactSupportPhoneEntriesInteractor(
      InteractorModule instance, ContactSupportGateway gateway) {
    // A NullPointerException is thrown if the module returns null for the interactor.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrieveContactSupportPhoneEntriesInteractor(gateway));
  }
}
