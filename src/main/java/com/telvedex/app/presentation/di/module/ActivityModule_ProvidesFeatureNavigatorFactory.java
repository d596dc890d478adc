/*
 * Builds a FeatureNavigator from an ActivityModule and an Activity supplied through a Provider.
 * create and the constructor only store the two, and each get() does the work.
 */
package com.telvedex.app.presentation.di.module;

import android.app.Activity;

import com.telvedex.app.presentation.navigation.FeatureNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvidesFeatureNavigatorFactory implements Factory<FeatureNavigator> {
  private final ActivityModule module;

  private final Provider<Activity> activityProvider;

  public ActivityModule_ProvidesFeatureNavigatorFactory(ActivityModule module,
      Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public FeatureNavigator get() {
    // The Activity is pulled from activityProvider on every call, before the module method runs,
    // so each navigator gets whatever Activity the provider returns at that moment.
    return providesFeatureNavigator(module, activityProvider.get());
  }

  public static ActivityModule_ProvidesFeatureNavigatorFactory create(ActivityModule module,
      Provider<Activity> activityProvider) {
    return new ActivityModule_ProvidesFeatureNavigatorFactory(module, activityProvider);
  }

  public static FeatureNavigator providesFeatureNavigator(ActivityModule instance,
      Activity activity) {
    return Preconditions.checkNotNull(instance.providesFeatureNavigator(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
