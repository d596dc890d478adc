/*
 * Supplies a SessionHandle on demand; the ProviderModule method behind get() returns its locator's
 * getSecurityProvider() result, so the support-tags name maps to the locator's security provider.
 */
package app.injection;

import app.contract.SessionHandle;

public final class SupportTagsProviderFactory implements gl.c_2<SessionHandle> {
  private final ProviderModule module;

  public SupportTagsProviderFactory(ProviderModule module) {
    this.module = module;
  }

  @Override
  public SessionHandle get() {
    return provideSupportTagsProvider(module);
  }

  public static SupportTagsProviderFactory create(ProviderModule module) {
    return new SupportTagsProviderFactory(module);
  }

  public static SessionHandle provideSupportTagsProvider(ProviderModule module) {
    return gl.f_2.e(module.provideSupportTagsProvider());
  }
}
