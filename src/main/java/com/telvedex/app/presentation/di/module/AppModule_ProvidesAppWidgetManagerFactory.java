/*
 * Supplies the AppWidgetManager that AppModule returns, with the module as its only input.
 */
package com.telvedex.app.presentation.di.module;

import android.appwidget.AppWidgetManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesAppWidgetManagerFactory implements Factory<AppWidgetManager> {
  private final AppModule module;

  public AppModule_ProvidesAppWidgetManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AppWidgetManager get() {
    return providesAppWidgetManager(module);
  }

  public static AppModule_ProvidesAppWidgetManagerFactory create(AppModule module) {
    return new AppModule_ProvidesAppWidgetManagerFactory(module);
  }

  public static AppWidgetManager providesAppWidgetManager(AppModule instance) {
    // Each call goes back to the module. A null manager throws NullPointerException here rather
    // than failing later at the consumer that received it.
    return Preconditions.checkNotNull(instance.providesAppWidgetManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
