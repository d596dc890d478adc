/*
 * Fetches contact support numbers from the injected ServiceHandle and sends failures through
 * ErrorMapper, which logs each one and substitutes an IOFailure or UnknownFailure value.
 */
package support2;

import com.vallazo.application.gateway.ContactSupportGateway;

import app.contract.ServiceHandle;

import dn.l_2;

import reactive.callback.r_2;
import reactive.callback.v_2;

public final class ContactSupportGatewayImpl implements ContactSupportGateway {

    private final ServiceHandle provider;

    public ContactSupportGatewayImpl(ServiceHandle contactSupportProvider) {
        provider = contactSupportProvider;
    }

    /**
     * Casts the mapper's untyped result back to v_2 so it fits the function given to A.
     */
    private static final v_2 applyMapper(l_2 mapper, Object p0) {
        return (v_2) mapper.invoke(p0);
    }

    @Override
    public r_2 getSupportNumbers() {
        r_2 numbers = provider.getContactSupportNumbers();
        // ErrorMapper casts its input to Throwable, so A must only pass this function a Throwable.
        r_2 result = numbers.A(
              o -> applyMapper(ErrorMapper.INSTANCE, o)
        );
        return result;
    }
}
