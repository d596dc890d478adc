/*
 * Builds the HTTP stack: a base OkHttpClient with fixed timeouts and client-identifying headers, a
 * logging interceptor tied to the debug flag, the og.p_2 and uq.a_2 values, and one endpoint
 * object per API. Each endpoint method derives its own client from the base client with
 * newBuilder, usually adding a mirror interceptor for that API's mirror list. It then passes the
 * client, the API host and the converter value to a fresh sq.h0_2.b_2 and obtains the endpoint for
 * the interface class. Configuration flags can swap an endpoint for a disabled implementation or
 * change which host is used. The class holds no fields, so every call builds new objects.
 */
package app.di6;

import android.os.Build;

import com.velvivia.vpnsdk.compatibility.gateway.CompabilitySdkEndpoint;
import com.velvivia.vpnsdk.compatibility.gateway.retrofit.AlternativeLoginCompatibilityEndpoint;
import com.velvivia.vpnsdk.compatibility.gateway.retrofit.GeoLocationCompatibilityEndpoint;
import configuration.ApiConfiguration;
import configuration.FeatureCompatibility;
import configuration.IpGeoState;
import configuration.SdkConfiguration;
import com.velvivia.vpnsdk.data.gateway.retrofit.CreateAccountEndpoint;
import com.velvivia.vpnsdk.data.gateway.retrofit.SdkEndpoint;
import com.velvivia.vpnsdk.data.gateway.retrofit.WireGuardEndpoint;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.flow.NetworkInterceptorsKt;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import vpn.config2.DisabledCreateAccountEndpoint;

public final class NetworkModule {
  /**
   * Picks the host for alternative login. The alternative login API's host is used when the
   * feature compatibility block, its alternative login configuration and that host are all
   * non-null. Otherwise the VPN API host is used; a null getAlternativeLoginEndpoint() or a null
   * host, for example, falls through to getVpnApi().getHost(). No mirror interceptor is added on
   * either path.
   */
  public AlternativeLoginCompatibilityEndpoint provideAlternativeLoginEndpoint(
      SdkConfiguration sdkConfiguration, uq.a_2 moshiConverterFactory,
      OkHttpClient baseClient) {
    // The copy gets no additions, so it behaves like baseClient; newBuilder keeps the base
    // client's connection pool and dispatcher shared.
    OkHttpClient client = baseClient.newBuilder().build();
    String host;
    // The builder is created and given the client before the host is known, so each branch below
    // only adds the host and the converter value.
    sq.h0_2.b_2 retrofitBuilder = new sq.h0_2.b_2().f(client);
    FeatureCompatibility featureCompatibility = sdkConfiguration.getFeatureCompatibility();
    if (featureCompatibility != null) {
      ApiConfiguration alternativeLoginApi = featureCompatibility.getAlternativeLoginEndpoint();
      if (alternativeLoginApi != null) {
        host = alternativeLoginApi.getHost();
        if (host != null) {
          retrofitBuilder = retrofitBuilder.b(host).a(moshiConverterFactory);
          AlternativeLoginCompatibilityEndpoint endpoint = retrofitBuilder.d().b(AlternativeLoginCompatibilityEndpoint.class);
          return endpoint;
        }
      }
    }

    // Without an alternative login host the VPN API host is used
    host = sdkConfiguration.getVpnApi().getHost();
    retrofitBuilder = retrofitBuilder.b(host).a(moshiConverterFactory);
    AlternativeLoginCompatibilityEndpoint endpoint = retrofitBuilder.d().b(AlternativeLoginCompatibilityEndpoint.class);
    return endpoint;
  }

