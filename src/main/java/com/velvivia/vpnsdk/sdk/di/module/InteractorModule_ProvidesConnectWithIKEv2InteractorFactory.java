/*
 * Assembles the ConnectWithIKEv2Contract.Interactor by passing four dependencies to
 * InteractorModule.providesConnectWithIKEv2Interactor: a VpnConnectionGateway, a
 * ProtocolInfoRepository, a SetupVpnDomainContract.DomainInteractor and a
 * ConnectionInfoRepository. The component builds the factory with create and one provider per
 * input. Each get() resolves the four providers in that order and calls the module method. The
 * factory holds no instance, so the scoping of those providers decides whether the interactor
 * shares its gateway or repositories with other objects.
 */
package com.velvivia.vpnsdk.sdk.di.module;

import com.velvivia.vpnsdk.application.interactor.connection.ConnectWithIKEv2Contract;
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
 * The scope metadata is empty, so each request for the interactor runs the module method again,
 * even when its dependencies are shared.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InteractorModule_ProvidesConnectWithIKEv2InteractorFactory implements Factory<ConnectWithIKEv2Contract.Interactor> {
  private final InteractorModule module;

  private final Provider<VpnConnectionGateway> vpnConnectionGatewayProvider;

  private final Provider<ProtocolInfoRepository> protocolInfoRepositoryProvider;

  /**
   * The domain interactor comes through its provider like any other dependency. It is therefore
   * resolved before the module method runs, not lazily inside the interactor.
   */
  private final Provider<SetupVpnDomainContract.DomainInteractor> setupVpnDomainInteractorProvider;

  private final Provider<ConnectionInfoRepository> connectionInfoRepositoryProvider;

  public InteractorModule_ProvidesConnectWithIKEv2InteractorFactory(InteractorModule module,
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
  public ConnectWithIKEv2Contract.Interactor get() {
    // A provider that throws stops the call before the module method is reached, and the later
    // providers are not resolved.
    return providesConnectWithIKEv2Interactor(module, vpnConnectionGatewayProvider.get(), protocolInfoRepositoryProvider.get(), setupVpnDomainInteractorProvider.get(), connectionInfoRepositoryProvider.get());
  }

  public static InteractorModule_ProvidesConnectWithIKEv2InteractorFactory create(
      InteractorModule module,
      Provider<VpnConnectionGateway> vpnConnectionGatewayProvider,
      Provider<ProtocolInfoRepository> protocolInfoRepositoryProvider,
      Provider<SetupVpnDomainContract.DomainInteractor> setupVpnDomainInteractorProvider,
      Provider<ConnectionInfoRepository> connectionInfoRepositoryProvider) {
    return new InteractorModule_ProvidesConnectWithIKEv2InteractorFactory(module, vpnConnectionGatewayProvider, protocolInfoRepositoryProvider, setupVpnDomainInteractorProvider, connectionInfoRepositoryProvider);
  }

  /**
   * This is static so callers with ready instances can build the interactor without providers
   * while keeping the null check.
   */
  public static ConnectWithIKEv2Contract.Interactor providesConnectWithIKEv2Interactor(InteractorModule instance,
      VpnConnectionGateway vpnConnectionGateway,
      ProtocolInfoRepository protocolInfoRepository, SetupVpnDomainContract.DomainInteractor setupVpnDomainInteractor,
      ConnectionInfoRepository connectionInfoRepository) {
    // A NullPointerException from checkNotNullFromProvides here means the module method returned
    // null.
    return Preconditions.checkNotNullFromProvides(instance.providesConnectWithIKEv2Interactor(vpnConnectionGateway, protocolInfoRepository, setupVpnDomainInteractor, connectionInfoRepository));
  }
}
