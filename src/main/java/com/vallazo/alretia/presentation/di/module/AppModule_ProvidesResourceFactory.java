/*
 * Wraps AppModule's providesResource as a Factory<Resources>. get() forwards the stored module to
 * the static helper, which returns the module's Resources, or throws NullPointerException when
 * they are null.
 */
package com.vallazo.alretia.presentation.di.module;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesResourceFactory implements Factory<Resources> {
  /**
   * The only state. It is set once in the constructor and is final, so one factory keeps using the
   * same module.
   */
  private final AppModule module;

  public AppModule_ProvidesResourceFactory(AppModule module) {
    this.module = module;
  }

  public static AppModule_ProvidesResourceFactory create(AppModule module) {
    return new AppModule_ProvidesResourceFactory(module);
  }

  public static Resources providesResource(AppModule instance) {
    return Preconditions.checkNotNull(instance.providesResource(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Resources get() {
    return providesResource(module);
  }
}
