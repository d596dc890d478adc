/*
 * Supplies a SelectPopContract.Interactor from a LocationRepository and a VpnConnectionGateway.
 * The constructor and create store the module and both Providers. Each get() resolves the
 * repository first and the gateway second, then passes them through the static
 * providesSelectPopInteractor to InteractorModule, which must not return null.
 */
package com.telvedex.app.presentation.di.module;

import com.telvedex.app.application.gateway.VpnConnectionGateway;
import com.telvedex.app.application.interactor.pop.SelectPopContract;
import com.telvedex.app.application.repository.LocationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvidesSelectPopInteractorFactory implements Factory<SelectPopContract.Interactor> {
  private final InteractorModule module;

  /**
   * This Provider comes first in the constructor and in every call, matching the module method's
   * parameter order.
   */
  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<VpnConnectionGateway> vpnConnectionGatewayProvider;

  public InteractorModule_ProvidesSelectPopInteractorFactory(InteractorModule module,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<VpnConnectionGateway> vpnConnectionGatewayProvider) {
    this.module = module;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.vpnConnectionGatewayProvider = vpnConnectionGatewayProvider;
  }

  @Override
  public SelectPopContract.Interactor get() {
    // Both Providers are read on each call, and a failure in the first prevents the second from
    // being read.
    return providesSelectPopInteractor(module, locationRepositoryProvider.get(), vpnConnectionGatewayProvider.get());
  }

  public static InteractorModule_ProvidesSelectPopInteractorFactory create(InteractorModule module,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<VpnConnectionGateway> vpnConnectionGatewayProvider) {
    return new InteractorModule_ProvidesSelectPopInteractorFactory(module, locationRepositoryProvider, vpnConnectionGatewayProvider);
  }

  /**
   * The static form takes already resolved dependencies in the same order, repository then
   * gateway.
   */
  public static SelectPopContract.Interactor providesSelectPopInteractor(InteractorModule instance,
      LocationRepository locationRepository, VpnConnectionGateway vpnConnectionGateway) {
    // The module result is checked for null, and a null raises NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.providesSelectPopInteractor(locationRepository, vpnConnectionGateway),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
