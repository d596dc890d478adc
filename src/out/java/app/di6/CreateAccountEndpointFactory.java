/*
 * Supplies the CreateAccountEndpoint from NetworkModule.provideCreateAccountEndpoint, which
 * returns DisabledCreateAccountEndpoint when the configuration turns account creation off. The
 * result passes through gl.f_2.e.
 */
package app.di6;

import configuration.SdkConfiguration;
import com.velvivia.vpnsdk.data.gateway.retrofit.CreateAccountEndpoint;

import okhttp3.OkHttpClient;

public abstract class CreateAccountEndpointFactory implements gl.c_2<CreateAccountEndpoint> {
  public static CreateAccountEndpoint provideCreateAccountEndpoint(NetworkModule instance,
      SdkConfiguration arg0, uq.a_2 arg1, OkHttpClient arg2) {
    return gl.f_2.e(instance.provideCreateAccountEndpoint(arg0, arg1, arg2));
  }
}
