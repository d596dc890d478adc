/* Stand-in for zendesk.support.Request of the Zendesk SDK: a ticket the provider has taken, with its attachments. */
package zendesk.support;

import java.util.List;

public final class Request {
    private final String subject;
    private final String description;
    private final List<String> tags;
    private final List<UploadResponse> attachments;

    Request(CreateRequest request, List<UploadResponse> attachments) {
        this.subject = request.getSubject();
        this.description = request.getDescription();
        this.tags = request.getTags();
        this.attachments = attachments;
    }

    public String getSubject() { return subject; }
    public String getDescription() { return description; }
    public List<String> getTags() { return tags; }
    public List<UploadResponse> getAttachments() { return attachments; }
}
