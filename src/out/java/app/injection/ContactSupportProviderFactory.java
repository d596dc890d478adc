/*
 * Supplies a ServiceHandle on demand; the handle named contact-support here is what ProviderModule
 * returns from its locator's getTrackingProvider(), routed through the static
 * provideContactSupportProvider and gl.f_2.e.
 */
package app.injection;

import app.contract.ServiceHandle;

public final class ContactSupportProviderFactory implements gl.c_2<ServiceHandle> {
  private final ProviderModule module;

  public ContactSupportProviderFactory(ProviderModule module) {
    this.module = module;
  }

  @Override
  public ServiceHandle get() {
    return provideContactSupportProvider(module);
  }

  public static ContactSupportProviderFactory create(ProviderModule module) {
    return new ContactSupportProviderFactory(module);
  }

  public static ServiceHandle provideContactSupportProvider(ProviderModule module) {
    return gl.f_2.e(module.provideContactSupportProvider());
  }
}
