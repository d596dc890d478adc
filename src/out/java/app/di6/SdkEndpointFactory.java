/*
 * Static provider for the SdkEndpoint: NetworkModule.provideSdkEndpoint receives the SDK
 * configuration, the Moshi converter and the OkHttp client, and its result is null-checked and
 * cast before it is returned.
 */
package app.di6;

import com.velvivia.vpnsdk.data.gateway.retrofit.SdkEndpoint;

import configuration.SdkConfiguration;

import converter.MoshiConverter;

import okhttp3.OkHttpClient;

import di.internal.Preconditions;
import di.internal.ProviderMarker;

public abstract class SdkEndpointFactory implements ProviderMarker {
   public static SdkEndpoint provideSdkEndpoint(NetworkModule module, SdkConfiguration sdkConfiguration, MoshiConverter converter, OkHttpClient client) {
      return (SdkEndpoint)Preconditions.checkNotNullFromProvides(module.provideSdkEndpoint(sdkConfiguration, converter, client));
   }
}
