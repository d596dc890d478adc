/*
 * Supplies the listen-to-VPN-connection-state interactor to the Dagger graph. It takes a
 * VpnConnectionGateway and a LocationRepository from their providers and hands both to
 * InteractorModule's provider method. The graph builds one instance of this factory with create,
 * then calls get whenever it needs the interactor. get and the static method share the same null
 * check.
 */
package com.telvedex.app.presentation.di.module;

import com.telvedex.app.application.gateway.VpnConnectionGateway;
import com.telvedex.app.application.interactor.connection.ListenToVpnConnectionStateContract;
import com.telvedex.app.application.repository.LocationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvideListenToConnectionStateInteractorFactory implements Factory<ListenToVpnConnectionStateContract.Interactor> {
  /**
   * Module instance whose provider method builds the interactor; get passes it as the instance
   * argument of the static method.
   */
  private final InteractorModule module;

  private final Provider<VpnConnectionGateway> connectionGatewayProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  public InteractorModule_ProvideListenToConnectionStateInteractorFactory(
      InteractorModule module, Provider<VpnConnectionGateway> connectionGatewayProvider,
      Provider<LocationRepository> locationRepositoryProvider) {
    this.module = module;
    this.connectionGatewayProvider = connectionGatewayProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
  }

  public static InteractorModule_ProvideListenToConnectionStateInteractorFactory create(
      InteractorModule module, Provider<VpnConnectionGateway> connectionGatewayProvider,
      Provider<LocationRepository> locationRepositoryProvider) {
    return new InteractorModule_ProvideListenToConnectionStateInteractorFactory(module, connectionGatewayProvider, locationRepositoryProvider);
  }

  public static ListenToVpnConnectionStateContract.Interactor provideListenToConnectionStateInteractor(
      InteractorModule instance, VpnConnectionGateway connectionGateway,
      LocationRepository locationRepository) {
    // If the module returns null, this fails fast with a NullPointerException carrying this
    // message instead of passing null to the injection site.
    return Preconditions.checkNotNull(instance.provideListenToConnectionStateInteractor(connectionGateway, locationRepository), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ListenToVpnConnectionStateContract.Interactor get() {
    // Each call asks both providers again, gateway first and then repository, because Java
    // evaluates arguments left to right; this class caches no result.
    return provideListenToConnectionStateInteractor(module, connectionGatewayProvider.get(), locationRepositoryProvider.get());
  }
}
