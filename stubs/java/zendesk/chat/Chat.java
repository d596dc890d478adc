/* Stand-in for zendesk.chat.Chat of the Zendesk SDK: the chat account, its providers once initialised, and the
   department and visitor the next chat starts with. */
package zendesk.chat;

import android.content.Context;

public enum Chat {
    INSTANCE;

    private String accountKey;
    private Providers providers;
    private ChatProvidersConfiguration chatProvidersConfiguration;

    public void init(Context context, String accountKey, String applicationId) {
        this.accountKey = accountKey;
        providers = new Providers();
    }

    public Providers providers() {
        return providers;
    }

    public void setChatProvidersConfiguration(ChatProvidersConfiguration configuration) {
        chatProvidersConfiguration = configuration;
    }

    public ChatProvidersConfiguration getChatProvidersConfiguration() {
        return chatProvidersConfiguration;
    }
}
