/*
 * Builds the application-level server update interactor by passing an active user session
 * repository, a servers gateway, a locations repository and the refresh-token domain interactor to
 * the module's providesUpdateServersInteractor. The locations repository type is the same one the
 * best-server factory takes, so both interactors are wired to one kind of store. The module and
 * providers are fixed at construction; each get call fetches every dependency again and builds
 * anew, keeping no instance here. The static providesUpdateServersInteractor does the same work
 * for callers holding ready instances.
 */
package com.velvivia.vpnsdk.sdk.di.module;

import com.velvivia.vpnsdk.application.interactor.server.UpdateServersContract;
import com.velvivia.vpnsdk.domain.gateway.ServersGateway;
import com.velvivia.vpnsdk.domain.interactor.RefreshTokenDomainContract;
import com.velvivia.vpnsdk.domain.repository.ActiveUserSessionRepository;
import com.velvivia.vpnsdk.domain.repository.LocationsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InteractorModule_ProvidesUpdateServersInteractorFactory implements Factory<UpdateServersContract.Interactor> {
  private final InteractorModule module;

  private final Provider<ActiveUserSessionRepository> activeUserSessionRepositoryProvider;

  private final Provider<ServersGateway> serversGatewayProvider;

  private final Provider<LocationsRepository> locationsRepositoryProvider;

  /**
   * The same refresh-token domain interactor type is also taken by the protocols-info factory, so
   * both update interactors depend on it.
   */
  private final Provider<RefreshTokenDomainContract.DomainInteractor> refreshTokenDomainInteractorProvider;

  public InteractorModule_ProvidesUpdateServersInteractorFactory(InteractorModule module,
      Provider<ActiveUserSessionRepository> activeUserSessionRepositoryProvider,
      Provider<ServersGateway> serversGatewayProvider,
      Provider<LocationsRepository> locationsRepositoryProvider,
      Provider<RefreshTokenDomainContract.DomainInteractor> refreshTokenDomainInteractorProvider) {
    this.module = module;
    this.activeUserSessionRepositoryProvider = activeUserSessionRepositoryProvider;
    this.serversGatewayProvider = serversGatewayProvider;
    this.locationsRepositoryProvider = locationsRepositoryProvider;
    this.refreshTokenDomainInteractorProvider = refreshTokenDomainInteractorProvider;
  }

  @Override
  public UpdateServersContract.Interactor get() {
    // Providers are asked in parameter order, ending with the refresh-token interactor; an
    // exception from any of them means the module method is never called.
    return providesUpdateServersInteractor(module, activeUserSessionRepositoryProvider.get(), serversGatewayProvider.get(), locationsRepositoryProvider.get(), refreshTokenDomainInteractorProvider.get());
  }

  public static InteractorModule_ProvidesUpdateServersInteractorFactory create(
      InteractorModule module,
      Provider<ActiveUserSessionRepository> activeUserSessionRepositoryProvider,
      Provider<ServersGateway> serversGatewayProvider,
      Provider<LocationsRepository> locationsRepositoryProvider,
      Provider<RefreshTokenDomainContract.DomainInteractor> refreshTokenDomainInteractorProvider) {
    return new InteractorModule_ProvidesUpdateServersInteractorFactory(module, activeUserSessionRepositoryProvider, serversGatewayProvider, locationsRepositoryProvider, refreshTokenDomainInteractorProvider);
  }

  public static UpdateServersContract.Interactor providesUpdateServersInteractor(
      InteractorModule instance, ActiveUserSessionRepository activeUserSessionRepository,
      ServersGateway serversGateway, LocationsRepository locationsRepository,
      RefreshTokenDomainContract.DomainInteractor refreshTokenDomainInteractor) {
    // A null module result is rejected with a NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.providesUpdateServersInteractor(activeUserSessionRepository, serversGateway, locationsRepository, refreshTokenDomainInteractor));
  }
}
