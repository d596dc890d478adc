/*
 * Supplies the best-server domain interactor by pulling a geolocation gateway and a locations
 * repository from their providers and passing them to the module's
 * providesObtainBestServerDomainInteractor. The module and both providers are fixed at
 * construction. get resolves the providers on every call and this class keeps nothing between
 * calls, so each call may yield a new interactor unless the providers or the module reuse one. The
 * static helper lets callers that already hold both dependencies build the interactor without
 * providers.
 */
package com.velvivia.vpnsdk.sdk.di.module;

import com.velvivia.vpnsdk.domain.gateway.GeoLocationGateway;
import com.velvivia.vpnsdk.domain.interactor.ObtainBestServerDomainContract;
import com.velvivia.vpnsdk.domain.repository.LocationsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InteractorModule_ProvidesObtainBestServerDomainInteractorFactory implements Factory<ObtainBestServerDomainContract.DomainInteractor> {
  private final InteractorModule module;

  private final Provider<GeoLocationGateway> geoLocationGatewayProvider;

  private final Provider<LocationsRepository> locationsRepositoryProvider;

  public InteractorModule_ProvidesObtainBestServerDomainInteractorFactory(InteractorModule module,
      Provider<GeoLocationGateway> geoLocationGatewayProvider,
      Provider<LocationsRepository> locationsRepositoryProvider) {
    this.module = module;
    this.geoLocationGatewayProvider = geoLocationGatewayProvider;
    this.locationsRepositoryProvider = locationsRepositoryProvider;
  }

  @Override
  public ObtainBestServerDomainContract.DomainInteractor get() {
    // Arguments are evaluated left to right, so the gateway is fetched before the repository; if
    // either provider throws, the module method is never reached.
    return providesObtainBestServerDomainInteractor(module, geoLocationGatewayProvider.get(), locationsRepositoryProvider.get());
  }

  public static InteractorModule_ProvidesObtainBestServerDomainInteractorFactory create(
      InteractorModule module, Provider<GeoLocationGateway> geoLocationGatewayProvider,
      Provider<LocationsRepository> locationsRepositoryProvider) {
    return new InteractorModule_ProvidesObtainBestServerDomainInteractorFactory(module, geoLocationGatewayProvider, locationsRepositoryProvider);
  }

  public static ObtainBestServerDomainContract.DomainInteractor providesObtainBestServerDomainInteractor(
      InteractorModule instance, GeoLocationGateway geoLocationGateway,
      LocationsRepository locationsRepository) {
    // A null from the module method becomes a NullPointerException here rather than being handed
    // to the graph.
    return Preconditions.checkNotNullFromProvides(instance.providesObtainBestServerDomainInteractor(geoLocationGateway, locationsRepository));
  }
}
