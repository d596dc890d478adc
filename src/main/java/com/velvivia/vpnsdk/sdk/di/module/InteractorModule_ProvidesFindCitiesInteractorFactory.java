/*
 * Produces the city-search interactor for Dagger from the module and a LocationsRepository. The
 * provider is read on each get() and its value is passed to the module through the static helper,
 * which throws if the module returns null.
 */
package com.velvivia.vpnsdk.sdk.di.module;

import com.velvivia.vpnsdk.application.interactor.server.FindCitiesContract;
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
public final class InteractorModule_ProvidesFindCitiesInteractorFactory implements Factory<FindCitiesContract.Interactor> {
  private final InteractorModule module;

  /**
   * Typed as LocationsRepository despite its name; the same provider type also backs the country
   * and server search bindings.
   */
  private final Provider<LocationsRepository> serversLocationRepositoryProvider;

  public InteractorModule_ProvidesFindCitiesInteractorFactory(InteractorModule module,
      Provider<LocationsRepository> serversLocationRepositoryProvider) {
    this.module = module;
    this.serversLocationRepositoryProvider = serversLocationRepositoryProvider;
  }

  @Override
  public FindCitiesContract.Interactor get() {
    // One repository lookup and one module call per invocation.
    return providesFindCitiesInteractor(module, serversLocationRepositoryProvider.get());
  }

  public static InteractorModule_ProvidesFindCitiesInteractorFactory create(
      InteractorModule module, Provider<LocationsRepository> serversLocationRepositoryProvider) {
    return new InteractorModule_ProvidesFindCitiesInteractorFactory(module, serversLocationRepositoryProvider);
  }

  public static FindCitiesContract.Interactor providesFindCitiesInteractor(InteractorModule module,
      LocationsRepository serversLocationRepository) {
    // Fails with NullPointerException rather than returning null when the module yields nothing.
    return Preconditions.checkNotNullFromProvides(module.providesFindCitiesInteractor(serversLocationRepository));
  }
}
