/*
 * Supplies the disconnect-from-VPN interactor, which InteractorModule builds from a
 * VpnConnectionGateway and an AnalyticsGateway. create or the constructor stores both providers.
 * get resolves them and passes them with the module to the static method, whose null check
 * guarantees a non-null interactor at the injection site.
 */
package com.telvedex.app.presentation.di.module;

import com.telvedex.app.application.gateway.AnalyticsGateway;
import com.telvedex.app.application.gateway.VpnConnectionGateway;
import com.telvedex.app.application.interactor.connection.DisconnectFromVpnContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvideVpnDisconnectContractInteractorFactory implements Factory<DisconnectFromVpnContract.Interactor> {
  private final InteractorModule module;

  private final Provider<VpnConnectionGateway> connectionGatewayProvider;

  /**
   * Analytics dependency; get resolves it after the connection gateway because of argument order.
   */
  private final Provider<AnalyticsGateway> analyticsGatewayProvider;

  public InteractorModule_ProvideVpnDisconnectContractInteractorFactory(InteractorModule module,
      Provider<VpnConnectionGateway> connectionGatewayProvider,
      Provider<AnalyticsGateway> analyticsGatewayProvider) {
    this.module = module;
    this.connectionGatewayProvider = connectionGatewayProvider;
    this.analyticsGatewayProvider = analyticsGatewayProvider;
  }

  public static InteractorModule_ProvideVpnDisconnectContractInteractorFactory create(
      InteractorModule module, Provider<VpnConnectionGateway> connectionGatewayProvider,
      Provider<AnalyticsGateway> analyticsGatewayProvider) {
    return new InteractorModule_ProvideVpnDisconnectContractInteractorFactory(module, connectionGatewayProvider, analyticsGatewayProvider);
  }

  public static DisconnectFromVpnContract.Interactor provideVpnDisconnectContractInteractor(
      InteractorModule instance, VpnConnectionGateway connectionGateway,
      AnalyticsGateway analyticsGateway) {
    // The module method receives the connection gateway first and the analytics gateway second; a
    // null return throws NullPointerException.
    return Preconditions.checkNotNull(instance.provideVpnDisconnectContractInteractor(connectionGateway, analyticsGateway), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public DisconnectFromVpnContract.Interactor get() {
    return provideVpnDisconnectContractInteractor(module, connectionGatewayProvider.get(), analyticsGatewayProvider.get());
  }
}
