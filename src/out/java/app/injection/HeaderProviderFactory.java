/*
 * Supplies a NotificationHandle on demand; the ProviderModule call behind get() returns what its
 * locator gives from getLoggingProvider(), passed through gl.f_2.e.
 */
package app.injection;

import app.contract.NotificationHandle;

public final class HeaderProviderFactory implements gl.c_2<NotificationHandle> {
  private final ProviderModule module;

  public HeaderProviderFactory(ProviderModule module) {
    this.module = module;
  }

  @Override
  public NotificationHandle get() {
    return provideHeaderProvider(module);
  }

  public static HeaderProviderFactory create(ProviderModule module) {
    return new HeaderProviderFactory(module);
  }

  public static NotificationHandle provideHeaderProvider(ProviderModule module) {
    return gl.f_2.e(module.provideHeaderProvider());
  }
}
