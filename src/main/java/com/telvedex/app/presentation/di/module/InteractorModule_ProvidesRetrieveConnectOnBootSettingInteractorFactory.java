/*
 * Supplies a ShouldConnectOnBootContract.Interactor by passing the VpnSettingsRepository from its
 * Provider to InteractorModule.providesRetrieveConnectOnBootSettingInteractor. The factory stores
 * only the module and that Provider. Each get() resolves the repository anew and routes it through
 * the static helper, where a null interactor is rejected.
 */
package com.telvedex.app.presentation.di.module;

import com.telvedex.app.application.interactor.connection.ShouldConnectOnBootContract;
import com.telvedex.app.application.repository.VpnSettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The provided type is ShouldConnectOnBootContract.Interactor even though the factory and module
 * method carry a different name.
 */
public final class InteractorModule_ProvidesRetrieveConnectOnBootSettingInteractorFactory implements Factory<ShouldConnectOnBootContract.Interactor> {
  private final InteractorModule module;

  private final Provider<VpnSettingsRepository> vpnSettingsRepositoryProvider;

  public InteractorModule_ProvidesRetrieveConnectOnBootSettingInteractorFactory(
      InteractorModule module, Provider<VpnSettingsRepository> vpnSettingsRepositoryProvider) {
    this.module = module;
    this.vpnSettingsRepositoryProvider = vpnSettingsRepositoryProvider;
  }

  @Override
  public ShouldConnectOnBootContract.Interactor get() {
    // The repository is resolved at call time, not when the factory is built.
    return providesRetrieveConnectOnBootSettingInteractor(module, vpnSettingsRepositoryProvider.get());
  }

  public static InteractorModule_ProvidesRetrieveConnectOnBootSettingInteractorFactory create(
      InteractorModule module, Provider<VpnSettingsRepository> vpnSettingsRepositoryProvider) {
    return new InteractorModule_ProvidesRetrieveConnectOnBootSettingInteractorFactory(module, vpnSettingsRepositoryProvider);
  }

  public static ShouldConnectOnBootContract.Interactor providesRetrieveConnectOnBootSettingInteractor(
      InteractorModule instance, VpnSettingsRepository vpnSettingsRepository) {
    // Null is not a permitted result; it raises NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesRetrieveConnectOnBootSettingInteractor(vpnSettingsRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
