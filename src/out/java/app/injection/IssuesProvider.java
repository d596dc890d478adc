/*
 * Supplies a RetrieveIssuesUseCase on demand. get() resolves an IssuesGateway from its a_2 field
 * and hands it, through the static method, to ApiComponent.provideIssues, which wraps it in a new
 * RetrieveIssuesUseCaseImpl; that result passes through f_2.e.
 */
package app.injection;

import gateway.IssuesGateway;
import di.internal.c_2;
import di.internal.f_2;
import pm.a_2;
import support.RetrieveIssuesUseCase;

public final class IssuesProvider implements c_2 {

    private final ApiComponent module;
    private final a_2 issuesGatewayProvider;

    public IssuesProvider(ApiComponent module, a_2 issuesGatewayProvider) {
        this.module = module;
        this.issuesGatewayProvider = issuesGatewayProvider;
    }

    public static IssuesProvider create(ApiComponent module, a_2 issuesGatewayProvider) {
        return new IssuesProvider(module, issuesGatewayProvider);
    }

    public static RetrieveIssuesUseCase provideIssues(ApiComponent module, IssuesGateway issuesGatewayProvider) {
        return f_2.e(module.provideIssues(issuesGatewayProvider));
    }

    @Override
    public RetrieveIssuesUseCase get() {
        // Makes one a_2 lookup per call and keeps nothing between calls.
        return provideIssues(module, (IssuesGateway) issuesGatewayProvider.get());
    }
}
