/*
 * Creates the AutoStartupServiceFactory that AppModule builds from a Context, pulling that Context
 * from a Provider on each get().
 */
package com.telvedex.app.presentation.di.module;

import android.content.Context;

import com.telvedex.app.presentation.features.autostartup.service.AutoStartupServiceFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesAutoStartupServiceFactoryFactory implements Factory<AutoStartupServiceFactory> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvidesAutoStartupServiceFactoryFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AutoStartupServiceFactory get() {
    // contextProvider.get() runs on every call, so the module sees whichever Context the provider
    // returns at that moment. A null factory throws NullPointerException in the static method.
    return providesAutoStartupServiceFactory(module, contextProvider.get());
  }

  public static AppModule_ProvidesAutoStartupServiceFactoryFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvidesAutoStartupServiceFactoryFactory(module, contextProvider);
  }

  /**
   * Static so callers that already hold a Context can build the factory directly.
   */
  public static AutoStartupServiceFactory providesAutoStartupServiceFactory(AppModule instance,
      Context context) {
    return Preconditions.checkNotNull(instance.providesAutoStartupServiceFactory(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
