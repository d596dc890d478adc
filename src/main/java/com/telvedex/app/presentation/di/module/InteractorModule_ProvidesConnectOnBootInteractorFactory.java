/*
 * Supplies the connect-on-boot interactor by combining four collaborators: the VPN settings
 * repository, the network-capabilities gateway, the connect-to-VPN service and the VPN connection
 * gateway. The constructor and create only store providers, so nothing is built until get runs.
 * get resolves all four in field order and hands them, together with the module, to the static
 * method. That method calls InteractorModule.providesConnectOnBootInteractor and throws a
 * NullPointerException if it returns null.
 */
package com.telvedex.app.presentation.di.module;

import com.telvedex.app.application.gateway.VpnConnectionGateway;
import com.telvedex.app.application.interactor.connection.ConnectOnBootContract;
import com.telvedex.app.application.repository.VpnSettingsRepository;
import com.telvedex.app.domain.gateway.network.NetworkCapabilitiesGateway;
import com.telvedex.app.domain.service.connection.ConnectToVpnServiceContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvidesConnectOnBootInteractorFactory implements Factory<ConnectOnBootContract.Interactor> {
  private final InteractorModule module;

  private final Provider<VpnSettingsRepository> vpnSettingsRepositoryProvider;

  private final Provider<NetworkCapabilitiesGateway> networkCapabilitiesGatewayProvider;

  /**
   * Provider for the service-layer connect contract, which is a different type from the interactor
   * contract this factory produces.
   */
  private final Provider<ConnectToVpnServiceContract.Service> connectToVpnServiceProvider;

  private final Provider<VpnConnectionGateway> vpnConnectionGatewayProvider;

  public InteractorModule_ProvidesConnectOnBootInteractorFactory(InteractorModule module,
      Provider<VpnSettingsRepository> vpnSettingsRepositoryProvider,
      Provider<NetworkCapabilitiesGateway> networkCapabilitiesGatewayProvider,
      Provider<ConnectToVpnServiceContract.Service> connectToVpnServiceProvider,
      Provider<VpnConnectionGateway> vpnConnectionGatewayProvider) {
    this.module = module;
    this.vpnSettingsRepositoryProvider = vpnSettingsRepositoryProvider;
    this.networkCapabilitiesGatewayProvider = networkCapabilitiesGatewayProvider;
    this.connectToVpnServiceProvider = connectToVpnServiceProvider;
    this.vpnConnectionGatewayProvider = vpnConnectionGatewayProvider;
  }

  public static InteractorModule_ProvidesConnectOnBootInteractorFactory create(
      InteractorModule module, Provider<VpnSettingsRepository> vpnSettingsRepositoryProvider,
      Provider<NetworkCapabilitiesGateway> networkCapabilitiesGatewayProvider,
      Provider<ConnectToVpnServiceContract.Service> connectToVpnServiceProvider,
      Provider<VpnConnectionGateway> vpnConnectionGatewayProvider) {
    return new InteractorModule_ProvidesConnectOnBootInteractorFactory(module, vpnSettingsRepositoryProvider, networkCapabilitiesGatewayProvider, connectToVpnServiceProvider, vpnConnectionGatewayProvider);
  }

  public static ConnectOnBootContract.Interactor providesConnectOnBootInteractor(
      InteractorModule instance, VpnSettingsRepository vpnSettingsRepository,
      NetworkCapabilitiesGateway networkCapabilitiesGateway,
      ConnectToVpnServiceContract.Service connectToVpnService,
      VpnConnectionGateway vpnConnectionGateway) {
    // Arguments reach the module in the parameter order of this static method; a null result is
    // rejected with this message.
    return Preconditions.checkNotNull(instance.providesConnectOnBootInteractor(vpnSettingsRepository, networkCapabilitiesGateway, connectToVpnService, vpnConnectionGateway), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ConnectOnBootContract.Interactor get() {
    // Every call resolves all four providers again, settings repository first and connection
    // gateway last.
    return providesConnectOnBootInteractor(module, vpnSettingsRepositoryProvider.get(), networkCapabilitiesGatewayProvider.get(), connectToVpnServiceProvider.get(), vpnConnectionGatewayProvider.get());
  }
}