  /**
   * Builds the base client that the endpoint methods derive from. With partner name "demo" and
   * client version "2.1", User-Agent becomes "Android/demo/2.1", X-Client "demo" and
   * X-Client-Version "2.1". X-Platform is "Android" and X-Platform-Version is the device API level
   * as text, such as "33".
   */
  public OkHttpClient provideHttpClient(SdkConfiguration sdkConfiguration,
      HttpLoggingInterceptor httpLoggingInterceptor) {
    String partnerConfig = sdkConfiguration.getPartnerConfiguration().getName();
    String clientVersion = sdkConfiguration.getClientConfiguration().getVersion();
    String userAgentFormat = "Android/" + partnerConfig + '/' + clientVersion;
    // Five name/value pairs from qm.r_2.a are passed to rm.m0_2.k, and the resulting Map is what
    // headerInterceptor receives.
    Map headers = rm.m0_2.k(qm.r_2.a("User-Agent", userAgentFormat), qm.r_2.a("X-Client", partnerConfig), qm.r_2.a("X-Client-Version", clientVersion), qm.r_2.a("X-Platform", "Android"), qm.r_2.a("X-Platform-Version", String.valueOf(Build.VERSION.SDK_INT)));
    // Connect, read and write timeouts are each 30 seconds. The header interceptor is added first,
    // so it sits ahead of any debug interceptors in the application interceptor chain.
    OkHttpClient.Builder builder = (new OkHttpClient.Builder())
        .connectTimeout(30L, TimeUnit.SECONDS)
        .readTimeout(30L, TimeUnit.SECONDS)
        .writeTimeout(30L, TimeUnit.SECONDS)
        .addInterceptor(NetworkInterceptorsKt.headerInterceptor(headers));
    // When the client configuration reports debug, two loggers are appended:
    // NetworkInterceptorsKt.loggingInterceptor and the injected HttpLoggingInterceptor, whose
    // level provideHttpLoggingInterceptor sets to BODY in that case. Outside debug the injected
    // interceptor is not attached.
    if (sdkConfiguration.getClientConfiguration().isDebug()) {
      builder.addInterceptor(NetworkInterceptorsKt.loggingInterceptor());
      builder.addInterceptor(httpLoggingInterceptor);
    }

    // cache(null) leaves the client without an HTTP response cache, and clients derived from it
    // with newBuilder inherit that.
    return builder.cache(null).build();
  }

  /**
   * Endpoint for the VPN API. Its derived client adds a mirror interceptor built from the VPN
   * API's mirrors, and the VPN API host is passed to the builder.
   */
  public CompabilitySdkEndpoint provideCompatibilityEndpoint(SdkConfiguration sdkConfiguration,
      uq.a_2 moshiConverterFactory, OkHttpClient baseClient) {
    Interceptor mirrorInterceptor = NetworkInterceptorsKt.mirrorInterceptor(sdkConfiguration.getVpnApi().getMirrors());
    // Adding the interceptor to a newBuilder copy keeps it out of baseClient, and so out of every
    // other endpoint's client.
    OkHttpClient client = baseClient.newBuilder().addInterceptor(mirrorInterceptor).build();
    CompabilitySdkEndpoint endpoint = (new sq.h0_2.b_2())
        .f(client)
        .b(sdkConfiguration.getVpnApi().getHost())
        .a(moshiConverterFactory)
        .d()
        .b(CompabilitySdkEndpoint.class);
    return endpoint;
  }

  /**
   * Returns DisabledCreateAccountEndpoint, without building any client, when the feature
   * compatibility block exists and isDisableCreateAccount() is true. A null block or a false flag
   * builds a network endpoint against the create-account API's host and mirrors.
   */
  public CreateAccountEndpoint provideCreateAccountEndpoint(SdkConfiguration sdkConfiguration,
      uq.a_2 moshiConverterFactory, OkHttpClient baseClient) {
    CreateAccountEndpoint endpoint;
    // The null check has to come first: && stops before isDisableCreateAccount() would be called
    // on a missing block.
    if (sdkConfiguration.getFeatureCompatibility() != null && sdkConfiguration.getFeatureCompatibility().isDisableCreateAccount()) {
      endpoint = new DisabledCreateAccountEndpoint();
    } else {
      Interceptor mirrorInterceptor = NetworkInterceptorsKt.mirrorInterceptor(sdkConfiguration.getCreateAccountApi().getMirrors());
      OkHttpClient client = baseClient.newBuilder().addInterceptor(mirrorInterceptor).build();
      sq.h0_2.b_2 retrofitBuilder = (new sq.h0_2.b_2())
          .f(client)
          .b(sdkConfiguration.getCreateAccountApi().getHost())
          .a(moshiConverterFactory);
      endpoint = retrofitBuilder.d().b(CreateAccountEndpoint.class);
    }

    return endpoint;
  }

