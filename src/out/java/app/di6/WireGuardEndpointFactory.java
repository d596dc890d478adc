/*
 * Static provider for the WireGuardEndpoint. Unlike the SDK endpoint,
 * NetworkModule.provideWireGuardEndpoint also receives the Moshi instance alongside the
 * configuration, converter and client, and the result is null-checked and cast.
 */
package app.di6;

import com.velvivia.vpnsdk.data.gateway.retrofit.WireGuardEndpoint;

import configuration.SdkConfiguration;

import converter.MoshiConverter;

import json.Moshi;

import okhttp3.OkHttpClient;

import di.internal.Preconditions;
import di.internal.ProviderMarker;

public abstract class WireGuardEndpointFactory implements ProviderMarker {
   public static WireGuardEndpoint provideWireGuardEndpoint(NetworkModule module, SdkConfiguration sdkConfiguration, MoshiConverter converter, OkHttpClient client, Moshi moshi) {
      return (WireGuardEndpoint)Preconditions.checkNotNullFromProvides(module.provideWireGuardEndpoint(sdkConfiguration, converter, client, moshi));
   }
}
