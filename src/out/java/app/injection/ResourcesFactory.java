/*
 * Supplies Android Resources by asking ApplicationModule, which reads them from its Application;
 * get() routes through the static provideResources and gl.f_2.e.
 */
package app.injection;

import android.content.res.Resources;

public final class ResourcesFactory implements gl.c_2<Resources> {
  private final ApplicationModule module;

  public ResourcesFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Resources get() {
    return provideResources(module);
  }

  public static ResourcesFactory create(ApplicationModule module) {
    return new ResourcesFactory(module);
  }

  public static Resources provideResources(ApplicationModule module) {
    return gl.f_2.e(module.provideResources());
  }
}
