/*
 * Supplies LogoutInteractorContract.Interactor from four dependencies: the user credentials
 * repository, the active session repository, the device-unique-id repository and the account
 * gateway. The dependencies are passed to InteractorModule.providesLogoutInteractor. The factory
 * keeps one provider for each and resolves all of them on every get(). The result is null-checked,
 * and nothing is retained between calls.
 */
package com.velvivia.vpnsdk.sdk.di.module;

import com.velvivia.vpnsdk.application.interactor.login.LogoutInteractorContract;
import com.velvivia.vpnsdk.domain.gateway.AccountGateway;
import com.velvivia.vpnsdk.domain.repository.ActiveUserSessionRepository;
import com.velvivia.vpnsdk.domain.repository.DeviceUniqueIdRepository;
import com.velvivia.vpnsdk.domain.repository.UserCredentialsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty metadata shows an unscoped binding whose four dependencies carry no qualifiers.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InteractorModule_ProvidesLogoutInteractorFactory implements Factory<LogoutInteractorContract.Interactor> {
  private final InteractorModule module;

  private final Provider<UserCredentialsRepository> userCredentialsRepositoryProvider;

  private final Provider<ActiveUserSessionRepository> userSessionRepositoryProvider;

  // Unlike the login domain factory, which depends on a device-id domain interactor, this factory
  // takes the DeviceUniqueIdRepository directly.
  private final Provider<DeviceUniqueIdRepository> deviceUniqueIdRepositoryProvider;

  private final Provider<AccountGateway> accountGatewayProvider;

  public InteractorModule_ProvidesLogoutInteractorFactory(InteractorModule module,
      Provider<UserCredentialsRepository> userCredentialsRepositoryProvider,
      Provider<ActiveUserSessionRepository> userSessionRepositoryProvider,
      Provider<DeviceUniqueIdRepository> deviceUniqueIdRepositoryProvider,
      Provider<AccountGateway> accountGatewayProvider) {
    this.module = module;
    this.userCredentialsRepositoryProvider = userCredentialsRepositoryProvider;
    this.userSessionRepositoryProvider = userSessionRepositoryProvider;
    this.deviceUniqueIdRepositoryProvider = deviceUniqueIdRepositoryProvider;
    this.accountGatewayProvider = accountGatewayProvider;
  }

  @Override
  public LogoutInteractorContract.Interactor get() {
    // The providers are called in parameter order: credentials, session, device id, then the
    // account gateway. A throw from any of them stops the remaining lookups and the module call.
    return providesLogoutInteractor(module, userCredentialsRepositoryProvider.get(), userSessionRepositoryProvider.get(), deviceUniqueIdRepositoryProvider.get(), accountGatewayProvider.get());
  }

  // The argument order must match the constructor. Each dependency has a distinct type, so the
  // compiler catches a misordering.
  public static InteractorModule_ProvidesLogoutInteractorFactory create(InteractorModule module,
      Provider<UserCredentialsRepository> userCredentialsRepositoryProvider,
      Provider<ActiveUserSessionRepository> userSessionRepositoryProvider,
      Provider<DeviceUniqueIdRepository> deviceUniqueIdRepositoryProvider,
      Provider<AccountGateway> accountGatewayProvider) {
    return new InteractorModule_ProvidesLogoutInteractorFactory(module, userCredentialsRepositoryProvider, userSessionRepositoryProvider, deviceUniqueIdRepositoryProvider, accountGatewayProvider);
  }

  // Static so the component can pass already-resolved dependencies straight to the module method.
  public static LogoutInteractorContract.Interactor providesLogoutInteractor(InteractorModule instance,
      UserCredentialsRepository userCredentialsRepository,
      ActiveUserSessionRepository userSessionRepository,
      DeviceUniqueIdRepository deviceUniqueIdRepository, AccountGateway accountGateway) {
    // A null return from the module becomes a NullPointerException instead of an injected null.
    return Preconditions.checkNotNullFromProvides(instance.providesLogoutInteractor(userCredentialsRepository, userSessionRepository, deviceUniqueIdRepository, accountGateway));
  }
}
