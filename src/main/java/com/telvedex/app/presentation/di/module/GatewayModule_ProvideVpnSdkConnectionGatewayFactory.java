/*
 * Builds the VpnConnectionGateway by passing three inputs to
 * GatewayModule.provideVpnSdkConnectionGateway: a VpnSdk, an Android Context and a
 * ConnectivityListener. get() reads the providers in that order, calls the module and rejects a
 * null result with a NullPointerException. The VpnSdk input is the type produced by the AppModule
 * SDK factory in this package, which in turn takes a VpnNotificationFactory. Each get() asks the
 * module for a gateway again.
 */
package com.telvedex.app.presentation.di.module;

import android.content.Context;

import com.telvedex.app.application.gateway.VpnConnectionGateway;
import com.telvedex.app.data.util.ConnectivityListener;
import com.velvivia.vpnsdk.sdk.fetures.VpnSdk;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GatewayModule_ProvideVpnSdkConnectionGatewayFactory implements Factory<VpnConnectionGateway> {
  private final GatewayModule module;

  private final Provider<VpnSdk> vpnSdkProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ConnectivityListener> connectivityListenerProvider;

  public GatewayModule_ProvideVpnSdkConnectionGatewayFactory(GatewayModule module,
      Provider<VpnSdk> vpnSdkProvider, Provider<Context> contextProvider,
      Provider<ConnectivityListener> connectivityListenerProvider) {
    this.module = module;
    this.vpnSdkProvider = vpnSdkProvider;
    this.contextProvider = contextProvider;
    this.connectivityListenerProvider = connectivityListenerProvider;
  }

  @Override
  public VpnConnectionGateway get() {
    // Providers are evaluated left to right. If one throws, the later providers are not read and
    // the module is not called.
    return provideVpnSdkConnectionGateway(module, vpnSdkProvider.get(), contextProvider.get(), connectivityListenerProvider.get());
  }

  public static GatewayModule_ProvideVpnSdkConnectionGatewayFactory create(GatewayModule module,
      Provider<VpnSdk> vpnSdkProvider, Provider<Context> contextProvider,
      Provider<ConnectivityListener> connectivityListenerProvider) {
    return new GatewayModule_ProvideVpnSdkConnectionGatewayFactory(module, vpnSdkProvider, contextProvider, connectivityListenerProvider);
  }

  public static VpnConnectionGateway provideVpnSdkConnectionGateway(GatewayModule instance,
      VpnSdk vpnSdk, Context context, ConnectivityListener connectivityListener) {
    // checkNotNull turns a null gateway from the module into a NullPointerException carrying the
    // message below.
    return Preconditions.checkNotNull(instance.provideVpnSdkConnectionGateway(vpnSdk, context, connectivityListener),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
