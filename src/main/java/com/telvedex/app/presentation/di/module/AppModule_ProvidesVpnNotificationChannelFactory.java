/*
 * Creates the VPN notification channel object from the system NotificationManager. get() fetches
 * the manager from its provider and passes it to AppModule.providesVpnNotificationChannel. No
 * channel is stored, so each get() produces a fresh module call.
 */
package com.telvedex.app.presentation.di.module;

import android.app.NotificationManager;

import com.telvedex.app.presentation.notification.vpn.VpnNotificationChannel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesVpnNotificationChannelFactory implements Factory<VpnNotificationChannel> {
  private final AppModule module;

  private final Provider<NotificationManager> notificationManagerProvider;

  public AppModule_ProvidesVpnNotificationChannelFactory(AppModule module,
      Provider<NotificationManager> notificationManagerProvider) {
    this.module = module;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  @Override
  public VpnNotificationChannel get() {
    // The manager is fetched before the module call, so a failing manager provider stops the
    // channel from being built.
    return providesVpnNotificationChannel(module, notificationManagerProvider.get());
  }

  public static AppModule_ProvidesVpnNotificationChannelFactory create(AppModule module,
      Provider<NotificationManager> notificationManagerProvider) {
    return new AppModule_ProvidesVpnNotificationChannelFactory(module, notificationManagerProvider);
  }

  public static VpnNotificationChannel providesVpnNotificationChannel(AppModule instance,
      NotificationManager notificationManager) {
    // A null channel from the module ends in a NullPointerException with the message below.
    return Preconditions.checkNotNull(instance.providesVpnNotificationChannel(notificationManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
