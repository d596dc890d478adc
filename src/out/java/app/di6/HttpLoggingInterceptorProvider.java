/*
 * Supplies HttpLoggingInterceptor instances on demand. get() pulls the SdkConfiguration from
 * arg0Provider and has NetworkModule build an interceptor whose level follows the debug flag. The
 * static create and provideLoggingInterceptor allow construction, or a one-off interceptor,
 * without holding an instance.
 */
package app.di6;

import configuration.SdkConfiguration;
import okhttp3.logging.HttpLoggingInterceptor;

public final class HttpLoggingInterceptorProvider implements gl.c_2<HttpLoggingInterceptor> {
  private final NetworkModule module;

  private final pm.a_2<SdkConfiguration> arg0Provider;

  public HttpLoggingInterceptorProvider(NetworkModule module,
      pm.a_2<SdkConfiguration> arg0Provider) {
    this.module = module;
    this.arg0Provider = arg0Provider;
  }

  @Override
  public HttpLoggingInterceptor get() {
    // Nothing is stored in this class, so every get() reads the configuration again and goes
    // through construction anew.
    return provideLoggingInterceptor(module, arg0Provider.get());
  }

  public static HttpLoggingInterceptorProvider create(NetworkModule module,
      pm.a_2<SdkConfiguration> arg0Provider) {
    return new HttpLoggingInterceptorProvider(module, arg0Provider);
  }

  public static HttpLoggingInterceptor provideLoggingInterceptor(NetworkModule instance,
      SdkConfiguration arg0) {
    return gl.f_2.e(instance.provideHttpLoggingInterceptor(arg0));
  }
}
