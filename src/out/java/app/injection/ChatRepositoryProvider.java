/*
 * Supplies the chat repository Provider on demand. get() pulls a ControlHandle, a SessionHandle
 * and a support configuration from its three a_2 fields, in that order, and passes them through
 * the static method to ChatRepositoryModule.provideChatRepository, with the result going through
 * f_2.e. The module constructs a new SupportChatTagsRepository on each call.
 */
package app.injection;

import app.contract.ControlHandle;
import app.contract.SessionHandle;
import app.net.api.Provider;
import app.support4.ZendeskSupport;
import di.internal.c_2;
import di.internal.f_2;
import pm.a_2;

public final class ChatRepositoryProvider implements c_2 {

    private final ChatRepositoryModule module;
    private final a_2 tagInformationProvider;
    private final a_2 supportTagsProvider;
    private final a_2 configurationProvider;

    public ChatRepositoryProvider(ChatRepositoryModule module, a_2 tagInformationProvider, a_2 supportTagsProvider, a_2 configurationProvider) {
        this.module = module;
        this.tagInformationProvider = tagInformationProvider;
        this.supportTagsProvider = supportTagsProvider;
        this.configurationProvider = configurationProvider;
    }

    public static ChatRepositoryProvider create(ChatRepositoryModule module, a_2 tagInformationProvider, a_2 supportTagsProvider, a_2 configurationProvider) {
        return new ChatRepositoryProvider(module, tagInformationProvider, supportTagsProvider, configurationProvider);
    }

    /**
     * The parameter names end in Provider, but the parameters hold resolved instances, not a_2
     * wrappers. The casts in get() are what turn one into the other.
     */
    public static Provider provideChatRepository(ChatRepositoryModule module, ControlHandle tagInformationProvider, SessionHandle supportTagsProvider, ZendeskSupport configurationProvider) {
        return f_2.e(module.provideChatRepository(tagInformationProvider, supportTagsProvider, configurationProvider));
    }

    @Override
    public Provider get() {
        return provideChatRepository(module, (ControlHandle) tagInformationProvider.get(), (SessionHandle) supportTagsProvider.get(), (ZendeskSupport) configurationProvider.get());
    }
}
