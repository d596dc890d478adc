/*
 * Supplies a ToggleVpnConnectionContract.Interactor from a VpnConnectionGateway and a
 * ConnectToVpnServiceContract.Service. The factory keeps the module and both Providers. Each get()
 * reads the gateway, then the connect service, and passes them to
 * InteractorModule.providesToggleVpnConnectionInteractor through the static helper. That helper
 * refuses a null result, and no interactor is cached between calls.
 */
package com.telvedex.app.presentation.di.module;

import com.telvedex.app.application.gateway.VpnConnectionGateway;
import com.telvedex.app.application.interactor.connection.ToggleVpnConnectionContract;
import com.telvedex.app.domain.service.connection.ConnectToVpnServiceContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvidesToggleVpnConnectionInteractorFactory implements Factory<ToggleVpnConnectionContract.Interactor> {
  private final InteractorModule module;

  /**
   * This holds the Provider for the VpnConnectionGateway, whose value becomes the module method's
   * first argument.
   */
  private final Provider<VpnConnectionGateway> connectionGatewayProvider;

  private final Provider<ConnectToVpnServiceContract.Service> connectToVpnServiceProvider;

  public InteractorModule_ProvidesToggleVpnConnectionInteractorFactory(InteractorModule module,
      Provider<VpnConnectionGateway> connectionGatewayProvider,
      Provider<ConnectToVpnServiceContract.Service> connectToVpnServiceProvider) {
    this.module = module;
    this.connectionGatewayProvider = connectionGatewayProvider;
    this.connectToVpnServiceProvider = connectToVpnServiceProvider;
  }

  @Override
  public ToggleVpnConnectionContract.Interactor get() {
    // Dependencies are resolved at call time, in gateway-then-service order, so constructing the
    // factory builds neither.
    return providesToggleVpnConnectionInteractor(module, connectionGatewayProvider.get(), connectToVpnServiceProvider.get());
  }

  public static InteractorModule_ProvidesToggleVpnConnectionInteractorFactory create(
      InteractorModule module, Provider<VpnConnectionGateway> connectionGatewayProvider,
      Provider<ConnectToVpnServiceContract.Service> connectToVpnServiceProvider) {
    return new InteractorModule_ProvidesToggleVpnConnectionInteractorFactory(module, connectionGatewayProvider, connectToVpnServiceProvider);
  }

  /**
   * The static path lets callers supply the gateway and service directly, keeping the same
   * argument order and null check.
   */
  public static ToggleVpnConnectionContract.Interactor providesToggleVpnConnectionInteractor(
      InteractorModule instance, VpnConnectionGateway connectionGateway,
      ConnectToVpnServiceContract.Service connectToVpnService) {
    // checkNotNull throws NullPointerException with this message if the module method yields null.
    return Preconditions.checkNotNull(instance.providesToggleVpnConnectionInteractor(connectionGateway, connectToVpnService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
