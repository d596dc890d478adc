/*
 * Builds a NotificationFactory on demand by pulling an Application, a NotificationManager and a
 * NotificationBuilder from their providers and passing them to
 * AppModule.providesNotificationFactory. The instance get() path and the static path share one
 * null check, so a module that returns null fails the same way whichever route a caller takes.
 * Nothing is cached here, and every get() call re-queries all three providers and calls the module
 * method again.
 */
package com.telvedex.app.presentation.di.module;

import android.app.Application;
import android.app.NotificationManager;

import com.telvedex.app.presentation.notification.NotificationBuilder;
import com.telvedex.app.presentation.notification.NotificationFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesNotificationFactoryFactory implements Factory<NotificationFactory> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  private final Provider<NotificationBuilder> notificationBuilderProvider;

  public AppModule_ProvidesNotificationFactoryFactory(AppModule module,
      Provider<Application> applicationProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<NotificationBuilder> notificationBuilderProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.notificationBuilderProvider = notificationBuilderProvider;
  }

  @Override
  public NotificationFactory get() {
    // The three providers are read left to right before the module is called. If any one of them
    // throws, the module method never runs.
    return providesNotificationFactory(module, applicationProvider.get(), notificationManagerProvider.get(), notificationBuilderProvider.get());
  }

  public static AppModule_ProvidesNotificationFactoryFactory create(AppModule module,
      Provider<Application> applicationProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<NotificationBuilder> notificationBuilderProvider) {
    return new AppModule_ProvidesNotificationFactoryFactory(module, applicationProvider, notificationManagerProvider, notificationBuilderProvider);
  }

  public static NotificationFactory providesNotificationFactory(AppModule instance,
      Application application, NotificationManager notificationManager,
      NotificationBuilder notificationBuilder) {
    // Preconditions.checkNotNull throws a NullPointerException carrying the message below if the
    // module hands back null, so null never reaches the caller.
    return Preconditions.checkNotNull(instance.providesNotificationFactory(application, notificationManager, notificationBuilder),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
