/*
 * Creates the application-level interactor that updates protocol information. It hands the
 * module's providesUpdateProtocolsInfoInteractor an active user session repository, a protocols
 * gateway, the refresh-token domain interactor and a protocol info repository. The constructor and
 * create only record the module and the four providers. Each get call resolves all four again and
 * asks the module for a fresh result, keeping nothing between calls. The refresh-token interactor
 * taken here is the type InteractorModule_ProvidesRefreshTokenDomainInteractorFactory produces, so
 * wiring that factory in brings along the login interactor, credentials repository and account
 * gateway behind it.
 */
package com.velvivia.vpnsdk.sdk.di.module;

import com.velvivia.vpnsdk.application.interactor.protocols.UpdateProtocolsInfoInteractorContract;
import com.velvivia.vpnsdk.domain.gateway.ProtocolsGateway;
import com.velvivia.vpnsdk.domain.interactor.RefreshTokenDomainContract;
import com.velvivia.vpnsdk.domain.repository.ActiveUserSessionRepository;
import com.velvivia.vpnsdk.domain.repository.ProtocolInfoRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InteractorModule_ProvidesUpdateProtocolsInfoInteractorFactory implements Factory<UpdateProtocolsInfoInteractorContract.Interactor> {
  private final InteractorModule module;

  private final Provider<ActiveUserSessionRepository> activeUserSessionRepositoryProvider;

  private final Provider<ProtocolsGateway> protocolsGatewayProvider;

  /**
   * When fed by the refresh-token factory, resolving this provider also requires the login
   * interactor, session repository, credentials repository and account gateway that factory takes.
   */
  private final Provider<RefreshTokenDomainContract.DomainInteractor> refreshTokenDomainInteractorProvider;

  private final Provider<ProtocolInfoRepository> protocolInfoRepositoryProvider;

  public InteractorModule_ProvidesUpdateProtocolsInfoInteractorFactory(InteractorModule module,
      Provider<ActiveUserSessionRepository> activeUserSessionRepositoryProvider,
      Provider<ProtocolsGateway> protocolsGatewayProvider,
      Provider<RefreshTokenDomainContract.DomainInteractor> refreshTokenDomainInteractorProvider,
      Provider<ProtocolInfoRepository> protocolInfoRepositoryProvider) {
    this.module = module;
    this.activeUserSessionRepositoryProvider = activeUserSessionRepositoryProvider;
    this.protocolsGatewayProvider = protocolsGatewayProvider;
    this.refreshTokenDomainInteractorProvider = refreshTokenDomainInteractorProvider;
    this.protocolInfoRepositoryProvider = protocolInfoRepositoryProvider;
  }

  @Override
  public UpdateProtocolsInfoInteractorContract.Interactor get() {
    // Arguments are evaluated left to right, so the session repository is obtained first and the
    // protocol info repository last; a failure in any provider stops construction before the
    // module runs.
    return providesUpdateProtocolsInfoInteractor(module, activeUserSessionRepositoryProvider.get(), protocolsGatewayProvider.get(), refreshTokenDomainInteractorProvider.get(), protocolInfoRepositoryProvider.get());
  }

  public static InteractorModule_ProvidesUpdateProtocolsInfoInteractorFactory create(
      InteractorModule module,
      Provider<ActiveUserSessionRepository> activeUserSessionRepositoryProvider,
      Provider<ProtocolsGateway> protocolsGatewayProvider,
      Provider<RefreshTokenDomainContract.DomainInteractor> refreshTokenDomainInteractorProvider,
      Provider<ProtocolInfoRepository> protocolInfoRepositoryProvider) {
    return new InteractorModule_ProvidesUpdateProtocolsInfoInteractorFactory(module, activeUserSessionRepositoryProvider, protocolsGatewayProvider, refreshTokenDomainInteractorProvider, protocolInfoRepositoryProvider);
  }

  public static UpdateProtocolsInfoInteractorContract.Interactor providesUpdateProtocolsInfoInteractor(
      InteractorModule instance, ActiveUserSessionRepository activeUserSessionRepository,
      ProtocolsGateway protocolsGateway,
      RefreshTokenDomainContract.DomainInteractor refreshTokenDomainInteractor,
      ProtocolInfoRepository protocolInfoRepository) {
    // A null from the module becomes a NullPointerException here instead of an injected null.
    return Preconditions.checkNotNullFromProvides(instance.providesUpdateProtocolsInfoInteractor(activeUserSessionRepository, protocolsGateway, refreshTokenDomainInteractor, protocolInfoRepository));
  }
}
