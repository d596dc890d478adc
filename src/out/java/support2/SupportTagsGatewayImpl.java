/*
 * Returns the support tags value straight from the SessionHandle; each call reaches the provider
 * again, with no mapping or caching added.
 */
package support2;

import app.contract.SessionHandle;

import gateway.SupportTagsGateway;

import reactive.callback.r_2;

public final class SupportTagsGatewayImpl implements SupportTagsGateway {

    private final SessionHandle provider;

    public SupportTagsGatewayImpl(SessionHandle supportTagsProvider) {
        provider = supportTagsProvider;
    }

    @Override
    public r_2 getSupportTags() {
        return provider.getSupportTags();
    }
}
