/*
 * Supplies a FeatureNavigator on demand: get() hands the stored ActivityModule to the static
 * provideActivityHelper, which asks the module for a navigator and returns it through gl.f_2.e.
 */
package app.injection;

import navigation.FeatureNavigator;

public final class ActivityHelperFactory implements gl.c_2<FeatureNavigator> {
  private final ActivityModule module;

  public ActivityHelperFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public FeatureNavigator get() {
    return provideActivityHelper(module);
  }

  public static ActivityHelperFactory create(ActivityModule module) {
    return new ActivityHelperFactory(module);
  }

  public static FeatureNavigator provideActivityHelper(ActivityModule module) {
    return gl.f_2.e(module.provideActivityHelper());
  }
}
