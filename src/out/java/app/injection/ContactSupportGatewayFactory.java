/*
 * Builds a ContactSupportGateway from a ServiceHandle: get() reads the handle from its pm.a_2
 * source and passes it with the GatewayModule to the static provideContactSupportGateway, whose
 * module call wraps it in a new ContactSupportGatewayImpl.
 */
package app.injection;

import com.vallazo.application.gateway.ContactSupportGateway;
import app.contract.ServiceHandle;

public final class ContactSupportGatewayFactory implements gl.c_2<ContactSupportGateway> {
  private final GatewayModule module;

  private final pm.a_2<ServiceHandle> contactSupportProvider;

  public ContactSupportGatewayFactory(GatewayModule module,
      pm.a_2<ServiceHandle> contactSupportProvider) {
    this.module = module;
    this.contactSupportProvider = contactSupportProvider;
  }

  @Override
  public ContactSupportGateway get() {
    // The handle is read again on every call, so each gateway gets whatever handle the source
    // yields at that moment.
    return provideContactSupportGateway(module, contactSupportProvider.get());
  }

  public static ContactSupportGatewayFactory create(GatewayModule module,
      pm.a_2<ServiceHandle> contactSupportProvider) {
    return new ContactSupportGatewayFactory(module, contactSupportProvider);
  }

  public static ContactSupportGateway provideContactSupportGateway(GatewayModule module,
      ServiceHandle contactSupportProvider) {
    return gl.f_2.e(module.provideContactSupportGateway(contactSupportProvider));
  }
}
