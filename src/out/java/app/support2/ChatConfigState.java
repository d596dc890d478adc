/*
 * Models two outcomes of loading chat configuration: ChatConfigSuccess holding both
 * configurations, or the ChatConfigUnloaded singleton. Both nested classes pass null to the marker
 * constructor, which delegates to the private no-argument one. ChatConfigSuccess acts as a value
 * type whose equality, hash and text come from its two fields.
 */
package app.support2;

import app.chat.ChatConfiguration;
import app.chat.UserConfiguration;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ChatConfigState {

    /**
     * Loaded state built by ChatConfigMapper from the zipped Pair.
     */
    public static final class ChatConfigSuccess extends ChatConfigState {

        private final ChatConfiguration chatConfiguration;
        private final UserConfiguration userConfiguration;

        public ChatConfigSuccess(ChatConfiguration chatConfiguration,
                                 UserConfiguration userConfiguration) {
            // Passes a null DefaultConstructorMarker; that constructor ignores it and delegates to
            // the private one.
            super(null);
            Intrinsics.f(chatConfiguration, "chatConfiguration");
            Intrinsics.f(userConfiguration, "userConfiguration");
            this.chatConfiguration = chatConfiguration;
            this.userConfiguration = userConfiguration;
        }

        public final ChatConfiguration getChatConfiguration() {
            return this.chatConfiguration;
        }

        public final UserConfiguration getUserConfiguration() {
            return this.userConfiguration;
        }

        /**
         * Two successes are equal when both configurations match under Intrinsics.areEqual; the
         * instanceof test also rejects null and ChatConfigUnloaded.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ChatConfigSuccess)) {
                return false;
            }
            ChatConfigSuccess chatConfigSuccess = (ChatConfigSuccess) obj;
            if (!Intrinsics.areEqual(this.chatConfiguration, chatConfigSuccess.chatConfiguration)) {
                return false;
            }
            if (Intrinsics.areEqual(this.userConfiguration, chatConfigSuccess.userConfiguration)) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Combines the fields as 31 times the chat hash plus the user hash; hashes 2 and 5
            // give 67. Uses the same two fields as equals, so equal values hash alike.
            return (this.chatConfiguration.hashCode() * 31) + this.userConfiguration.hashCode();
        }

        @Override
        public String toString() {
            ChatConfiguration chatConfiguration = this.chatConfiguration;
            UserConfiguration userConfiguration = this.userConfiguration;
            // The text starts with "Success(", not the class name.
            return "Success(chatConfiguration=" + chatConfiguration + ", userConfiguration=" + userConfiguration + ")";
        }
    }

    /**
     * Singleton unloaded state that ChatConfigErrorHandler returns; INSTANCE is the only instance
     * the shown code creates, and without an equals override comparison is by identity.
     */
    public static final class ChatConfigUnloaded extends ChatConfigState {

        public static final ChatConfigState.ChatConfigUnloaded INSTANCE = new ChatConfigState.ChatConfigUnloaded();

        private ChatConfigUnloaded() {
            super(null);
        }
    }

    private ChatConfigState() {
    }

    /**
     * Public entry taking an unused marker argument; both subclasses reach the private constructor
     * through it by passing null.
     */
    public ChatConfigState(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
