/*
 * Supplies OkHttpClient instances. get() reads the SdkConfiguration and the HttpLoggingInterceptor
 * from its two held sources and has NetworkModule.provideHttpClient build the client, whose debug
 * interceptors depend on that configuration. The static create and provideHttpClient let callers
 * build the provider, or a client, directly.
 */
package app.di6;

import configuration.SdkConfiguration;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class OkHttpClientProvider implements gl.c_2<OkHttpClient> {
  private final NetworkModule module;

  private final pm.a_2<SdkConfiguration> arg0Provider;

  private final pm.a_2<HttpLoggingInterceptor> arg1Provider;

  public OkHttpClientProvider(NetworkModule module, pm.a_2<SdkConfiguration> arg0Provider,
      pm.a_2<HttpLoggingInterceptor> arg1Provider) {
    this.module = module;
    this.arg0Provider = arg0Provider;
    this.arg1Provider = arg1Provider;
  }

  @Override
  public OkHttpClient get() {
    // Both sources are read on every call and nothing is stored, so each get() goes through client
    // construction again.
    return provideHttpClient(module, arg0Provider.get(), arg1Provider.get());
  }

  public static OkHttpClientProvider create(NetworkModule module,
      pm.a_2<SdkConfiguration> arg0Provider, pm.a_2<HttpLoggingInterceptor> arg1Provider) {
    return new OkHttpClientProvider(module, arg0Provider, arg1Provider);
  }

  public static OkHttpClient provideHttpClient(NetworkModule instance, SdkConfiguration arg0,
      HttpLoggingInterceptor arg1) {
    return gl.f_2.e(instance.provideHttpClient(arg0, arg1));
  }
}
