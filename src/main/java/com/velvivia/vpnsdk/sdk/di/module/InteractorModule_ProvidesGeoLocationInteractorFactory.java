/*
 * Produces the geolocation interactor for Dagger from the module and a GeoLocationGateway. Each
 * get() obtains the gateway from its provider and passes it to the module through the static
 * helper, which throws when the module returns null.
 */
package com.velvivia.vpnsdk.sdk.di.module;

import com.velvivia.vpnsdk.application.interactor.geolocation.GetGeoLocationInteractorContract;
import com.velvivia.vpnsdk.domain.gateway.GeoLocationGateway;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class InteractorModule_ProvidesGeoLocationInteractorFactory implements Factory<GetGeoLocationInteractorContract.Interactor> {
  private final InteractorModule module;

  /**
   * The gateway the module wraps; it is resolved on each get(), never at construction.
   */
  private final Provider<GeoLocationGateway> geoLocationGatewayProvider;

  public InteractorModule_ProvidesGeoLocationInteractorFactory(InteractorModule module,
      Provider<GeoLocationGateway> geoLocationGatewayProvider) {
    this.module = module;
    this.geoLocationGatewayProvider = geoLocationGatewayProvider;
  }

  @Override
  public GetGeoLocationInteractorContract.Interactor get() {
    // Order is fixed: resolve the gateway, call the module, then apply the null check.
    return providesGeoLocationInteractor(module, geoLocationGatewayProvider.get());
  }

  public static InteractorModule_ProvidesGeoLocationInteractorFactory create(
      InteractorModule module, Provider<GeoLocationGateway> geoLocationGatewayProvider) {
    return new InteractorModule_ProvidesGeoLocationInteractorFactory(module, geoLocationGatewayProvider);
  }

  public static GetGeoLocationInteractorContract.Interactor providesGeoLocationInteractor(
      InteractorModule module, GeoLocationGateway geoLocationGateway) {
    // If the module returns null, this throws NullPointerException instead of handing a null to
    // the caller.
    return Preconditions.checkNotNullFromProvides(module.providesGeoLocationInteractor(geoLocationGateway));
  }
}
