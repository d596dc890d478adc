/*
 * Static call-through to ActivityModule.providesFeatureNavigator, which returns a new
 * DefaultFeatureNavigator on every call.
 */
package com.vallazo.licenses.presentation.di.module;

import com.vallazo.licenses.presentation.navigation.FeatureNavigator;

public final class ActivityModule_ProvidesFeatureNavigatorFactory {
  public static FeatureNavigator providesFeatureNavigator(ActivityModule instance) {
    return instance.providesFeatureNavigator();
  }
}
