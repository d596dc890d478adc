/*
 * Supplies the ContactSupportPhonesUseCase on demand. get() resolves the contact-support gateway
 * from its a_2 field, casts it, and passes it with the ApiComponent to the static method, which
 * calls provideContactSupport and sends the result through f_2.e.
 */
package app.injection;

import com.vallazo.application.gateway.ContactSupportGateway;
import di.internal.c_2;
import di.internal.f_2;
import pm.a_2;
import support.ContactSupportPhonesUseCase;

public final class ContactSupportProvider implements c_2 {

    private final ApiComponent module;
    private final a_2 contactSupportGatewayProvider;

    public ContactSupportProvider(ApiComponent module, a_2 contactSupportGatewayProvider) {
        this.module = module;
        this.contactSupportGatewayProvider = contactSupportGatewayProvider;
    }

    public static ContactSupportProvider create(ApiComponent module, a_2 contactSupportGatewayProvider) {
        return new ContactSupportProvider(module, contactSupportGatewayProvider);
    }

    /**
     * Callable without an instance when the gateway is already at hand. The module builds a new
     * ContactSupportPhonesFetcher on each call.
     */
    public static ContactSupportPhonesUseCase provideContactSupport(ApiComponent module, ContactSupportGateway contactSupportGatewayProvider) {
        return f_2.e(module.provideContactSupport(contactSupportGatewayProvider));
    }

    @Override
    public ContactSupportPhonesUseCase get() {
        return provideContactSupport(module, (ContactSupportGateway) contactSupportGatewayProvider.get());
    }
}
