/*
 * Creates the chat tags repository, a SupportChatTagsRepository exposed as Provider, from a
 * control handle, a session handle and a support configuration object. Each argument goes to n_2.f
 * with its parameter name before construction.
 */
package app.injection;

import app.contract.ControlHandle;
import app.contract.SessionHandle;
import app.net.api.Provider;
import app.support4.ZendeskSupport;
import en.n_2;
import support.chat.SupportChatTagsRepository;

public final class ChatRepositoryModule {

    public final Provider provideChatRepository(ControlHandle tagInformationProvider, SessionHandle supportTagsProvider, ZendeskSupport configuration) {
        n_2.f(tagInformationProvider, "tagInformationProvider");
        n_2.f(supportTagsProvider, "supportTagsProvider");
        n_2.f(configuration, "configuration");
        return new SupportChatTagsRepository(tagInformationProvider, supportTagsProvider, configuration);
    }
}
