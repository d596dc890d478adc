/*
 * Creates LoginDomainContract.DomainInteractor by combining the user credentials and active
 * session repositories, the account gateway, and the device-unique-id domain interactor. These are
 * passed to InteractorModule.providesLoginDomainInteractor. Its output feeds other factories in
 * this package: the login and legacy-data import factories both take a provider of this type. The
 * binding is unscoped, so each get() here returns a fresh module result rather than a shared one.
 */
package com.velvivia.vpnsdk.sdk.di.module;

import com.velvivia.vpnsdk.domain.gateway.AccountGateway;
import com.velvivia.vpnsdk.domain.interactor.GetDeviceUniqueIdDomainContract;
import com.velvivia.vpnsdk.domain.interactor.LoginDomainContract;
import com.velvivia.vpnsdk.domain.repository.ActiveUserSessionRepository;
import com.velvivia.vpnsdk.domain.repository.UserCredentialsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty scope metadata means no caching at the binding level. Its consumers receive whatever
 * this factory's get() returns on each request.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InteractorModule_ProvidesLoginDomainInteractorFactory implements Factory<LoginDomainContract.DomainInteractor> {
  private final InteractorModule module;

  private final Provider<UserCredentialsRepository> userCredentialsRepositoryProvider;

  private final Provider<ActiveUserSessionRepository> userSessionRepositoryProvider;

  private final Provider<AccountGateway> accountGatewayProvider;

  // A provider of another domain interactor. Resolving it may build that interactor and its own
  // dependencies before this module method runs.
  private final Provider<GetDeviceUniqueIdDomainContract.DomainInteractor> getDeviceUniqueIdDomainInteractorProvider;

  public InteractorModule_ProvidesLoginDomainInteractorFactory(InteractorModule module,
      Provider<UserCredentialsRepository> userCredentialsRepositoryProvider,
      Provider<ActiveUserSessionRepository> userSessionRepositoryProvider,
      Provider<AccountGateway> accountGatewayProvider,
      Provider<GetDeviceUniqueIdDomainContract.DomainInteractor> getDeviceUniqueIdDomainInteractorProvider) {
    this.module = module;
    this.userCredentialsRepositoryProvider = userCredentialsRepositoryProvider;
    this.userSessionRepositoryProvider = userSessionRepositoryProvider;
    this.accountGatewayProvider = accountGatewayProvider;
    this.getDeviceUniqueIdDomainInteractorProvider = getDeviceUniqueIdDomainInteractorProvider;
  }

  @Override
  public LoginDomainContract.DomainInteractor get() {
    // The four providers are queried left to right: credentials, session, account gateway, then
    // device id. An exception in an earlier one prevents the later lookups and the module call.
    return providesLoginDomainInteractor(module, userCredentialsRepositoryProvider.get(), userSessionRepositoryProvider.get(), accountGatewayProvider.get(), getDeviceUniqueIdDomainInteractorProvider.get());
  }

  // Wiring entry point. The parameter order must match the constructor, and each parameter has a
  // distinct type, so a mismatch would not compile.
  public static InteractorModule_ProvidesLoginDomainInteractorFactory create(
      InteractorModule module,
      Provider<UserCredentialsRepository> userCredentialsRepositoryProvider,
      Provider<ActiveUserSessionRepository> userSessionRepositoryProvider,
      Provider<AccountGateway> accountGatewayProvider,
      Provider<GetDeviceUniqueIdDomainContract.DomainInteractor> getDeviceUniqueIdDomainInteractorProvider) {
    return new InteractorModule_ProvidesLoginDomainInteractorFactory(module, userCredentialsRepositoryProvider, userSessionRepositoryProvider, accountGatewayProvider, getDeviceUniqueIdDomainInteractorProvider);
  }

  public static LoginDomainContract.DomainInteractor providesLoginDomainInteractor(
      InteractorModule instance, UserCredentialsRepository userCredentialsRepository,
      ActiveUserSessionRepository userSessionRepository, AccountGateway accountGateway,
      GetDeviceUniqueIdDomainContract.DomainInteractor getDeviceUniqueIdDomainInteractor) {
    // A null return from the module raises a NullPointerException here. It therefore never reaches
    // the login or import interactors that depend on this binding.
    return Preconditions.checkNotNullFromProvides(instance.providesLoginDomainInteractor(userCredentialsRepository, userSessionRepository, accountGateway, getDeviceUniqueIdDomainInteractor));
  }
}
