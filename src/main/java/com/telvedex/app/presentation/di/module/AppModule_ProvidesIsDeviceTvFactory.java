/*
 * Exposes AppModule's TV-device flag as a Boolean dependency.
 */
package com.telvedex.app.presentation.di.module;

import dagger.internal.Factory;

public final class AppModule_ProvidesIsDeviceTvFactory implements Factory<Boolean> {
  private final AppModule module;

  public AppModule_ProvidesIsDeviceTvFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    return providesIsDeviceTv(module);
  }

  public static AppModule_ProvidesIsDeviceTvFactory create(AppModule module) {
    return new AppModule_ProvidesIsDeviceTvFactory(module);
  }

  public static boolean providesIsDeviceTv(AppModule instance) {
    // Returns a primitive, so no null check is needed. get() boxes it into a Boolean, for example
    // Boolean.TRUE when the module reports true.
    return instance.providesIsDeviceTv();
  }
}
