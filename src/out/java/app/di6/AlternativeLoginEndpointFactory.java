/*
 * Supplies the AlternativeLoginCompatibilityEndpoint. The SDK configuration, the uq.a_2 value and
 * a base OkHttpClient go to NetworkModule.provideAlternativeLoginEndpoint, which picks the host,
 * and the result passes through gl.f_2.e.
 */
package app.di6;

import com.velvivia.vpnsdk.compatibility.gateway.retrofit.AlternativeLoginCompatibilityEndpoint;
import configuration.SdkConfiguration;

import okhttp3.OkHttpClient;

public abstract class AlternativeLoginEndpointFactory implements gl.c_2<AlternativeLoginCompatibilityEndpoint> {
  public static AlternativeLoginCompatibilityEndpoint provideAlternativeLoginEndpoint(
      NetworkModule instance, SdkConfiguration arg0, uq.a_2 arg1, OkHttpClient arg2) {
    return gl.f_2.e(instance.provideAlternativeLoginEndpoint(arg0, arg1, arg2));
  }
}
