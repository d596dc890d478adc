/*
 * Builds RetrieveAvailablePortsContract.Interactor from two dependencies, a
 * ConnectionSettingsGateway and a VpnSettingsRepository, by passing both to
 * InteractorModule.provideGetAvailablePortsInteractor. get() resolves both providers at call time,
 * while create() and the constructor only store them. The static method applies the same null
 * check when called directly with values already in hand.
 */
package com.telvedex.app.presentation.di.module;

import com.telvedex.app.application.gateway.ConnectionSettingsGateway;
import com.telvedex.app.application.interactor.connection.RetrieveAvailablePortsContract;
import com.telvedex.app.application.repository.VpnSettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvideGetAvailablePortsInteractorFactory implements Factory<RetrieveAvailablePortsContract.Interactor> {
  private final InteractorModule module;

  /**
   * Supplies the ConnectionSettingsGateway passed to the module as its first argument.
   */
  private final Provider<ConnectionSettingsGateway> externalConnectionSettingsGatewayProvider;

  /**
   * Supplies the VpnSettingsRepository passed to the module as its second argument.
   */
  private final Provider<VpnSettingsRepository> settingsRepositoryProvider;

  public InteractorModule_ProvideGetAvailablePortsInteractorFactory(InteractorModule module,
      Provider<ConnectionSettingsGateway> externalConnectionSettingsGatewayProvider,
      Provider<VpnSettingsRepository> settingsRepositoryProvider) {
    this.module = module;
    this.externalConnectionSettingsGatewayProvider = externalConnectionSettingsGatewayProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public RetrieveAvailablePortsContract.Interactor get() {
    // Java evaluates arguments left to right, so the gateway provider is queried before the
    // repository provider; if the first call throws, the repository is never requested.
    return provideGetAvailablePortsInteractor(module, externalConnectionSettingsGatewayProvider.get(), settingsRepositoryProvider.get());
  }

  public static InteractorModule_ProvideGetAvailablePortsInteractorFactory create(
      InteractorModule module,
      Provider<ConnectionSettingsGateway> externalConnectionSettingsGatewayProvider,
      Provider<VpnSettingsRepository> settingsRepositoryProvider) {
    // The two providers have different type arguments, so passing them in swapped order would not
    // compile.
    return new InteractorModule_ProvideGetAvailablePortsInteractorFactory(module, externalConnectionSettingsGatewayProvider, settingsRepositoryProvider);
  }

  public static RetrieveAvailablePortsContract.Interactor provideGetAvailablePortsInteractor(
      InteractorModule instance, ConnectionSettingsGateway externalConnectionSettingsGateway,
      VpnSettingsRepository settingsRepository) {
    // A null interactor from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideGetAvailablePortsInteractor(externalConnectionSettingsGateway, settingsRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
