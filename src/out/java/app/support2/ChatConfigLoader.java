/*
 * Builds one chat-configuration result per execute call from two injected sources, the Provider's
 * chat configuration and the gateway's user configuration. R joins them through zipConfigurations
 * into a Pair, x applies ChatConfigMapper to turn that Pair into ChatConfigSuccess, and A hands
 * ChatConfigErrorHandler a Throwable to turn into ChatConfigUnloaded. The two sources are the only
 * state the class keeps.
 */
package app.support2;

import app.chat.ChatConfiguration;
import app.chat.UserConfiguration;
import gateway.UserConfigurationGateway;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.net.api.Provider;

public final class ChatConfigLoader implements UseCase {

    private final Provider chatConfigurationRepository;
    private final UserConfigurationGateway userConfigurationGateway;

    public ChatConfigLoader(
            Provider chatConfigurationRepository,
            UserConfigurationGateway userConfigurationGateway) {
        Intrinsics.f(chatConfigurationRepository, "chatConfigurationRepository");
        Intrinsics.f(userConfigurationGateway, "userConfigurationGateway");
        this.chatConfigurationRepository = chatConfigurationRepository;
        this.userConfigurationGateway = userConfigurationGateway;
    }

    /**
     * Pairing function for R; ChatConfigMapper casts c() to ChatConfiguration and d() to
     * UserConfiguration, so the chat configuration must stay first.
     */
    private static final Pair zipConfigurations(
            ChatConfiguration t1,
            UserConfiguration t2) {
        Intrinsics.f(t1, "t1");
        Intrinsics.f(t2, "t2");
        return TuplesKt.to(t1, t2);
    }

    /**
     * Applies the shared mapper and casts its output to ChatConfigState; a mapper returning
     * another type fails here with ClassCastException.
     */
    private static final ChatConfigState mapConfigToState(Function1 $tmp0, Object p0) {
        Intrinsics.f($tmp0, "$tmp0");
        return ((ChatConfigState) $tmp0.invoke(p0));
    }

    /**
     * Applies the shared handler and casts its output to ll.v_2, the type the A step receives.
     */
    private static final ll.v_2 mapErrorToSingle(Function1 $tmp0, Object p0) {
        Intrinsics.f($tmp0, "$tmp0");
        return ((ll.v_2) $tmp0.invoke(p0));
    }

    @Override
    public ll.r_2 execute() {
        // The lambda casts untyped values, so the repository must yield ChatConfiguration and the
        // gateway UserConfiguration, or the cast throws.
        ll.r_2 single = this.chatConfigurationRepository.getChatConfiguration().R(this.userConfigurationGateway.getUserConfiguration(),
                (first, second) -> zipConfigurations((ChatConfiguration) first, (UserConfiguration) second));
        Function1 mapper = ChatConfigMapper.INSTANCE;
        ll.r_2 mapped = single.x(value -> mapConfigToState(mapper, value));
        Function1 errorHandler = ChatConfigErrorHandler.INSTANCE;
        // Only ChatConfigErrorHandler runs on this path, and it always yields ChatConfigUnloaded,
        // whatever the Throwable.
        ll.r_2 result = mapped.A(value -> mapErrorToSingle(errorHandler, value));
        Intrinsics.e(result, "onErrorResumeNext(...)");
        return result;
    }
}
