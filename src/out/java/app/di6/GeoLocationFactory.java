/*
 * Static provider for the GeoCommand. The gateway, options source, SDK configuration and token
 * requester go unchanged to DomainModule.provideGeoLocationProvider, and the result is checked for
 * null and cast to GeoCommand.
 */
package app.di6;

import app.auth2.TokenRequester;
import app.data.source.OptionsSource;
import app.geo.result.GeoCommand;

import com.velvivia.vpnsdk.domain.gateway.GeoLocationGateway;

import configuration.SdkConfiguration;

import di.internal.Preconditions;
import di.internal.ProviderMarker;

public abstract class GeoLocationFactory implements ProviderMarker {
   public static GeoCommand provideGeoLocation(
      DomainModule module, GeoLocationGateway gateway, OptionsSource optionsSource, SdkConfiguration sdkConfiguration, TokenRequester tokenRequester
   ) {
      return (GeoCommand)Preconditions.checkNotNullFromProvides(module.provideGeoLocationProvider(gateway, optionsSource, sdkConfiguration, tokenRequester));
   }
}
