/* Stand-in for zendesk.chat.ChatMenuAction of the Zendesk SDK. */
package zendesk.chat;

public enum ChatMenuAction { END_CHAT, CHAT_TRANSCRIPT }
