/*
 * Produces the account-creation interactor for Dagger from the module, an AccountGateway and the
 * device unique id domain interactor. The constructor or create() captures the providers. Each
 * get() resolves both dependencies and passes them to the module through the static helper, which
 * throws if the module returns null.
 */
package com.velvivia.vpnsdk.sdk.di.module;

import com.velvivia.vpnsdk.application.interactor.user.CreateAccountContract;
import com.velvivia.vpnsdk.domain.gateway.AccountGateway;
import com.velvivia.vpnsdk.domain.interactor.GetDeviceUniqueIdDomainContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class InteractorModule_ProvidesCreateAccountInteractorFactory implements Factory<CreateAccountContract.Interactor> {
  private final InteractorModule module;

  /**
   * Asked before the device id provider on every get(), because the arguments are evaluated in
   * declaration order.
   */
  private final Provider<AccountGateway> accountGatewayProvider;

  private final Provider<GetDeviceUniqueIdDomainContract.DomainInteractor> getDeviceUniqueIdDomainInteractorProvider;

  /**
   * Keeps the references as given; nothing is resolved or validated until get() runs.
   */
  public InteractorModule_ProvidesCreateAccountInteractorFactory(InteractorModule module,
      Provider<AccountGateway> accountGatewayProvider,
      Provider<GetDeviceUniqueIdDomainContract.DomainInteractor> getDeviceUniqueIdDomainInteractorProvider) {
    this.module = module;
    this.accountGatewayProvider = accountGatewayProvider;
    this.getDeviceUniqueIdDomainInteractorProvider = getDeviceUniqueIdDomainInteractorProvider;
  }

  @Override
  public CreateAccountContract.Interactor get() {
    // Takes a fresh value from each provider on every call, so any caching depends entirely on
    // what those providers do.
    return providesCreateAccountInteractor(module, accountGatewayProvider.get(), getDeviceUniqueIdDomainInteractorProvider.get());
  }

  public static InteractorModule_ProvidesCreateAccountInteractorFactory create(
      InteractorModule module, Provider<AccountGateway> accountGatewayProvider,
      Provider<GetDeviceUniqueIdDomainContract.DomainInteractor> getDeviceUniqueIdDomainInteractorProvider) {
    return new InteractorModule_ProvidesCreateAccountInteractorFactory(module, accountGatewayProvider, getDeviceUniqueIdDomainInteractorProvider);
  }

  public static CreateAccountContract.Interactor providesCreateAccountInteractor(
      InteractorModule module, AccountGateway accountGateway,
      GetDeviceUniqueIdDomainContract.DomainInteractor getDeviceUniqueIdDomainInteractor) {
    // A null from the module's providesCreateAccountInteractor becomes a NullPointerException here
    // instead of a null handed to dependents.
    return Preconditions.checkNotNullFromProvides(module.providesCreateAccountInteractor(accountGateway, getDeviceUniqueIdDomainInteractor));
  }
}
