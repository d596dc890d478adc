/*
 * Assembles the VpnNotificationStatusController from four inputs: the NotificationManager, the VPN
 * notification channel, the VPN notification factory and an interactor that listens to VPN
 * connection state. get() reads the four providers in that order and passes the results to
 * AppModule.providesVpnNotificationStatusController, whose result must not be null. The channel
 * and notification factory inputs are the types built by the other notification factories in this
 * package, so this controller sits at the end of that chain. No instance is retained, and repeated
 * get() calls ask the module for a controller each time.
 */
package com.telvedex.app.presentation.di.module;

import android.app.NotificationManager;

import com.telvedex.app.application.interactor.connection.ListenToVpnConnectionStateContract;
import com.telvedex.app.presentation.VpnNotificationStatusController;
import com.telvedex.app.presentation.notification.vpn.VpnNotificationChannel;
import com.telvedex.app.presentation.notification.vpn.VpnNotificationFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesVpnNotificationStatusControllerFactory implements Factory<VpnNotificationStatusController> {
  private final AppModule module;

  private final Provider<NotificationManager> notificationManagerProvider;

  private final Provider<VpnNotificationChannel> vpnNotificationChannelProvider;

  private final Provider<VpnNotificationFactory> vpnNotificationFactoryProvider;

  /**
   * Supplies the connection-state interactor from the application layer, which the controller
   * receives as its fourth argument.
   */
  private final Provider<ListenToVpnConnectionStateContract.Interactor> listenToVpnConnectionStateInteractorProvider;

  public AppModule_ProvidesVpnNotificationStatusControllerFactory(AppModule module,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<VpnNotificationChannel> vpnNotificationChannelProvider,
      Provider<VpnNotificationFactory> vpnNotificationFactoryProvider,
      Provider<ListenToVpnConnectionStateContract.Interactor> listenToVpnConnectionStateInteractorProvider) {
    this.module = module;
    this.notificationManagerProvider = notificationManagerProvider;
    this.vpnNotificationChannelProvider = vpnNotificationChannelProvider;
    this.vpnNotificationFactoryProvider = vpnNotificationFactoryProvider;
    this.listenToVpnConnectionStateInteractorProvider = listenToVpnConnectionStateInteractorProvider;
  }

  @Override
  public VpnNotificationStatusController get() {
    // Providers are evaluated in argument order: manager, channel, notification factory, then
    // state interactor. An exception from an earlier one means the later ones are never read and
    // the module is not called.
    return providesVpnNotificationStatusController(module, notificationManagerProvider.get(), vpnNotificationChannelProvider.get(), vpnNotificationFactoryProvider.get(), listenToVpnConnectionStateInteractorProvider.get());
  }

  public static AppModule_ProvidesVpnNotificationStatusControllerFactory create(AppModule module,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<VpnNotificationChannel> vpnNotificationChannelProvider,
      Provider<VpnNotificationFactory> vpnNotificationFactoryProvider,
      Provider<ListenToVpnConnectionStateContract.Interactor> listenToVpnConnectionStateInteractorProvider) {
    // Forwards all five arguments to the constructor in the same order, giving callers a static
    // way to build the factory.
    return new AppModule_ProvidesVpnNotificationStatusControllerFactory(module, notificationManagerProvider, vpnNotificationChannelProvider, vpnNotificationFactoryProvider, listenToVpnConnectionStateInteractorProvider);
  }

  public static VpnNotificationStatusController providesVpnNotificationStatusController(
      AppModule instance, NotificationManager notificationManager,
      VpnNotificationChannel vpnNotificationChannel,
      VpnNotificationFactory vpnNotificationFactory,
      ListenToVpnConnectionStateContract.Interactor listenToVpnConnectionStateInteractor) {
    // checkNotNull throws a NullPointerException with the message below if the module returns
    // null, so get() either yields a controller or throws.
    return Preconditions.checkNotNull(instance.providesVpnNotificationStatusController(notificationManager, vpnNotificationChannel, vpnNotificationFactory, listenToVpnConnectionStateInteractor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
