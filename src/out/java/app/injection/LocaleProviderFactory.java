/*
 * Supplies a ControlHandle on demand; the ProviderModule method behind it does not use the
 * external locator and builds a new ControlHandleImpl on every get().
 */
package app.injection;

import app.contract.ControlHandle;

public final class LocaleProviderFactory implements gl.c_2<ControlHandle> {
  private final ProviderModule module;

  public LocaleProviderFactory(ProviderModule module) {
    this.module = module;
  }

  @Override
  public ControlHandle get() {
    return provideLocaleProvider(module);
  }

  public static LocaleProviderFactory create(ProviderModule module) {
    return new LocaleProviderFactory(module);
  }

  public static ControlHandle provideLocaleProvider(ProviderModule module) {
    return gl.f_2.e(module.provideLocaleProvider());
  }
}
