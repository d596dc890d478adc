/* Stand-in for zendesk.chat.PreChatFormFieldStatus of the Zendesk SDK. */
package zendesk.chat;

public enum PreChatFormFieldStatus { REQUIRED, OPTIONAL, HIDDEN }
