/*
 * Supplies the ExternalVpnStateGateway, built by GatewayModule.providesVpnStateGateway from the
 * IVpnApi and the Application. The class records the PerLibrary scope, but get() resolves both
 * providers and calls the module anew each time. Sharing a single gateway therefore relies on the
 * component honouring that scope.
 */
package com.velvivia.vpnsdk.sdk.di.module;

import android.app.Application;

import com.cyvano.vpn.module.common.api.IVpnApi;
import com.velvivia.vpnsdk.domain.gateway.ExternalVpnStateGateway;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * PerLibrary is recorded here, unlike the unscoped gateway factories for protocols, servers, UUID
 * generation and VPN connections.
 */
@ScopeMetadata("com.velvivia.vpnsdk.sdk.di.scope.PerLibrary")
@QualifierMetadata
@DaggerGenerated
public final class GatewayModule_ProvidesVpnStateGatewayFactory implements Factory<ExternalVpnStateGateway> {
  private final GatewayModule module;

  private final Provider<IVpnApi> iVpnApiProvider;

  private final Provider<Application> applicationProvider;

  public GatewayModule_ProvidesVpnStateGatewayFactory(GatewayModule module,
      Provider<IVpnApi> iVpnApiProvider, Provider<Application> applicationProvider) {
    this.module = module;
    this.iVpnApiProvider = iVpnApiProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ExternalVpnStateGateway get() {
    // IVpnApi is resolved before the Application, following the module method's parameter order.
    return providesVpnStateGateway(module, iVpnApiProvider.get(), applicationProvider.get());
  }

  public static GatewayModule_ProvidesVpnStateGatewayFactory create(GatewayModule module,
      Provider<IVpnApi> iVpnApiProvider, Provider<Application> applicationProvider) {
    return new GatewayModule_ProvidesVpnStateGatewayFactory(module, iVpnApiProvider, applicationProvider);
  }

  public static ExternalVpnStateGateway providesVpnStateGateway(GatewayModule instance,
      IVpnApi iVpnAPI, Application application) {
    // A null return fails immediately with NullPointerException through checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.providesVpnStateGateway(iVpnAPI, application));
  }
}
