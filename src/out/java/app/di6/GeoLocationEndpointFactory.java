/*
 * Supplies the GeoLocationCompatibilityEndpoint through NetworkModule.provideGeoLocationEndpoint.
 * That method yields a network endpoint only when the configuration carries
 * IpGeoState.IpGeoEnabled, and the result passes through gl.f_2.e.
 */
package app.di6;

import com.velvivia.vpnsdk.compatibility.gateway.retrofit.GeoLocationCompatibilityEndpoint;
import configuration.SdkConfiguration;

import okhttp3.OkHttpClient;

public abstract class GeoLocationEndpointFactory implements gl.c_2<GeoLocationCompatibilityEndpoint> {
  public static GeoLocationCompatibilityEndpoint provideGeoLocationEndpoint(NetworkModule instance,
      SdkConfiguration arg0, uq.a_2 arg1, OkHttpClient arg2) {
    return gl.f_2.e(instance.provideGeoLocationEndpoint(arg0, arg1, arg2));
  }
}
