/*
 * Supplies a RefreshPopsContract.Interactor from a VpnConnectionGateway and a PopSearchGateway.
 * The constructor or create stores the module and both Providers. Each get() reads the VPN gateway
 * first, then the search gateway, and passes both to InteractorModule.providesRefreshPopInteractor
 * through the static helper, which rejects a null result.
 */
package com.telvedex.app.presentation.di.module;

import com.telvedex.app.application.gateway.VpnConnectionGateway;
import com.telvedex.app.application.interactor.pop.RefreshPopsContract;
import com.telvedex.app.data.gateway.pop.PopSearchGateway;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvidesRefreshPopInteractorFactory implements Factory<RefreshPopsContract.Interactor> {
  private final InteractorModule module;

  private final Provider<VpnConnectionGateway> vpnConnectionGatewayProvider;

  private final Provider<PopSearchGateway> popSearchGatewayProvider;

  public InteractorModule_ProvidesRefreshPopInteractorFactory(InteractorModule module,
      Provider<VpnConnectionGateway> vpnConnectionGatewayProvider,
      Provider<PopSearchGateway> popSearchGatewayProvider) {
    this.module = module;
    this.vpnConnectionGatewayProvider = vpnConnectionGatewayProvider;
    this.popSearchGatewayProvider = popSearchGatewayProvider;
  }

  @Override
  public RefreshPopsContract.Interactor get() {
    // The argument order must match providesRefreshPopInteractor's parameters: connection gateway
    // first, search gateway second.
    return providesRefreshPopInteractor(module, vpnConnectionGatewayProvider.get(), popSearchGatewayProvider.get());
  }

  public static InteractorModule_ProvidesRefreshPopInteractorFactory create(InteractorModule module,
      Provider<VpnConnectionGateway> vpnConnectionGatewayProvider,
      Provider<PopSearchGateway> popSearchGatewayProvider) {
    return new InteractorModule_ProvidesRefreshPopInteractorFactory(module, vpnConnectionGatewayProvider, popSearchGatewayProvider);
  }

  /**
   * The static form lets callers build the interactor from gateways they already hold, with the
   * same null check.
   */
  public static RefreshPopsContract.Interactor providesRefreshPopInteractor(InteractorModule instance,
      VpnConnectionGateway vpnConnectionGateway, PopSearchGateway popSearchGateway) {
    // A null interactor from the module causes NullPointerException with this message instead of
    // being returned.
    return Preconditions.checkNotNull(instance.providesRefreshPopInteractor(vpnConnectionGateway, popSearchGateway),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
