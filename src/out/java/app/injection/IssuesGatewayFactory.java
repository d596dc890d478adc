/*
 * Builds an IssuesGateway from a ResultHandle: get() reads the handle from its pm.a_2 source each
 * time, and the static provideIssuesGateway has the GatewayModule wrap it in a new
 * IssuesGatewayImpl.
 */
package app.injection;

import app.contract.ResultHandle;
import gateway.IssuesGateway;

public final class IssuesGatewayFactory implements gl.c_2<IssuesGateway> {
  private final GatewayModule module;

  /**
   * ProviderModule yields this handle type from the locator's getSupportProvider().
   */
  private final pm.a_2<ResultHandle> issuesProvider;

  public IssuesGatewayFactory(GatewayModule module, pm.a_2<ResultHandle> issuesProvider) {
    this.module = module;
    this.issuesProvider = issuesProvider;
  }

  @Override
  public IssuesGateway get() {
    return provideIssuesGateway(module, issuesProvider.get());
  }

  public static IssuesGatewayFactory create(GatewayModule module,
      pm.a_2<ResultHandle> issuesProvider) {
    return new IssuesGatewayFactory(module, issuesProvider);
  }

  public static IssuesGateway provideIssuesGateway(GatewayModule module,
      ResultHandle issuesProvider) {
    return gl.f_2.e(module.provideIssuesGateway(issuesProvider));
  }
}
