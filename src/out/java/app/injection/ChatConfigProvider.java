/*
 * Supplies a chat-configuration UseCase on demand. get() resolves the chat repository and the
 * user-configuration gateway from its two a_2 fields, casts them, and hands them to
 * ApiComponent.provideChatConfig through the static method, whose result then passes through
 * f_2.e. The static method also serves callers that already hold the resolved instances.
 */
package app.injection;

import app.net.api.Provider;
import app.support2.UseCase;
import gateway.UserConfigurationGateway;
import di.internal.c_2;
import di.internal.f_2;
import pm.a_2;

public final class ChatConfigProvider implements c_2 {

    private final ApiComponent module;
    private final a_2 chatRepositoryProvider;
    private final a_2 userConfigGatewayProvider;

    public ChatConfigProvider(ApiComponent module, a_2 chatRepositoryProvider, a_2 userConfigGatewayProvider) {
        this.module = module;
        this.chatRepositoryProvider = chatRepositoryProvider;
        this.userConfigGatewayProvider = userConfigGatewayProvider;
    }

    public static ChatConfigProvider create(ApiComponent module, a_2 chatRepositoryProvider, a_2 userConfigGatewayProvider) {
        return new ChatConfigProvider(module, chatRepositoryProvider, userConfigGatewayProvider);
    }

    public static UseCase provideChatConfig(ApiComponent module, Provider chatRepositoryProvider, UserConfigurationGateway userConfigGatewayProvider) {
        return f_2.e(module.provideChatConfig(chatRepositoryProvider, userConfigGatewayProvider));
    }

    @Override
    public UseCase get() {
        // The two get() calls run left to right, repository first. A value of the wrong type fails
        // its cast with ClassCastException.
        return provideChatConfig(module, (Provider) chatRepositoryProvider.get(), (UserConfigurationGateway) userConfigGatewayProvider.get());
    }
}
