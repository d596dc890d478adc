/*
 * Supplies a ConfigTask on demand. get() resolves a UserConfigurationGateway from its a_2 field
 * and passes it through the static method to ApiComponent.provideUserConfig, which builds a
 * LoadUserConfigurationUseCase; the result then passes through f_2.e.
 */
package app.injection;

import app.support2.ConfigTask;
import gateway.UserConfigurationGateway;
import di.internal.c_2;
import di.internal.f_2;
import pm.a_2;

public final class UserConfigProvider implements c_2 {

    private final ApiComponent module;
    private final a_2 userConfigGatewayProvider;

    public UserConfigProvider(ApiComponent module, a_2 userConfigGatewayProvider) {
        this.module = module;
        this.userConfigGatewayProvider = userConfigGatewayProvider;
    }

    public static UserConfigProvider create(ApiComponent module, a_2 userConfigGatewayProvider) {
        return new UserConfigProvider(module, userConfigGatewayProvider);
    }

    public static ConfigTask provideUserConfig(ApiComponent module, UserConfigurationGateway userConfigGatewayProvider) {
        return f_2.e(module.provideUserConfig(userConfigGatewayProvider));
    }

    @Override
    public ConfigTask get() {
        // A new LoadUserConfigurationUseCase is built on every call.
        return provideUserConfig(module, (UserConfigurationGateway) userConfigGatewayProvider.get());
    }
}
