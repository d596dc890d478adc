/*
 * Provides the EvneNo strategy interactor from InteractorModule, built from a
 * VpnConnectionGateway, a ConnectionSettingsRepository and an EvneNoGateway. The three providers
 * are stored at construction and resolved only in get, which passes them with the module to the
 * static method. That method null-checks the module's result, so a null interactor surfaces as a
 * NullPointerException when it is provided.
 */
package com.telvedex.app.presentation.di.module;

import com.telvedex.app.application.gateway.VpnConnectionGateway;
import com.telvedex.app.application.interactor.hostpingstrategy.EvneNoStrategyContract;
import com.telvedex.app.data.repository.ConnectionSettingsRepository;
import com.telvedex.app.domain.gateway.network.EvneNoGateway;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvidesEvneNoStrategyInteractorFactory implements Factory<EvneNoStrategyContract.Interactor> {
  private final InteractorModule module;

  private final Provider<VpnConnectionGateway> vpnConnectionGatewayProvider;

  /**
   * This repository type comes from the data package, while the connection gateway comes from the
   * application package.
   */
  private final Provider<ConnectionSettingsRepository> connectionSettingsRepositoryProvider;

  private final Provider<EvneNoGateway> evneNoGatewayProvider;

  public InteractorModule_ProvidesEvneNoStrategyInteractorFactory(InteractorModule module,
      Provider<VpnConnectionGateway> vpnConnectionGatewayProvider,
      Provider<ConnectionSettingsRepository> connectionSettingsRepositoryProvider,
      Provider<EvneNoGateway> evneNoGatewayProvider) {
    this.module = module;
    this.vpnConnectionGatewayProvider = vpnConnectionGatewayProvider;
    this.connectionSettingsRepositoryProvider = connectionSettingsRepositoryProvider;
    this.evneNoGatewayProvider = evneNoGatewayProvider;
  }

  public static InteractorModule_ProvidesEvneNoStrategyInteractorFactory create(
      InteractorModule module, Provider<VpnConnectionGateway> vpnConnectionGatewayProvider,
      Provider<ConnectionSettingsRepository> connectionSettingsRepositoryProvider,
      Provider<EvneNoGateway> evneNoGatewayProvider) {
    return new InteractorModule_ProvidesEvneNoStrategyInteractorFactory(module, vpnConnectionGatewayProvider, connectionSettingsRepositoryProvider, evneNoGatewayProvider);
  }

  public static EvneNoStrategyContract.Interactor providesEvneNoStrategyInteractor(
      InteractorModule instance, VpnConnectionGateway vpnConnectionGateway,
      ConnectionSettingsRepository connectionSettingsRepository,
      EvneNoGateway evneNoGateway) {
    // The three dependencies reach the module in declared order; a null interactor throws with
    // this message.
    return Preconditions.checkNotNull(instance.providesEvneNoStrategyInteractor(vpnConnectionGateway, connectionSettingsRepository, evneNoGateway), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public EvneNoStrategyContract.Interactor get() {
    // The providers are queried in field order on each call, and no instance is kept here.
    return providesEvneNoStrategyInteractor(module, vpnConnectionGatewayProvider.get(), connectionSettingsRepositoryProvider.get(), evneNoGatewayProvider.get());
  }
}
