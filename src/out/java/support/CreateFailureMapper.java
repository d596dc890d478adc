/*
 * Turns an error from creating a support request into a NotCreatedFailure result emitted as a
 * Single, so the create chain ends with a value. A gateway CreateRequestFailure is logged and
 * keeps its own message. Any other throwable, such as the timeout, gets a fixed generic message
 * and is not logged.
 */
package support;

import com.vallazo.application.gateway.SupportRequestGateway;

import reactive.callback.Single;
import reactive.callback.SingleSource;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import logging.Logger;

final class CreateFailureMapper extends Lambda implements Function1 {
    public static final CreateFailureMapper instance = new CreateFailureMapper();

    public final SingleSource mapToResult(Throwable throwable) {
        SupportRequestResult.NotCreatedFailure notCreated;
        if (throwable instanceof SupportRequestGateway.CreateRequestFailure) {
            SupportRequestGateway.CreateRequestFailure failure = (SupportRequestGateway.CreateRequestFailure) throwable;
            Logger.error(throwable, "Error creating support request: " + failure.getMessage());
            notCreated = new SupportRequestResult.NotCreatedFailure(failure.getMessage());
        } else {
            notCreated = new SupportRequestResult.NotCreatedFailure("Error creating support request");
        }
        return Single.just(notCreated);
    }

    CreateFailureMapper() {
        // Arity 1 tells the Kotlin Lambda base class that invoke takes one argument.
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        return mapToResult((Throwable) value);
    }
}
