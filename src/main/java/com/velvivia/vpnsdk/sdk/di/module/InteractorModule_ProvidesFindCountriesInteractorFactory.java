/*
 * Produces the country-search interactor for Dagger from the module and a LocationsRepository.
 * Each get() resolves the repository and passes it to the module through the static helper, and a
 * null from the module makes that helper throw.
 */
package com.velvivia.vpnsdk.sdk.di.module;

import com.velvivia.vpnsdk.application.interactor.server.FindCountriesContract;
import com.velvivia.vpnsdk.domain.repository.LocationsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class InteractorModule_ProvidesFindCountriesInteractorFactory implements Factory<FindCountriesContract.Interactor> {
  private final InteractorModule module;

  /**
   * Read lazily; nothing is fetched from it until get() is called.
   */
  private final Provider<LocationsRepository> serversLocationRepositoryProvider;

  public InteractorModule_ProvidesFindCountriesInteractorFactory(InteractorModule module,
      Provider<LocationsRepository> serversLocationRepositoryProvider) {
    this.module = module;
    this.serversLocationRepositoryProvider = serversLocationRepositoryProvider;
  }

  @Override
  public FindCountriesContract.Interactor get() {
    // Delegates to the static helper so that the provider path and direct callers go through the
    // same null check.
    return providesFindCountriesInteractor(module, serversLocationRepositoryProvider.get());
  }

  public static InteractorModule_ProvidesFindCountriesInteractorFactory create(
      InteractorModule module, Provider<LocationsRepository> serversLocationRepositoryProvider) {
    return new InteractorModule_ProvidesFindCountriesInteractorFactory(module, serversLocationRepositoryProvider);
  }

  public static FindCountriesContract.Interactor providesFindCountriesInteractor(
      InteractorModule module, LocationsRepository serversLocationRepository) {
    // A null from providesFindCountriesInteractor becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.providesFindCountriesInteractor(serversLocationRepository));
  }
}
