/*
 * Supplies the CompabilitySdkEndpoint. It forwards the configuration, the uq.a_2 value and a base
 * OkHttpClient to NetworkModule.provideCompatibilityEndpoint and returns the result through
 * gl.f_2.e.
 */
package app.di6;

import com.velvivia.vpnsdk.compatibility.gateway.CompabilitySdkEndpoint;
import configuration.SdkConfiguration;

import okhttp3.OkHttpClient;

public abstract class CompatibilityEndpointFactory implements gl.c_2<CompabilitySdkEndpoint> {
  public static CompabilitySdkEndpoint provideCompatibilityEndpoint(NetworkModule instance,
      SdkConfiguration arg0, uq.a_2 arg1, OkHttpClient arg2) {
    return gl.f_2.e(instance.provideCompatibilityEndpoint(arg0, arg1, arg2));
  }
}
