package support2;

import app.contract.NotificationHandle;

import gateway.HeaderGateway;

import reactive.callback.r_2;

/**
 * Gateway implementation to retrieve header information, delegating the provision of this information to NotificationHandle
 *
 */
public final class HeaderGatewayImpl implements HeaderGateway {

    private final NotificationHandle provider;

    public HeaderGatewayImpl(NotificationHandle headerProvider) {
        provider = headerProvider;
    }

    @Override
    public r_2 getHeader() {
        // Delegates straight to the NotificationHandle. Values and errors pass through without any
        // mapping.
        return provider.getHeader();
    }
}
