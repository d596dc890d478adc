/*
 * Adapts ActivityModule's providesActivity to the Factory interface. get() hands the stored module
 * to the static helper, which calls the module and passes its activity through after a null check.
 */
package com.vallazo.alretia.presentation.di.module;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesActivityFactory implements Factory<AppCompatActivity> {
  private final ActivityModule module;

  public ActivityModule_ProvidesActivityFactory(ActivityModule module) {
    this.module = module;
  }

  public static ActivityModule_ProvidesActivityFactory create(ActivityModule module) {
    return new ActivityModule_ProvidesActivityFactory(module);
  }

  public static AppCompatActivity providesActivity(ActivityModule instance) {
    // A null activity from the module throws NullPointerException with this message instead of
    // reaching an injection point.
    return Preconditions.checkNotNull(instance.providesActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AppCompatActivity get() {
    return providesActivity(module);
  }
}
