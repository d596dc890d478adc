/*
 * Produces the server-search interactor for Dagger from the module and a LocationsRepository. The
 * constructor only stores references; each get() resolves the repository and hands it to the
 * module through a static helper that refuses a null result.
 */
package com.velvivia.vpnsdk.sdk.di.module;

import com.velvivia.vpnsdk.application.interactor.server.FindServersContract;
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
public final class InteractorModule_ProvidesFindServersInteractorFactory implements Factory<FindServersContract.Interactor> {
  private final InteractorModule module;

  /**
   * Supplies the single argument of the module's providesFindServersInteractor.
   */
  private final Provider<LocationsRepository> serversLocationRepositoryProvider;

  public InteractorModule_ProvidesFindServersInteractorFactory(InteractorModule module,
      Provider<LocationsRepository> serversLocationRepositoryProvider) {
    this.module = module;
    this.serversLocationRepositoryProvider = serversLocationRepositoryProvider;
  }

  @Override
  public FindServersContract.Interactor get() {
    // The repository is requested anew on every call, so whether the same instance comes back
    // depends on the provider's scope.
    return providesFindServersInteractor(module, serversLocationRepositoryProvider.get());
  }

  public static InteractorModule_ProvidesFindServersInteractorFactory create(
      InteractorModule module, Provider<LocationsRepository> serversLocationRepositoryProvider) {
    return new InteractorModule_ProvidesFindServersInteractorFactory(module, serversLocationRepositoryProvider);
  }

  public static FindServersContract.Interactor providesFindServersInteractor(
      InteractorModule module, LocationsRepository serversLocationRepository) {
    // Throws NullPointerException if the module returns null; otherwise the interactor passes
    // through unchanged.
    return Preconditions.checkNotNullFromProvides(module.providesFindServersInteractor(serversLocationRepository));
  }
}
