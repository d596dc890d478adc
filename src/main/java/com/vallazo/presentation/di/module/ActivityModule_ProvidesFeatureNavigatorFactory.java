/*
 * Produces a FeatureNavigator from an ActivityModule; the application component calls the static
 * method to get the navigator for the license list activity.
 */
package com.vallazo.presentation.di.module;

import com.vallazo.presentation.navigation.FeatureNavigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ActivityModule_ProvidesFeatureNavigatorFactory implements Factory<FeatureNavigator> {
  private final ActivityModule module;

  public ActivityModule_ProvidesFeatureNavigatorFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public FeatureNavigator get() {
    // Delegates to the static method, so each call asks the module again and a null result throws
    // NullPointerException.
    return providesFeatureNavigator(module);
  }

  public static ActivityModule_ProvidesFeatureNavigatorFactory create(ActivityModule module) {
    return new ActivityModule_ProvidesFeatureNavigatorFactory(module);
  }

  public static FeatureNavigator providesFeatureNavigator(ActivityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesFeatureNavigator());
  }
}
