/*
 * Assembles the ConnectWithOpenVpnContract.Interactor from the same four kinds of dependency as
 * the IKEv2 factory: a VpnConnectionGateway, a ProtocolInfoRepository, a
 * SetupVpnDomainContract.DomainInteractor and a ConnectionInfoRepository. create stores the module
 * with one provider per input. get() resolves them left to right and hands them to
 * InteractorModule.providesConnectWithOpenVpnInteractor. No instance is cached, so each get() runs
 * the module method again.
 */
package com.velvivia.vpnsdk.sdk.di.module;

import com.velvivia.vpnsdk.application.interactor.connection.ConnectWithOpenVpnContract;
import com.velvivia.vpnsdk.domain.connection.SetupVpnDomainContract;
import com.velvivia.vpnsdk.domain.gateway.VpnConnectionGateway;
import com.velvivia.vpnsdk.domain.repository.ConnectionInfoRepository;
import com.velvivia.vpnsdk.domain.repository.ProtocolInfoRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope value is recorded, so the component does not keep one interactor for reuse.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InteractorModule_ProvidesConnectWithOpenVpnInteractorFactory implements Factory<ConnectWithOpenVpnContract.Interactor> {
  private final InteractorModule module;

  private final Provider<VpnConnectionGateway> vpnConnectionGatewayProvider;

  private final Provider<ProtocolInfoRepository> protocolInfoRepositoryProvider;

  /**
   * This provider is resolved eagerly in get(), so the domain interactor exists before the connect
   * interactor is created.
   */
  private final Provider<SetupVpnDomainContract.DomainInteractor> setupVpnDomainInteractorProvider;

  private final Provider<ConnectionInfoRepository> connectionInfoRepositoryProvider;

  public InteractorModule_ProvidesConnectWithOpenVpnInteractorFactory(InteractorModule module,
      Provider<VpnConnectionGateway> vpnConnectionGatewayProvider,
      Provider<ProtocolInfoRepository> protocolInfoRepositoryProvider,
      Provider<SetupVpnDomainContract.DomainInteractor> setupVpnDomainInteractorProvider,
      Provider<ConnectionInfoRepository> connectionInfoRepositoryProvider) {
    this.module = module;
    this.vpnConnectionGatewayProvider = vpnConnectionGatewayProvider;
    this.protocolInfoRepositoryProvider = protocolInfoRepositoryProvider;
    this.setupVpnDomainInteractorProvider = setupVpnDomainInteractorProvider;
    this.connectionInfoRepositoryProvider = connectionInfoRepositoryProvider;
  }

  @Override
  public ConnectWithOpenVpnContract.Interactor get() {
    // Providers are resolved left to right. If one throws, the later ones are not called and the
    // module method never runs.
    return providesConnectWithOpenVpnInteractor(module, vpnConnectionGatewayProvider.get(), protocolInfoRepositoryProvider.get(), setupVpnDomainInteractorProvider.get(), connectionInfoRepositoryProvider.get());
  }

  public static InteractorModule_ProvidesConnectWithOpenVpnInteractorFactory create(
      InteractorModule module,
      Provider<VpnConnectionGateway> vpnConnectionGatewayProvider,
      Provider<ProtocolInfoRepository> protocolInfoRepositoryProvider,
      Provider<SetupVpnDomainContract.DomainInteractor> setupVpnDomainInteractorProvider,
      Provider<ConnectionInfoRepository> connectionInfoRepositoryProvider) {
    return new InteractorModule_ProvidesConnectWithOpenVpnInteractorFactory(module, vpnConnectionGatewayProvider, protocolInfoRepositoryProvider, setupVpnDomainInteractorProvider, connectionInfoRepositoryProvider);
  }

  /**
   * This static entry point lets callers with ready instances skip the providers while keeping the
   * null check.
   */
  public static ConnectWithOpenVpnContract.Interactor providesConnectWithOpenVpnInteractor(InteractorModule instance,
      VpnConnectionGateway vpnConnectionGateway,
      ProtocolInfoRepository protocolInfoRepository, SetupVpnDomainContract.DomainInteractor setupVpnDomainInteractor,
      ConnectionInfoRepository connectionInfoRepository) {
    // If the module method returns null, checkNotNullFromProvides throws NullPointerException
    // instead of letting null reach consumers.
    return Preconditions.checkNotNullFromProvides(instance.providesConnectWithOpenVpnInteractor(vpnConnectionGateway, protocolInfoRepository, setupVpnDomainInteractor, connectionInfoRepository));
  }
}
