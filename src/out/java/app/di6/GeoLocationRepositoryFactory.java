/*
 * Supplies a ServerConnector. It passes the GeoLocationGateway, ProfileRepository, OptionsSource
 * and StorageAdapter, in that order, to DomainModule.provideObtainBestServerInteractor and returns
 * its result through gl.f_2.e.
 */
package app.di6;

import app.auth2.ServerConnector;
import app.data.source.OptionsSource;
import app.data.source.ProfileRepository;
import app.domain.state.StorageAdapter;
import com.velvivia.vpnsdk.domain.gateway.GeoLocationGateway;

public abstract class GeoLocationRepositoryFactory implements gl.c_2<ServerConnector> {
  public static ServerConnector provideGeoLocationRepository(DomainModule instance,
      GeoLocationGateway arg0, ProfileRepository arg1, OptionsSource arg2, StorageAdapter arg3) {
    return gl.f_2.e(instance.provideObtainBestServerInteractor(arg0, arg1, arg2, arg3));
  }
}
