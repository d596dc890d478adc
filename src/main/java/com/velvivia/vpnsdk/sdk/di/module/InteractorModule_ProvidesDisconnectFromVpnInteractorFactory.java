/*
 * Produces the disconnect interactor for Dagger from the module, the VPN connection gateway and
 * the connection info repository. The same repository type feeds the WireGuard connect binding, so
 * both interactors see whatever instance that provider returns. Dependencies are pulled only when
 * get() runs, then passed to the module through a static helper that rejects a null result.
 */
package com.velvivia.vpnsdk.sdk.di.module;

import com.velvivia.vpnsdk.application.interactor.connection.DisconnectFromVpnContract;
import com.velvivia.vpnsdk.domain.gateway.VpnConnectionGateway;
import com.velvivia.vpnsdk.domain.repository.ConnectionInfoRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class InteractorModule_ProvidesDisconnectFromVpnInteractorFactory implements Factory<DisconnectFromVpnContract.Interactor> {
  private final InteractorModule module;

  /**
   * Source of the gateway handed to the module as its first argument.
   */
  private final Provider<VpnConnectionGateway> vpnConnectionGatewayProvider;

  /**
   * Source of the repository; if it is a scoped provider, the connect and disconnect interactors
   * share one instance.
   */
  private final Provider<ConnectionInfoRepository> connectionInfoRepositoryProvider;

  public InteractorModule_ProvidesDisconnectFromVpnInteractorFactory(InteractorModule module,
      Provider<VpnConnectionGateway> vpnConnectionGatewayProvider,
      Provider<ConnectionInfoRepository> connectionInfoRepositoryProvider) {
    this.module = module;
    this.vpnConnectionGatewayProvider = vpnConnectionGatewayProvider;
    this.connectionInfoRepositoryProvider = connectionInfoRepositoryProvider;
  }

  @Override
  public DisconnectFromVpnContract.Interactor get() {
    // Gateway first, then repository: an exception in the gateway provider means the repository is
    // never requested.
    return providesDisconnectFromVpnInteractor(module, vpnConnectionGatewayProvider.get(), connectionInfoRepositoryProvider.get());
  }

  public static InteractorModule_ProvidesDisconnectFromVpnInteractorFactory create(
      InteractorModule module, Provider<VpnConnectionGateway> vpnConnectionGatewayProvider,
      Provider<ConnectionInfoRepository> connectionInfoRepositoryProvider) {
    return new InteractorModule_ProvidesDisconnectFromVpnInteractorFactory(module, vpnConnectionGatewayProvider, connectionInfoRepositoryProvider);
  }

  public static DisconnectFromVpnContract.Interactor providesDisconnectFromVpnInteractor(
      InteractorModule module, VpnConnectionGateway vpnConnectionGateway,
      ConnectionInfoRepository connectionInfoRepository) {
    // Throws NullPointerException when the module returns null, so a binding that produced nothing
    // fails at this point.
    return Preconditions.checkNotNullFromProvides(module.providesDisconnectFromVpnInteractor(vpnConnectionGateway, connectionInfoRepository));
  }
}
