/* Stand-in for zendesk.support.ProviderStore of the Zendesk SDK. */
package zendesk.support;

/**
 * Unlike the SDK's store, no help-centre provider is offered.
 */
public final class ProviderStore {
    private final UploadProvider uploadProvider = new UploadProvider();
    private final RequestProvider requestProvider = new RequestProvider(uploadProvider);

    public RequestProvider requestProvider() {
        return requestProvider;
    }

    public UploadProvider uploadProvider() {
        return uploadProvider;
    }
}
