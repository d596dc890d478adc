/*
 * Adapts the Zendesk attachment upload callback to the emitter s_2. A response carrying a token
 * sends that token through emitter.b. A null response, a null token or an error response each
 * produce an AttachmentUploadFailure.
 */
package support2;

import com.vallazo.application.gateway.SupportRequestGateway;

import dl.a_2;
import dl.g_2;

import reactive.callback.s_2;

import qm.v_2;

import zendesk.support.UploadResponse;

public final class UploadCallback extends g_2 {

    final s_2 emitter;

    UploadCallback(s_2 emitter) {
        this.emitter = emitter;
    }

    public void onSuccess(UploadResponse uploadResponse) {
        v_2 result;
        String token;
        // The token is read once and assigned inside the condition; the short-circuit means a null
        // response is never dereferenced.
        if (uploadResponse != null && (token = uploadResponse.getToken()) != null) {
            emitter.b(token);
            result = v_2.a;
        } else {
            result = null;
        }

        // Missing response or token
        if (result == null) {
            emitter.onError(new SupportRequestGateway.AttachmentUploadFailure(null, 1, null));
        }
    }

    @Override
    public void onError(a_2 errorResponse) {
        // Only the error response body is logged; the failure passed on carries none of it.
        mr.a_2.e("Attachment error message: " + errorResponse.getResponseBody());
        emitter.onError(new SupportRequestGateway.AttachmentUploadFailure(null, 1, null));
    }

    @Override
    public void onSuccess(Object object) {
        // Casts the success value to UploadResponse; any other type throws ClassCastException.
        this.onSuccess((UploadResponse) object);
    }
}
