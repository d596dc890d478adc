/*
 * Supplies the object held in the static INSTANCE field that ApplicationModule returns; get() goes
 * through the static provideResourceLocator and gl.f_2.e and builds nothing new.
 */
package app.injection;

import app.support4.ZendeskSupport;

public final class ResourceLocatorFactory implements gl.c_2<ZendeskSupport> {
  private final ApplicationModule module;

  public ResourceLocatorFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public ZendeskSupport get() {
    return provideResourceLocator(module);
  }

  public static ResourceLocatorFactory create(ApplicationModule module) {
    return new ResourceLocatorFactory(module);
  }

  public static ZendeskSupport provideResourceLocator(ApplicationModule module) {
    return gl.f_2.e(module.provideResourceLocator());
  }
}
