/*
 * Produces RetrieveAllConnectionSettingsContract.Interactor by passing a VpnSettingsRepository to
 * InteractorModule.provideGetAllSettingsInteractor and rejecting a null result.
 */
package com.telvedex.app.presentation.di.module;

import com.telvedex.app.application.interactor.settings.RetrieveAllConnectionSettingsContract;
import com.telvedex.app.application.repository.VpnSettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvideGetAllSettingsInteractorFactory implements Factory<RetrieveAllConnectionSettingsContract.Interactor> {
  private final InteractorModule module;

  /**
   * Supplies the VpnSettingsRepository that is handed to the module as its repository argument; it
   * is read only when get() runs.
   */
  private final Provider<VpnSettingsRepository> gatewayProvider;

  public InteractorModule_ProvideGetAllSettingsInteractorFactory(InteractorModule module,
      Provider<VpnSettingsRepository> gatewayProvider) {
    this.module = module;
    this.gatewayProvider = gatewayProvider;
  }

  @Override
  public RetrieveAllConnectionSettingsContract.Interactor get() {
    // Each call resolves the repository and invokes the module method again, so no interactor is
    // kept here between calls.
    return provideGetAllSettingsInteractor(module, gatewayProvider.get());
  }

  public static InteractorModule_ProvideGetAllSettingsInteractorFactory create(
      InteractorModule module, Provider<VpnSettingsRepository> gatewayProvider) {
    return new InteractorModule_ProvideGetAllSettingsInteractorFactory(module, gatewayProvider);
  }

  public static RetrieveAllConnectionSettingsContract.Interactor provideGetAllSettingsInteractor(
      InteractorModule instance, VpnSettingsRepository repository) {
    // A null interactor from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideGetAllSettingsInteractor(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
