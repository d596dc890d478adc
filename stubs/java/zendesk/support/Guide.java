/* Stand-in for zendesk.support.Guide of the Zendesk SDK: the help centre, bound to a Zendesk account. */
package zendesk.support;

import zendesk.core.Zendesk;

public enum Guide {
    INSTANCE;

    private Zendesk zendesk;

    public void init(Zendesk zendesk) {
        this.zendesk = zendesk;
    }
}
