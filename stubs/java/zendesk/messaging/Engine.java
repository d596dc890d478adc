/* Stand-in for zendesk.messaging.Engine of the Zendesk SDK: a conversation back end (chat, support) for MessagingActivity. */
package zendesk.messaging;

import java.io.Serializable;

public interface Engine extends Serializable {
}
