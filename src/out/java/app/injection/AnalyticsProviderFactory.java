/*
 * Supplies the ProfileSource that ProviderModule.provideAnalyticsProvider reads from its external
 * locator; get() goes through the static provideAnalyticsProvider, which passes the module's
 * result through gl.f_2.e.
 */
package app.injection;

import app.contract.ProfileSource;

public final class AnalyticsProviderFactory implements gl.c_2<ProfileSource> {
  private final ProviderModule module;

  public AnalyticsProviderFactory(ProviderModule module) {
    this.module = module;
  }

  @Override
  public ProfileSource get() {
    return provideAnalyticsProvider(module);
  }

  public static AnalyticsProviderFactory create(ProviderModule module) {
    return new AnalyticsProviderFactory(module);
  }

  public static ProfileSource provideAnalyticsProvider(ProviderModule module) {
    return gl.f_2.e(module.provideAnalyticsProvider());
  }
}
