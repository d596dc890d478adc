/* Stand-in for zendesk.support.UploadResponse of the Zendesk SDK: an uploaded file and its token. */
package zendesk.support;

public final class UploadResponse {
    private final String token;
    private final String fileName;
    private final byte[] content;

    UploadResponse(String token, String fileName, byte[] content) {
        this.token = token;
        this.fileName = fileName;
        this.content = content;
    }

    public String getToken() {
        return token;
    }

    public String getFileName() {
        return fileName;
    }

    public byte[] getContent() {
        return content;
    }
}
