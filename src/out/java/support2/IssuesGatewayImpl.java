/*
 * Returns the issues value straight from the ResultHandle, adding no mapping, caching or error
 * handling of its own.
 */
package support2;

import app.contract.ResultHandle;

import gateway.IssuesGateway;

import reactive.callback.r_2;

public final class IssuesGatewayImpl implements IssuesGateway {

    private final ResultHandle provider;

    public IssuesGatewayImpl(ResultHandle issuesProvider) {
        provider = issuesProvider;
    }

    @Override
    public r_2 getIssues() {
        return provider.getIssues();
    }
}
