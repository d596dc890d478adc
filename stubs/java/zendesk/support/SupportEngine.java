/* Stand-in for zendesk.support.SupportEngine of the Zendesk SDK: the ticket back end of a conversation. */
package zendesk.support;

import zendesk.messaging.Engine;

public final class SupportEngine implements Engine {
    public static Engine engine() {
        return new SupportEngine();
    }
}
