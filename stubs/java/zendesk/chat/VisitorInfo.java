/* Stand-in for zendesk.chat.VisitorInfo of the Zendesk SDK. */
package zendesk.chat;

/**
 * Only the e-mail is kept; the SDK's VisitorInfo also holds a name and a phone number.
 */
public final class VisitorInfo {
    private final String email;

    private VisitorInfo(String email) {
        this.email = email;
    }

    public String getEmail() {
        return email;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private String email;

        public Builder withEmail(String email) {
            this.email = email;
            return this;
        }

        public VisitorInfo build() {
            return new VisitorInfo(email);
        }
    }
}
