/*
 * Builds the refresh-token domain interactor from four inputs: a login domain interactor, the
 * active user session repository, the user credentials repository and the account gateway. Each
 * get call resolves all four providers and passes them to the module's
 * providesRefreshTokenDomainInteractor; no instance is held between calls here. Because the login
 * interactor arrives through its own provider, whatever that provider yields at call time is what
 * the new refresh interactor receives. The static providesRefreshTokenDomainInteractor can be
 * called directly with ready instances, while create and the constructor only store the module and
 * providers for later.
 */
package com.velvivia.vpnsdk.sdk.di.module;

import com.velvivia.vpnsdk.domain.gateway.AccountGateway;
import com.velvivia.vpnsdk.domain.interactor.LoginDomainContract;
import com.velvivia.vpnsdk.domain.interactor.RefreshTokenDomainContract;
import com.velvivia.vpnsdk.domain.repository.ActiveUserSessionRepository;
import com.velvivia.vpnsdk.domain.repository.UserCredentialsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InteractorModule_ProvidesRefreshTokenDomainInteractorFactory implements Factory<RefreshTokenDomainContract.DomainInteractor> {
  private final InteractorModule module;

  /**
   * Supplies another interactor rather than a storage or network type, so building this one first
   * builds or fetches a login interactor.
   */
  private final Provider<LoginDomainContract.DomainInteractor> loginDomainInteractorProvider;

  private final Provider<ActiveUserSessionRepository> userSessionRepositoryProvider;

  private final Provider<UserCredentialsRepository> userCredentialsRepositoryProvider;

  private final Provider<AccountGateway> accountGatewayProvider;

  public InteractorModule_ProvidesRefreshTokenDomainInteractorFactory(InteractorModule module,
      Provider<LoginDomainContract.DomainInteractor> loginDomainInteractorProvider,
      Provider<ActiveUserSessionRepository> userSessionRepositoryProvider,
      Provider<UserCredentialsRepository> userCredentialsRepositoryProvider,
      Provider<AccountGateway> accountGatewayProvider) {
    this.module = module;
    this.loginDomainInteractorProvider = loginDomainInteractorProvider;
    this.userSessionRepositoryProvider = userSessionRepositoryProvider;
    this.userCredentialsRepositoryProvider = userCredentialsRepositoryProvider;
    this.accountGatewayProvider = accountGatewayProvider;
  }

  @Override
  public RefreshTokenDomainContract.DomainInteractor get() {
    // Providers are resolved in argument order (login interactor, session repository, credentials
    // repository, account gateway); an exception from any of them stops the chain before the
    // module is called.
    return providesRefreshTokenDomainInteractor(module, loginDomainInteractorProvider.get(), userSessionRepositoryProvider.get(), userCredentialsRepositoryProvider.get(), accountGatewayProvider.get());
  }

  public static InteractorModule_ProvidesRefreshTokenDomainInteractorFactory create(
      InteractorModule module,
      Provider<LoginDomainContract.DomainInteractor> loginDomainInteractorProvider,
      Provider<ActiveUserSessionRepository> userSessionRepositoryProvider,
      Provider<UserCredentialsRepository> userCredentialsRepositoryProvider,
      Provider<AccountGateway> accountGatewayProvider) {
    return new InteractorModule_ProvidesRefreshTokenDomainInteractorFactory(module, loginDomainInteractorProvider, userSessionRepositoryProvider, userCredentialsRepositoryProvider, accountGatewayProvider);
  }

  public static RefreshTokenDomainContract.DomainInteractor providesRefreshTokenDomainInteractor(
      InteractorModule instance, LoginDomainContract.DomainInteractor loginDomainInteractor,
      ActiveUserSessionRepository userSessionRepository,
      UserCredentialsRepository userCredentialsRepository, AccountGateway accountGateway) {
    // Rejects a null module result with a NullPointerException, so a missing interactor surfaces
    // at injection time.
    return Preconditions.checkNotNullFromProvides(instance.providesRefreshTokenDomainInteractor(loginDomainInteractor, userSessionRepository, userCredentialsRepository, accountGateway));
  }
}
