/*
 * Supplies a ResultHandle on demand by way of ProviderModule, whose method returns the locator's
 * getSupportProvider() result; gl.f_2.e receives that value before get() returns it.
 */
package app.injection;

import app.contract.ResultHandle;

public final class IssuesProviderFactory implements gl.c_2<ResultHandle> {
  private final ProviderModule module;

  public IssuesProviderFactory(ProviderModule module) {
    this.module = module;
  }

  @Override
  public ResultHandle get() {
    return provideIssuesProvider(module);
  }

  public static IssuesProviderFactory create(ProviderModule module) {
    return new IssuesProviderFactory(module);
  }

  public static ResultHandle provideIssuesProvider(ProviderModule module) {
    return gl.f_2.e(module.provideIssuesProvider());
  }
}
