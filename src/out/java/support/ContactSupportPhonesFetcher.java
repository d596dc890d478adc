/*
 * Fetches the support phone numbers from the gateway and turns the outcome into a
 * ContactSupportPhonesResult. A list that arrives goes through PhonesToSuccessMapper and becomes
 * Success. Errors are handed to PhonesToFailureMapper, which replaces them with the shared Failure
 * instance.
 */
package support;

import com.vallazo.application.gateway.ContactSupportGateway;

import reactive.callback.Single;
import reactive.callback.SingleSource;

import kotlin.jvm.functions.Function1;

public final class ContactSupportPhonesFetcher implements ContactSupportPhonesUseCase {
    private final ContactSupportGateway gateway;

    public ContactSupportPhonesFetcher(ContactSupportGateway gateway) {
        this.gateway = gateway;
    }

    private static final SingleSource applyPhonesMapper(Function1 function, Object value) {
        return (SingleSource) function.invoke(value);
    }

    private static final SingleSource applyErrorMapper(Function1 function, Object value) {
        return (SingleSource) function.invoke(value);
    }

    public Single execute() {
        Single phones = gateway.getSupportNumbers();
        Function1 toSuccessMapper = PhonesToSuccessMapper.instance;
        Single successes = phones.flatMap(value -> applyPhonesMapper(toSuccessMapper, value));
        Function1 toFailureMapper = PhonesToFailureMapper.instance;
        // The error handler comes after flatMap, so it also covers errors raised while mapping the
        // list, not only errors from the gateway.
        Single result = successes.onErrorResumeNext((Object value) -> applyErrorMapper(toFailureMapper, value));
        return result;
    }
}
