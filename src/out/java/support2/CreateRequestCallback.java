/*
 * Adapts the Zendesk request-creation callback to the emitter b_2. Success calls the emitter's
 * a(), and an error response is logged with its body and turned into a CreateRequestFailure.
 */
package support2;

import com.vallazo.application.gateway.SupportRequestGateway;

import dl.a_2;
import dl.g_2;

import reactive.callback.b_2;

import zendesk.support.Request;

public final class CreateRequestCallback extends g_2 {

    final b_2 callback;

    CreateRequestCallback(b_2 callback) {
        this.callback = callback;
    }

    @Override
    public void onError(a_2 error) {
        mr.a_2.d("Error: The create request error was: " + error.getResponseBody());
        callback.onError(new SupportRequestGateway.CreateRequestFailure(null, 1, null));
    }

    public void onSuccess(Request request) {
        callback.a();
    }

    /**
     * Untyped bridge from g_2 that casts the success value to Request; any other type throws
     * ClassCastException.
     */
    @Override
    public void onSuccess(Object object) {
        this.onSuccess((Request) object);
    }
}
