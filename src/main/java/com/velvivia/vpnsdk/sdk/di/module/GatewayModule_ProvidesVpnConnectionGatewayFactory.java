/*
 * Produces the VpnConnectionGateway from five inputs: the IVpnApi, a WireGuardEndpoint, the
 * SdkConfiguration, a Moshi instance and the Application. create stores the module with one
 * provider per input. get() resolves them all and forwards them to
 * GatewayModule.providesVpnConnectionGateway. The factory keeps no instance between calls, so with
 * this unscoped binding each request triggers the module method again.
 */
package com.velvivia.vpnsdk.sdk.di.module;

import android.app.Application;
import com.cyvano.vpn.module.common.api.IVpnApi;
import com.squareup.moshi.Moshi;
import com.velvivia.vpnsdk.data.gateway.retrofit.WireGuardEndpoint;
import com.velvivia.vpnsdk.domain.gateway.VpnConnectionGateway;
import com.velvivia.vpnsdk.sdk.value.SdkConfiguration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope value is recorded, so the component does not keep one shared gateway for this binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GatewayModule_ProvidesVpnConnectionGatewayFactory implements Factory<VpnConnectionGateway> {
  private final GatewayModule module;

  private final Provider<IVpnApi> vpnApiProvider;

  private final Provider<WireGuardEndpoint> wireGuardEndpointProvider;

  private final Provider<SdkConfiguration> sdkConfigurationProvider;

  private final Provider<Moshi> moshiProvider;

  /**
   * The Application is resolved on each get() like the other inputs, and it is passed to the
   * module method unchanged.
   */
  private final Provider<Application> applicationProvider;

  public GatewayModule_ProvidesVpnConnectionGatewayFactory(GatewayModule module,
      Provider<IVpnApi> vpnApiProvider, Provider<WireGuardEndpoint> wireGuardEndpointProvider,
      Provider<SdkConfiguration> sdkConfigurationProvider, Provider<Moshi> moshiProvider,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.vpnApiProvider = vpnApiProvider;
    this.wireGuardEndpointProvider = wireGuardEndpointProvider;
    this.sdkConfigurationProvider = sdkConfigurationProvider;
    this.moshiProvider = moshiProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public VpnConnectionGateway get() {
    // The five providers are resolved in argument order on each call. Reordering the module
    // method's parameters requires matching changes here and in create().
    return providesVpnConnectionGateway(module, vpnApiProvider.get(), wireGuardEndpointProvider.get(), sdkConfigurationProvider.get(), moshiProvider.get(), applicationProvider.get());
  }

  public static GatewayModule_ProvidesVpnConnectionGatewayFactory create(GatewayModule module,
      Provider<IVpnApi> vpnApiProvider, Provider<WireGuardEndpoint> wireGuardEndpointProvider,
      Provider<SdkConfiguration> sdkConfigurationProvider, Provider<Moshi> moshiProvider,
      Provider<Application> applicationProvider) {
    return new GatewayModule_ProvidesVpnConnectionGatewayFactory(module, vpnApiProvider, wireGuardEndpointProvider, sdkConfigurationProvider, moshiProvider, applicationProvider);
  }

  /**
   * This can also be called directly with concrete values, which lets the component or a test
   * build the gateway without providers. The result passes through the same null check.
   */
  public static VpnConnectionGateway providesVpnConnectionGateway(GatewayModule instance,
      IVpnApi vpnAPI, WireGuardEndpoint wireGuardEndpoint, SdkConfiguration sdkConfiguration,
      Moshi moshi, Application application) {
    // A null gateway from the module raises NullPointerException here rather than at its first use
    // by a consumer.
    return Preconditions.checkNotNullFromProvides(instance.providesVpnConnectionGateway(vpnAPI, wireGuardEndpoint, sdkConfiguration, moshi, application));
  }
}
