/* Stand-in for zendesk.support.Support of the Zendesk SDK: hands out the request and upload providers once it is
   initialised with a configured Zendesk that has an identity. */
package zendesk.support;

import zendesk.core.Zendesk;

public enum Support {
    INSTANCE;

    private Zendesk zendesk;
    private final ProviderStore providers = new ProviderStore();

    public void init(Zendesk zendesk) {
        this.zendesk = zendesk;
    }

    public ProviderStore provider() {
        if (zendesk == null || !zendesk.isInitialized() || zendesk.getIdentity() == null) return null;
        return providers;
    }
}
