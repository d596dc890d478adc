/*
 * Creates the VpnSdk instance from a VpnNotificationFactory. get() pulls the notification factory
 * from its provider and hands it to AppModule.providesVpnSdkV2. The VpnSdk type it yields is the
 * one the gateway factory in this package takes as its first input.
 */
package com.telvedex.app.presentation.di.module;

import com.telvedex.app.presentation.notification.vpn.VpnNotificationFactory;
import com.velvivia.vpnsdk.sdk.fetures.VpnSdk;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesVpnSdkV2Factory implements Factory<VpnSdk> {
  private final AppModule module;

  private final Provider<VpnNotificationFactory> vpnNotificationFactoryProvider;

  public AppModule_ProvidesVpnSdkV2Factory(AppModule module,
      Provider<VpnNotificationFactory> vpnNotificationFactoryProvider) {
    this.module = module;
    this.vpnNotificationFactoryProvider = vpnNotificationFactoryProvider;
  }

  @Override
  public VpnSdk get() {
    // Each call fetches a notification factory and asks the module for a VpnSdk again. This class
    // stores neither.
    return providesVpnSdkV2(module, vpnNotificationFactoryProvider.get());
  }

  public static AppModule_ProvidesVpnSdkV2Factory create(AppModule module,
      Provider<VpnNotificationFactory> vpnNotificationFactoryProvider) {
    return new AppModule_ProvidesVpnSdkV2Factory(module, vpnNotificationFactoryProvider);
  }

  public static VpnSdk providesVpnSdkV2(AppModule instance,
      VpnNotificationFactory vpnNotificationFactory) {
    // A null VpnSdk from the module becomes a NullPointerException with the message below.
    return Preconditions.checkNotNull(instance.providesVpnSdkV2(vpnNotificationFactory),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
