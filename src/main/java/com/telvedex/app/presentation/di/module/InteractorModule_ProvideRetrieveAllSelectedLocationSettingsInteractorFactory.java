/*
 * Hands the Dagger graph the interactor that retrieves all selected location settings, built by
 * InteractorModule from a LocationRepository. The repository is fetched from its provider at each
 * get call, and the module's result is null-checked before it is returned.
 */
package com.telvedex.app.presentation.di.module;

import com.telvedex.app.application.interactor.settings.RetrieveAllSelectedLocationSettingsContract;
import com.telvedex.app.application.repository.LocationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvideRetrieveAllSelectedLocationSettingsInteractorFactory implements Factory<RetrieveAllSelectedLocationSettingsContract.Interactor> {
  private final InteractorModule module;

  /**
   * Only dependency; it is read once per get call and passed straight through.
   */
  private final Provider<LocationRepository> locationRepositoryProvider;

  public InteractorModule_ProvideRetrieveAllSelectedLocationSettingsInteractorFactory(
      InteractorModule module, Provider<LocationRepository> locationRepositoryProvider) {
    this.module = module;
    this.locationRepositoryProvider = locationRepositoryProvider;
  }

  public static InteractorModule_ProvideRetrieveAllSelectedLocationSettingsInteractorFactory create(
      InteractorModule module, Provider<LocationRepository> locationRepositoryProvider) {
    return new InteractorModule_ProvideRetrieveAllSelectedLocationSettingsInteractorFactory(module, locationRepositoryProvider);
  }

  public static RetrieveAllSelectedLocationSettingsContract.Interactor provideRetrieveAllSelectedLocationSettingsInteractor(
      InteractorModule instance, LocationRepository locationRepository) {
    // Throws NullPointerException with this message if the module method returns null, so callers
    // never receive a null interactor.
    return Preconditions.checkNotNull(instance.provideRetrieveAllSelectedLocationSettingsInteractor(locationRepository), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RetrieveAllSelectedLocationSettingsContract.Interactor get() {
    return provideRetrieveAllSelectedLocationSettingsInteractor(module, locationRepositoryProvider.get());
  }
}
