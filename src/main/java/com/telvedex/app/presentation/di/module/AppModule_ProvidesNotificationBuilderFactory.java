/*
 * Builds a NotificationBuilder from an Application and a NotificationManager, each drawn from its
 * own Provider, by calling AppModule.providesNotificationBuilder. The constructor and create only
 * store the module and both providers. get() resolves the two values and delegates to the static
 * method.
 */
package com.telvedex.app.presentation.di.module;

import android.app.Application;
import android.app.NotificationManager;

import com.telvedex.app.presentation.notification.NotificationBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesNotificationBuilderFactory implements Factory<NotificationBuilder> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  public AppModule_ProvidesNotificationBuilderFactory(AppModule module,
      Provider<Application> applicationProvider,
      Provider<NotificationManager> notificationManagerProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  @Override
  public NotificationBuilder get() {
    // Arguments evaluate left to right, so the Application is fetched before the
    // NotificationManager. A throw from the first skips the second.
    return providesNotificationBuilder(module, applicationProvider.get(), notificationManagerProvider.get());
  }

  public static AppModule_ProvidesNotificationBuilderFactory create(AppModule module,
      Provider<Application> applicationProvider,
      Provider<NotificationManager> notificationManagerProvider) {
    return new AppModule_ProvidesNotificationBuilderFactory(module, applicationProvider, notificationManagerProvider);
  }

  public static NotificationBuilder providesNotificationBuilder(AppModule instance,
      Application context, NotificationManager notificationManager) {
    // The Application is passed to the module as its context. A null builder throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesNotificationBuilder(context, notificationManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
