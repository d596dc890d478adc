/*
 * Supplies a NotificationManager by calling AppModule.providesNotificationManager with no other
 * dependencies. Each get() call asks the module again, and a null result raises a
 * NullPointerException with the message below.
 */
package com.telvedex.app.presentation.di.module;

import android.app.NotificationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesNotificationManagerFactory implements Factory<NotificationManager> {
  private final AppModule module;

  public AppModule_ProvidesNotificationManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public NotificationManager get() {
    return providesNotificationManager(module);
  }

  /**
   * Does the same as the constructor, so callers can build the factory through a static method
   * instead of new.
   */
  public static AppModule_ProvidesNotificationManagerFactory create(AppModule module) {
    return new AppModule_ProvidesNotificationManagerFactory(module);
  }

  public static NotificationManager providesNotificationManager(AppModule instance) {
    return Preconditions.checkNotNull(instance.providesNotificationManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
