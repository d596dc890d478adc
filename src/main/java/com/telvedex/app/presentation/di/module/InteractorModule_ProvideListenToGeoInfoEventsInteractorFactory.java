/*
 * Provides the geo-info-events interactor to the Dagger graph, built by InteractorModule from a
 * single VpnConnectionGateway. get fetches the gateway from its provider and routes through the
 * static method, which rejects a null result.
 */
package com.telvedex.app.presentation.di.module;

import com.telvedex.app.application.gateway.VpnConnectionGateway;
import com.telvedex.app.application.interactor.connection.ListenToGeoInfoEventsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvideListenToGeoInfoEventsInteractorFactory implements Factory<ListenToGeoInfoEventsContract.Interactor> {
  private final InteractorModule module;

  /**
   * The gateway is requested only when get runs, not when the factory is built.
   */
  private final Provider<VpnConnectionGateway> connectionGatewayProvider;

  public InteractorModule_ProvideListenToGeoInfoEventsInteractorFactory(InteractorModule module,
      Provider<VpnConnectionGateway> connectionGatewayProvider) {
    this.module = module;
    this.connectionGatewayProvider = connectionGatewayProvider;
  }

  public static InteractorModule_ProvideListenToGeoInfoEventsInteractorFactory create(
      InteractorModule module, Provider<VpnConnectionGateway> connectionGatewayProvider) {
    return new InteractorModule_ProvideListenToGeoInfoEventsInteractorFactory(module, connectionGatewayProvider);
  }

  public static ListenToGeoInfoEventsContract.Interactor provideListenToGeoInfoEventsInteractor(
      InteractorModule instance, VpnConnectionGateway connectionGateway) {
    // Callers that already hold a gateway can call this static form directly and skip the
    // provider, with the same null check.
    return Preconditions.checkNotNull(instance.provideListenToGeoInfoEventsInteractor(connectionGateway), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ListenToGeoInfoEventsContract.Interactor get() {
    return provideListenToGeoInfoEventsInteractor(module, connectionGatewayProvider.get());
  }
}