  /**
   * Only an IpGeoState.IpGeoEnabled value yields a network endpoint, using the host and mirrors it
   * carries. A null feature compatibility block, a null state or any other IpGeoState subtype
   * gives DisabledGeoLocationEndpoint. Its get throws a RuntimeException, so callers fail when
   * they make a request rather than when the object is provided.
   */
  public GeoLocationCompatibilityEndpoint provideGeoLocationEndpoint(SdkConfiguration sdkConfiguration,
      uq.a_2 moshiConverterFactory, OkHttpClient baseClient) {
    FeatureCompatibility featureCompatibility = sdkConfiguration.getFeatureCompatibility();
    // userOverride is null whenever the block is missing, and instanceof is false for null, so
    // that case reaches the disabled branch.
    IpGeoState userOverride = featureCompatibility != null ? featureCompatibility.getEnableLegacyIpGeoRequest() : null;
    GeoLocationCompatibilityEndpoint endpoint;
    if (userOverride instanceof IpGeoState.IpGeoEnabled) {
      Interceptor mirrorInterceptor = NetworkInterceptorsKt.mirrorInterceptor(((IpGeoState.IpGeoEnabled) userOverride).getIpGeoApi().getMirrors());
      OkHttpClient client = baseClient.newBuilder().addInterceptor(mirrorInterceptor).build();
      sq.h0_2.b_2 retrofitBuilder = (new sq.h0_2.b_2())
          .f(client)
          .b(((IpGeoState.IpGeoEnabled) userOverride).getIpGeoApi().getHost())
          .a(moshiConverterFactory);
      endpoint = retrofitBuilder.d().b(GeoLocationCompatibilityEndpoint.class);
    } else {
      endpoint = new DisabledGeoLocationEndpoint();
    }

    return endpoint;
  }

  /**
   * The level is BODY when the client configuration reports debug and NONE otherwise.
   * provideHttpClient attaches this interceptor only in debug, where the level is BODY.
   */
  public HttpLoggingInterceptor provideHttpLoggingInterceptor(SdkConfiguration sdkConfiguration) {
    HttpLoggingInterceptor.Level level;
    if (sdkConfiguration.getClientConfiguration().isDebug()) {
      level = HttpLoggingInterceptor.Level.BODY;
    } else {
      level = HttpLoggingInterceptor.Level.NONE;
    }

    return (new HttpLoggingInterceptor()).level(level);
  }

  /**
   * Passes the og.p_2 value to uq.a_2.f and returns the result. Each endpoint method accepts a
   * uq.a_2 as moshiConverterFactory and hands it to the builder's a.
   */
  public uq.a_2 provideMoshiConverterFactory(og.p_2 moshi) {
    uq.a_2 converterFactory = uq.a_2.f(moshi);
    return converterFactory;
  }

  /**
   * Built the same way as provideCompatibilityEndpoint, from the VPN API host and mirrors with a
   * plain mirror interceptor, but obtains the SdkEndpoint interface.
   */
  public SdkEndpoint provideSdkEndpoint(SdkConfiguration sdkConfiguration,
      uq.a_2 moshiConverterFactory, OkHttpClient baseClient) {
    Interceptor mirrorInterceptor = NetworkInterceptorsKt.mirrorInterceptor(sdkConfiguration.getVpnApi().getMirrors());
    OkHttpClient client = baseClient.newBuilder().addInterceptor(mirrorInterceptor).build();
    SdkEndpoint endpoint = (new sq.h0_2.b_2())
        .f(client)
        .b(sdkConfiguration.getVpnApi().getHost())
        .a(moshiConverterFactory)
        .d()
        .b(SdkEndpoint.class);
    return endpoint;
  }

  /**
   * The WireGuard API is the only one here that uses mirrorRetryInterceptor, which also receives
   * the og.p_2 value, instead of mirrorInterceptor. Host and mirrors come from getWireGuardApi().
   */
  public WireGuardEndpoint provideWireGuardEndpoint(SdkConfiguration sdkConfiguration,
      uq.a_2 moshiConverterFactory, OkHttpClient baseClient,
      og.p_2 moshi) {
    Interceptor mirrorInterceptor = NetworkInterceptorsKt.mirrorRetryInterceptor(sdkConfiguration.getWireGuardApi().getMirrors(), moshi);
    OkHttpClient client = baseClient.newBuilder().addInterceptor(mirrorInterceptor).build();
    WireGuardEndpoint endpoint = (new sq.h0_2.b_2())
        .f(client)
        .b(sdkConfiguration.getWireGuardApi().getHost())
        .a(moshiConverterFactory)
        .d()
        .b(WireGuardEndpoint.class);
    return endpoint;
  }

  /**
   * Gives a new qg.b_2 to a fresh og.p_2.a_2 through a and finishes with b, so each call starts
   * from a new og.p_2.a_2.
   */
  public og.p_2 provideMoshi() {
    og.p_2 moshi = (new og.p_2.a_2()).a(new qg.b_2()).b();
    return moshi;
  }
}
