/* Stand-in for zendesk.support.RequestProvider of the Zendesk SDK: takes tickets and keeps them, each with the uploads
   its attachment tokens name; an unknown token is refused. */
package zendesk.support;

import com.zendesk.service.ErrorResponse;
import com.zendesk.service.ZendeskCallback;
import java.util.ArrayList;
import java.util.List;

public final class RequestProvider {
    private final UploadProvider uploads;
    private final List<Request> requests = new ArrayList<>();

    RequestProvider(UploadProvider uploads) {
        this.uploads = uploads;
    }

    /**
     * The callback runs at once on the calling thread. The SDK's provider sends the ticket over
     * the network and answers later.
     */
    public void createRequest(CreateRequest createRequest, ZendeskCallback<Request> callback) {
        List<UploadResponse> attached = new ArrayList<>();
        for (String token : createRequest.getAttachments()) {
            UploadResponse upload = uploads.take(token);
            if (upload == null) {
                callback.onError(new ErrorResponse("unknown attachment token " + token));
                return;
            }
            attached.add(upload);
        }
        Request request;
        synchronized (requests) {
            request = new Request(createRequest, attached);
            requests.add(request);
        }
        callback.onSuccess(request);
    }

    public void getAllRequests(ZendeskCallback<List<Request>> callback) {
        synchronized (requests) {
            callback.onSuccess(new ArrayList<>(requests));
        }
    }
}
