/* Stand-in for zendesk.support.UploadProvider of the Zendesk SDK: reads the file and keeps it under a token that a
   request can attach. */
package zendesk.support;

import com.zendesk.service.ErrorResponse;
import com.zendesk.service.ZendeskCallback;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public final class UploadProvider {
    private final Map<String, UploadResponse> uploads = new HashMap<>();

    /**
     * mimeType is ignored and the callback runs at once on the caller's thread. The SDK uploads
     * the file over the network instead.
     */
    public void uploadAttachment(String fileName, File file, String mimeType, ZendeskCallback<UploadResponse> callback) {
        byte[] content;
        try {
            content = Files.readAllBytes(file.toPath());
        } catch (IOException e) {
            callback.onError(new ErrorResponse("cannot read " + file + ": " + e.getMessage()));
            return;
        }
        UploadResponse response = new UploadResponse(UUID.randomUUID().toString(), fileName, content);
        synchronized (uploads) {
            uploads.put(response.getToken(), response);
        }
        callback.onSuccess(response);
    }

    UploadResponse take(String token) {
        synchronized (uploads) {
            return uploads.remove(token);
        }
    }
}
