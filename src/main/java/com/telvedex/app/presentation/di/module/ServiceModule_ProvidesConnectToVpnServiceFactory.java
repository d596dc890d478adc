/*
 * Builds the ConnectToVpnServiceContract.Service from three gateways, for connection,
 * authentication and analytics, and three repositories, for VPN settings, location and successful
 * connections. The constructor and create only store the six providers. get resolves them in a
 * fixed order and hands the values to the static providesConnectToVpnService, which calls
 * ServiceModule and throws if it returns null.
 */
package com.telvedex.app.presentation.di.module;

import com.telvedex.app.application.gateway.AnalyticsGateway;
import com.telvedex.app.application.gateway.UserAuthenticationGateway;
import com.telvedex.app.application.gateway.VpnConnectionGateway;
import com.telvedex.app.application.repository.LocationRepository;
import com.telvedex.app.application.repository.VpnSettingsRepository;
import com.telvedex.app.data.repository.SuccessfulConnectionRepository;
import com.telvedex.app.domain.service.connection.ConnectToVpnServiceContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvidesConnectToVpnServiceFactory implements Factory<ConnectToVpnServiceContract.Service> {
  private final ServiceModule module;

  private final Provider<VpnConnectionGateway> connectionGatewayProvider;

  private final Provider<UserAuthenticationGateway> authenticationGatewayProvider;

  private final Provider<VpnSettingsRepository> vpnSettingsRepositoryProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  /**
   * Named connectionCountRegisterRepositoryProvider but yields a SuccessfulConnectionRepository;
   * it is the fifth argument everywhere in this factory, between the location repository and the
   * analytics gateway.
   */
  private final Provider<SuccessfulConnectionRepository> connectionCountRegisterRepositoryProvider;

  private final Provider<AnalyticsGateway> analyticsGatewayProvider;

  public ServiceModule_ProvidesConnectToVpnServiceFactory(ServiceModule module,
      Provider<VpnConnectionGateway> connectionGatewayProvider,
      Provider<UserAuthenticationGateway> authenticationGatewayProvider,
      Provider<VpnSettingsRepository> vpnSettingsRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<SuccessfulConnectionRepository> connectionCountRegisterRepositoryProvider,
      Provider<AnalyticsGateway> analyticsGatewayProvider) {
    this.module = module;
    this.connectionGatewayProvider = connectionGatewayProvider;
    this.authenticationGatewayProvider = authenticationGatewayProvider;
    this.vpnSettingsRepositoryProvider = vpnSettingsRepositoryProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.connectionCountRegisterRepositoryProvider = connectionCountRegisterRepositoryProvider;
    this.analyticsGatewayProvider = analyticsGatewayProvider;
  }

  @Override
  public ConnectToVpnServiceContract.Service get() {
    // Resolution order is connection gateway, authentication gateway, settings repository,
    // location repository, successful-connection repository, then analytics gateway. An exception
    // from any provider stops the rest from being requested, and no service is built.
    return providesConnectToVpnService(module, connectionGatewayProvider.get(), authenticationGatewayProvider.get(), vpnSettingsRepositoryProvider.get(), locationRepositoryProvider.get(), connectionCountRegisterRepositoryProvider.get(), analyticsGatewayProvider.get());
  }

  /**
   * Returns a fresh factory on each call; no provider is resolved, so a failing provider shows up
   * only when get first runs.
   */
  public static ServiceModule_ProvidesConnectToVpnServiceFactory create(ServiceModule module,
      Provider<VpnConnectionGateway> connectionGatewayProvider,
      Provider<UserAuthenticationGateway> authenticationGatewayProvider,
      Provider<VpnSettingsRepository> vpnSettingsRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<SuccessfulConnectionRepository> connectionCountRegisterRepositoryProvider,
      Provider<AnalyticsGateway> analyticsGatewayProvider) {
    return new ServiceModule_ProvidesConnectToVpnServiceFactory(module, connectionGatewayProvider, authenticationGatewayProvider, vpnSettingsRepositoryProvider, locationRepositoryProvider, connectionCountRegisterRepositoryProvider, analyticsGatewayProvider);
  }

  /**
   * Lets code that already holds all six dependencies build the service directly; the argument
   * order matches ServiceModule.providesConnectToVpnService one for one.
   */
  public static ConnectToVpnServiceContract.Service providesConnectToVpnService(
      ServiceModule instance, VpnConnectionGateway connectionGateway,
      UserAuthenticationGateway authenticationGateway,
      VpnSettingsRepository vpnSettingsRepository,
      LocationRepository locationRepository,
      SuccessfulConnectionRepository connectionCountRegisterRepository,
      AnalyticsGateway analyticsGateway) {
    // A null service from the module becomes a NullPointerException with this message, so get
    // never returns null.
    return Preconditions.checkNotNull(instance.providesConnectToVpnService(connectionGateway, authenticationGateway, vpnSettingsRepository, locationRepository, connectionCountRegisterRepository, analyticsGateway), "Cannot return null from a non-@Nullable @Provides method");
  }
}
