/*
 * Supplies an AccountGateway by collecting five dependencies (SdkEndpoint, CreateAccountEndpoint,
 * SdkConfiguration, Moshi and Application) from their providers and passing them to
 * GatewayModule.providesAccountGateway. The constructor only stores the providers. Nothing is
 * resolved until get(), which resolves all five on every call and keeps no gateway of its own, so
 * any sharing of instances depends on the providers and the module.
 */
package com.velvivia.vpnsdk.sdk.di.module;

import android.app.Application;

import com.squareup.moshi.Moshi;
import com.velvivia.vpnsdk.data.gateway.retrofit.CreateAccountEndpoint;
import com.velvivia.vpnsdk.data.gateway.retrofit.SdkEndpoint;
import com.velvivia.vpnsdk.domain.gateway.AccountGateway;
import com.velvivia.vpnsdk.sdk.value.SdkConfiguration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GatewayModule_ProvidesAccountGatewayFactory implements Factory<AccountGateway> {
  private final GatewayModule module;

  private final Provider<SdkEndpoint> sdkEndpointProvider;

  private final Provider<CreateAccountEndpoint> createAccountEndpointProvider;

  private final Provider<SdkConfiguration> sdkConfigurationProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<Application> applicationProvider;

  public GatewayModule_ProvidesAccountGatewayFactory(GatewayModule module,
      Provider<SdkEndpoint> sdkEndpointProvider,
      Provider<CreateAccountEndpoint> createAccountEndpointProvider,
      Provider<SdkConfiguration> sdkConfigurationProvider, Provider<Moshi> moshiProvider,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.sdkEndpointProvider = sdkEndpointProvider;
    this.createAccountEndpointProvider = createAccountEndpointProvider;
    this.sdkConfigurationProvider = sdkConfigurationProvider;
    this.moshiProvider = moshiProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AccountGateway get() {
    // Providers are resolved left to right in argument order, so if one of them throws, the later
    // providers are not called and no gateway is built.
    return providesAccountGateway(module, sdkEndpointProvider.get(), createAccountEndpointProvider.get(), sdkConfigurationProvider.get(), moshiProvider.get(), applicationProvider.get());
  }

  // Static factory used to wire this binding; it passes the module and the five providers to the
  // constructor unchanged and in the same order, resolving none of them.
  public static GatewayModule_ProvidesAccountGatewayFactory create(GatewayModule module,
      Provider<SdkEndpoint> sdkEndpointProvider,
      Provider<CreateAccountEndpoint> createAccountEndpointProvider,
      Provider<SdkConfiguration> sdkConfigurationProvider, Provider<Moshi> moshiProvider,
      Provider<Application> applicationProvider) {
    return new GatewayModule_ProvidesAccountGatewayFactory(module, sdkEndpointProvider, createAccountEndpointProvider, sdkConfigurationProvider, moshiProvider, applicationProvider);
  }

  public static AccountGateway providesAccountGateway(GatewayModule instance,
      SdkEndpoint sdkEndpoint, CreateAccountEndpoint createAccountEndpoint,
      SdkConfiguration sdkConfiguration, Moshi moshi, Application application) {
    // Static form taking already-resolved values. A null return from the module makes
    // checkNotNullFromProvides throw a NullPointerException instead of producing a null
    // AccountGateway.
    return Preconditions.checkNotNullFromProvides(instance.providesAccountGateway(sdkEndpoint, createAccountEndpoint, sdkConfiguration, moshi, application));
  }
}
