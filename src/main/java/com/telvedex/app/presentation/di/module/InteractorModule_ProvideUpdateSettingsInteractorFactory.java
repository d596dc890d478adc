/*
 * Supplies the update-settings interactor by passing a VpnSettingsRepository to InteractorModule.
 * get resolves the repository and delegates to the static method, which null-checks the module's
 * result.
 */
package com.telvedex.app.presentation.di.module;

import com.telvedex.app.application.interactor.settings.UpdateSettingsContract;
import com.telvedex.app.application.repository.VpnSettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvideUpdateSettingsInteractorFactory implements Factory<UpdateSettingsContract.Interactor> {
  private final InteractorModule module;

  /**
   * Despite the field name, this provider yields a VpnSettingsRepository, and that repository is
   * what the module method receives as its gateway argument.
   */
  private final Provider<VpnSettingsRepository> gatewayProvider;

  public InteractorModule_ProvideUpdateSettingsInteractorFactory(InteractorModule module,
      Provider<VpnSettingsRepository> gatewayProvider) {
    this.module = module;
    this.gatewayProvider = gatewayProvider;
  }

  public static InteractorModule_ProvideUpdateSettingsInteractorFactory create(
      InteractorModule module, Provider<VpnSettingsRepository> gatewayProvider) {
    return new InteractorModule_ProvideUpdateSettingsInteractorFactory(module, gatewayProvider);
  }

  public static UpdateSettingsContract.Interactor provideUpdateSettingsInteractor(
      InteractorModule instance, VpnSettingsRepository gateway) {
    return Preconditions.checkNotNull(instance.provideUpdateSettingsInteractor(gateway), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public UpdateSettingsContract.Interactor get() {
    // The repository provider is queried on every call; this factory caches nothing.
    return provideUpdateSettingsInteractor(module, gatewayProvider.get());
  }
}
