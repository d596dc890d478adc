/*
 * Supplies a RefreshServersContract.Interactor from three dependencies: a VPN connection gateway,
 * the VPN settings repository and a user authentication gateway. The constructor and create only
 * keep the module and the three Providers. Each get() reads them in that order and hands the
 * values to InteractorModule.providesRefreshServersInteractor via the static helper, which refuses
 * a null result. No interactor or dependency is retained between calls.
 */
package com.telvedex.app.presentation.di.module;

import com.telvedex.app.application.gateway.UserAuthenticationGateway;
import com.telvedex.app.application.gateway.VpnConnectionGateway;
import com.telvedex.app.application.interactor.refreshservers.RefreshServersContract;
import com.telvedex.app.application.repository.VpnSettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvidesRefreshServersInteractorFactory implements Factory<RefreshServersContract.Interactor> {
  private final InteractorModule module;

  /**
   * Despite the shorter name, this holds the Provider for the VpnConnectionGateway, and its value
   * is passed as the first module argument.
   */
  private final Provider<VpnConnectionGateway> connectionGatewayProvider;

  private final Provider<VpnSettingsRepository> vpnSettingsRepositoryProvider;

  private final Provider<UserAuthenticationGateway> userAuthenticationGatewayProvider;

  public InteractorModule_ProvidesRefreshServersInteractorFactory(InteractorModule module,
      Provider<VpnConnectionGateway> connectionGatewayProvider,
      Provider<VpnSettingsRepository> vpnSettingsRepositoryProvider,
      Provider<UserAuthenticationGateway> userAuthenticationGatewayProvider) {
    this.module = module;
    this.connectionGatewayProvider = connectionGatewayProvider;
    this.vpnSettingsRepositoryProvider = vpnSettingsRepositoryProvider;
    this.userAuthenticationGatewayProvider = userAuthenticationGatewayProvider;
  }

  @Override
  public RefreshServersContract.Interactor get() {
    // All three Providers are called on every get(), so a Provider that throws stops construction
    // before the module method runs.
    return providesRefreshServersInteractor(module, connectionGatewayProvider.get(), vpnSettingsRepositoryProvider.get(), userAuthenticationGatewayProvider.get());
  }

  public static InteractorModule_ProvidesRefreshServersInteractorFactory create(
      InteractorModule module, Provider<VpnConnectionGateway> connectionGatewayProvider,
      Provider<VpnSettingsRepository> vpnSettingsRepositoryProvider,
      Provider<UserAuthenticationGateway> userAuthenticationGatewayProvider) {
    return new InteractorModule_ProvidesRefreshServersInteractorFactory(module, connectionGatewayProvider, vpnSettingsRepositoryProvider, userAuthenticationGatewayProvider);
  }

  /**
   * The static path takes resolved dependencies directly, in the same order as get() uses.
   */
  public static RefreshServersContract.Interactor providesRefreshServersInteractor(
      InteractorModule instance, VpnConnectionGateway connectionGateway,
      VpnSettingsRepository vpnSettingsRepository,
      UserAuthenticationGateway userAuthenticationGateway) {
    // checkNotNull turns a null module result into NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesRefreshServersInteractor(connectionGateway, vpnSettingsRepository, userAuthenticationGateway),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
