/*
 * Builds a UserConfigurationGateway from a StatusHandle: each get() reads the handle from its
 * pm.a_2 source, and the static provideUserConfigurationGateway has GatewayModule wrap it in a new
 * UserConfigurationGatewayImpl.
 */
package app.injection;

import app.contract.StatusHandle;
import gateway.UserConfigurationGateway;

public final class UserConfigurationGatewayFactory implements gl.c_2<UserConfigurationGateway> {
  private final GatewayModule module;

  /**
   * UserConfigurationProviderFactory produces this handle type, which ProviderModule takes from
   * the locator's getSettingsProvider(); this source is read again on every get().
   */
  private final pm.a_2<StatusHandle> userConfigurationProvider;

  public UserConfigurationGatewayFactory(GatewayModule module,
      pm.a_2<StatusHandle> userConfigurationProvider) {
    this.module = module;
    this.userConfigurationProvider = userConfigurationProvider;
  }

  @Override
  public UserConfigurationGateway get() {
    return provideUserConfigurationGateway(module, userConfigurationProvider.get());
  }

  public static UserConfigurationGatewayFactory create(GatewayModule module,
      pm.a_2<StatusHandle> userConfigurationProvider) {
    return new UserConfigurationGatewayFactory(module, userConfigurationProvider);
  }

  public static UserConfigurationGateway provideUserConfigurationGateway(GatewayModule module,
      StatusHandle userConfigurationProvider) {
    return gl.f_2.e(module.provideUserConfigurationGateway(userConfigurationProvider));
  }
}
