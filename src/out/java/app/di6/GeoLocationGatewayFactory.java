/*
 * Forwards five dependencies to SdkGatewayModule.provideGeoLocationGateway, which picks between
 * GeoLocationGatewayImpl and CompatibilityGeoLocationGateway from the configured IP-geo state. The
 * OkHttpClient and Moshi reach whichever gateway is chosen, while the compatibility endpoint is
 * used only on the IpGeoEnabled branch.
 */
package app.di6;

import com.squareup.moshi.Moshi;
import com.velvivia.vpnsdk.compatibility.gateway.retrofit.GeoLocationCompatibilityEndpoint;
import com.velvivia.vpnsdk.data.gateway.retrofit.SdkEndpoint;
import com.velvivia.vpnsdk.domain.gateway.GeoLocationGateway;
import configuration.SdkConfiguration;
import dagger.internal.Factory;
import di.internal.Preconditions;
import okhttp3.OkHttpClient;

public abstract class GeoLocationGatewayFactory implements Factory<GeoLocationGateway> {
  /**
   * Proxies {@link SdkGatewayModule#provideGeoLocationGateway(SdkEndpoint, GeoLocationCompatibilityEndpoint, SdkConfiguration, OkHttpClient, Moshi)}.
   */
  public static GeoLocationGateway proxyGeoLocationGateway(SdkGatewayModule instance,
      SdkEndpoint sdkEndpoint,
      GeoLocationCompatibilityEndpoint geoLocationCompatibilityEndpoint,
      SdkConfiguration sdkConfiguration, OkHttpClient okhttp, Moshi moshi) {
    return Preconditions.checkNotNullFromProvides(instance.provideGeoLocationGateway(sdkEndpoint, geoLocationCompatibilityEndpoint, sdkConfiguration, okhttp, moshi));
  }
}
