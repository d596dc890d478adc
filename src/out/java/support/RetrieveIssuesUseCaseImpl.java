/*
 * Loads support issues from the gateway and replaces any gateway error with
 * RetrieveIssuesGeneralError, so callers see one error type. That error object is built each time
 * execute runs, not when a failure happens.
 */
package support;

import com.vallazo.application.interactor.support.RetrieveIssuesContract;

import gateway.IssuesGateway;

import reactive.callback.Single;

public final class RetrieveIssuesUseCaseImpl implements RetrieveIssuesUseCase {
    private final IssuesGateway issuesGateway;

    public RetrieveIssuesUseCaseImpl(IssuesGateway issuesGateway) {
        this.issuesGateway = issuesGateway;
    }

    public Single execute() {
        Single retrieve = issuesGateway.getIssues();
        Single result = retrieve.onErrorResumeNext(Single.error(new RetrieveIssuesContract.RetrieveIssuesGeneralError()));
        return result;
    }
}
