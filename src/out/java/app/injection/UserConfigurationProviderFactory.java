/*
 * Supplies a StatusHandle on demand; the ProviderModule method behind get() returns the external
 * locator's getSettingsProvider() result, which goes through gl.f_2.e without further wrapping.
 */
package app.injection;

import app.contract.StatusHandle;

public final class UserConfigurationProviderFactory implements gl.c_2<StatusHandle> {
  private final ProviderModule module;

  public UserConfigurationProviderFactory(ProviderModule module) {
    this.module = module;
  }

  @Override
  public StatusHandle get() {
    return provideUserConfigurationProvider(module);
  }

  public static UserConfigurationProviderFactory create(ProviderModule module) {
    return new UserConfigurationProviderFactory(module);
  }

  public static StatusHandle provideUserConfigurationProvider(ProviderModule module) {
    return gl.f_2.e(module.provideUserConfigurationProvider());
  }
}
