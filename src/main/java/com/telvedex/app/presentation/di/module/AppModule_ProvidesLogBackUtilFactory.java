/*
 * Supplies the LogBackUtil that AppModule returns, asking the module again on each get().
 */
package com.telvedex.app.presentation.di.module;

import com.telvedex.utilities.LogBackUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesLogBackUtilFactory implements Factory<LogBackUtil> {
  private final AppModule module;

  public AppModule_ProvidesLogBackUtilFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public LogBackUtil get() {
    return providesLogBackUtil(module);
  }

  public static AppModule_ProvidesLogBackUtilFactory create(AppModule module) {
    return new AppModule_ProvidesLogBackUtilFactory(module);
  }

  public static LogBackUtil providesLogBackUtil(AppModule instance) {
    // A null LogBackUtil throws NullPointerException with this message, so consumers can use the
    // result without their own null check.
    return Preconditions.checkNotNull(instance.providesLogBackUtil(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
