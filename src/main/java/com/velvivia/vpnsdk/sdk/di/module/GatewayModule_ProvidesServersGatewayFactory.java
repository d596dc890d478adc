/*
 * Builds the ServersGateway by calling GatewayModule.providesServersGateway with two endpoints,
 * the SDK configuration and a DataStore of ServerProtocolsProto. The component calls create with
 * one provider per input, and get() resolves all four in constructor order and passes them
 * straight to the module. Nothing is cached here, so each get() can produce a new gateway.
 * Whatever the four providers return decides what separate gateways share.
 */
package com.velvivia.vpnsdk.sdk.di.module;

import androidx.datastore.core.DataStore;

import com.velvivia.vpnsdk.compatibility.gateway.CompabilitySdkEndpoint;
import com.velvivia.vpnsdk.data.ServerProtocolsProto;
import com.velvivia.vpnsdk.data.gateway.retrofit.SdkEndpoint;
import com.velvivia.vpnsdk.domain.gateway.ServersGateway;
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
public final class GatewayModule_ProvidesServersGatewayFactory implements Factory<ServersGateway> {
  private final GatewayModule module;

  private final Provider<CompabilitySdkEndpoint> compabilitySdkEndpointProvider;

  private final Provider<SdkConfiguration> sdkConfigurationProvider;

  private final Provider<SdkEndpoint> sdkEndpointProvider;

  /**
   * This provider is resolved on every get(). Whether separate gateways see the same DataStore
   * depends on how that binding is scoped in the component, not on this class.
   */
  private final Provider<DataStore<ServerProtocolsProto>> serverProtocolsStoreProvider;

  public GatewayModule_ProvidesServersGatewayFactory(GatewayModule module,
      Provider<CompabilitySdkEndpoint> compabilitySdkEndpointProvider,
      Provider<SdkConfiguration> sdkConfigurationProvider,
      Provider<SdkEndpoint> sdkEndpointProvider,
      Provider<DataStore<ServerProtocolsProto>> serverProtocolsStoreProvider) {
    this.module = module;
    this.compabilitySdkEndpointProvider = compabilitySdkEndpointProvider;
    this.sdkConfigurationProvider = sdkConfigurationProvider;
    this.sdkEndpointProvider = sdkEndpointProvider;
    this.serverProtocolsStoreProvider = serverProtocolsStoreProvider;
  }

  @Override
  public ServersGateway get() {
    // Arguments are evaluated left to right, so the providers run in the order the module method
    // declares its parameters. A provider that throws aborts the call before the module is
    // reached.
    return providesServersGateway(module, compabilitySdkEndpointProvider.get(), sdkConfigurationProvider.get(), sdkEndpointProvider.get(), serverProtocolsStoreProvider.get());
  }

  public static GatewayModule_ProvidesServersGatewayFactory create(GatewayModule module,
      Provider<CompabilitySdkEndpoint> compabilitySdkEndpointProvider,
      Provider<SdkConfiguration> sdkConfigurationProvider,
      Provider<SdkEndpoint> sdkEndpointProvider,
      Provider<DataStore<ServerProtocolsProto>> serverProtocolsStoreProvider) {
    return new GatewayModule_ProvidesServersGatewayFactory(module, compabilitySdkEndpointProvider, sdkConfigurationProvider, sdkEndpointProvider, serverProtocolsStoreProvider);
  }

  /**
   * This is static so callers that already hold the four values can build the gateway without
   * providers, going through the same null check.
   */
  public static ServersGateway providesServersGateway(GatewayModule instance,
      CompabilitySdkEndpoint compabilitySdkEndpoint, SdkConfiguration sdkConfiguration,
      SdkEndpoint sdkEndpoint, DataStore<ServerProtocolsProto> serverProtocolsStore) {
    // A null from the module surfaces here as NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesServersGateway(compabilitySdkEndpoint, sdkConfiguration, sdkEndpoint, serverProtocolsStore));
  }
}
