/*
 * Builds a VpnNotificationFactory from a VpnNotificationChannel. Its input type is what
 * AppModule_ProvidesVpnNotificationChannelFactory produces, and its output type is taken by the
 * VPN SDK and status controller factories in this package. get() asks the channel provider for a
 * channel and forwards it to AppModule.providesVpnNotificationFactory.
 */
package com.telvedex.app.presentation.di.module;

import com.telvedex.app.presentation.notification.vpn.VpnNotificationChannel;
import com.telvedex.app.presentation.notification.vpn.VpnNotificationFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesVpnNotificationFactoryFactory implements Factory<VpnNotificationFactory> {
  private final AppModule module;

  private final Provider<VpnNotificationChannel> vpnNotificationChannelProvider;

  public AppModule_ProvidesVpnNotificationFactoryFactory(AppModule module,
      Provider<VpnNotificationChannel> vpnNotificationChannelProvider) {
    this.module = module;
    this.vpnNotificationChannelProvider = vpnNotificationChannelProvider;
  }

  @Override
  public VpnNotificationFactory get() {
    // The channel provider is read on every call. This class keeps neither the channel nor the
    // factory it returns.
    return providesVpnNotificationFactory(module, vpnNotificationChannelProvider.get());
  }

  public static AppModule_ProvidesVpnNotificationFactoryFactory create(AppModule module,
      Provider<VpnNotificationChannel> vpnNotificationChannelProvider) {
    return new AppModule_ProvidesVpnNotificationFactoryFactory(module, vpnNotificationChannelProvider);
  }

  public static VpnNotificationFactory providesVpnNotificationFactory(AppModule instance,
      VpnNotificationChannel vpnNotificationChannel) {
    // If the module returns null, checkNotNull throws a NullPointerException with the message
    // below.
    return Preconditions.checkNotNull(instance.providesVpnNotificationFactory(vpnNotificationChannel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
