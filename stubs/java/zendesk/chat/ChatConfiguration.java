/* Stand-in for zendesk.chat.ChatConfiguration of the Zendesk SDK: how the chat screen asks for the visitor's details. */
package zendesk.chat;

import java.util.Arrays;
import java.util.List;
import zendesk.configurations.Configuration;

public final class ChatConfiguration implements Configuration {
    private final Builder settings;

    private ChatConfiguration(Builder settings) {
        this.settings = settings;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder implements java.io.Serializable {
        private PreChatFormFieldStatus nameFieldStatus = PreChatFormFieldStatus.OPTIONAL;
        private PreChatFormFieldStatus emailFieldStatus = PreChatFormFieldStatus.OPTIONAL;
        private PreChatFormFieldStatus phoneFieldStatus = PreChatFormFieldStatus.OPTIONAL;
        private PreChatFormFieldStatus departmentFieldStatus = PreChatFormFieldStatus.OPTIONAL;
        private boolean agentAvailabilityEnabled = true;
        private boolean preChatFormEnabled = true;
        private boolean offlineFormEnabled = true;
        private List<ChatMenuAction> chatMenuActions = Arrays.asList(ChatMenuAction.values());

        public Builder withNameFieldStatus(PreChatFormFieldStatus status) { nameFieldStatus = status; return this; }
        public Builder withEmailFieldStatus(PreChatFormFieldStatus status) { emailFieldStatus = status; return this; }
        public Builder withPhoneFieldStatus(PreChatFormFieldStatus status) { phoneFieldStatus = status; return this; }
        public Builder withDepartmentFieldStatus(PreChatFormFieldStatus status) { departmentFieldStatus = status; return this; }
        public Builder withAgentAvailabilityEnabled(boolean enabled) { agentAvailabilityEnabled = enabled; return this; }
        public Builder withPreChatFormEnabled(boolean enabled) { preChatFormEnabled = enabled; return this; }
        public Builder withOfflineFormEnabled(boolean enabled) { offlineFormEnabled = enabled; return this; }
        public Builder withChatMenuActions(ChatMenuAction... actions) { chatMenuActions = Arrays.asList(actions); return this; }

        public ChatConfiguration build() {
            return new ChatConfiguration(this);
        }
    }
}
