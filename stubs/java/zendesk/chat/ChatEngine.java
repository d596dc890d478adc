/* Stand-in for zendesk.chat.ChatEngine of the Zendesk SDK: the chat back end of a conversation. */
package zendesk.chat;

import zendesk.messaging.Engine;

public final class ChatEngine implements Engine {
    public static Engine engine() {
        return new ChatEngine();
    }
}
