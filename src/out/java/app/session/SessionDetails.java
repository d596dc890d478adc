/*
 * Immutable record of a session: its id, the id of the first session, its index and a start
 * timestamp. All four fields take part in equals and hashCode, so instances compare by content and
 * can serve as map keys.
 */
package app.session;

import en.n_2;

public final class SessionDetails {

    private final String sessionId;
    private final String firstSessionId;
    private final int sessionIndex;
    private final long sessionStartTimestampUs;

    /**
     * Both id strings are passed to n_2.f before they are assigned. The index and timestamp accept
     * any value, including zero or negative.
     */
    public SessionDetails(String sessionId, String firstSessionId, int sessionIndex, long sessionStartTimestampUs) {
        n_2.f(sessionId, "sessionId");
        n_2.f(firstSessionId, "firstSessionId");
        this.sessionId = sessionId;
        this.firstSessionId = firstSessionId;
        this.sessionIndex = sessionIndex;
        this.sessionStartTimestampUs = sessionStartTimestampUs;
    }

    public final String getFirstSessionId() {
        return firstSessionId;
    }

    public final String getSessionId() {
        return sessionId;
    }

    public final int getSessionIndex() {
        return sessionIndex;
    }

    public final long getSessionStartTimestampUs() {
        return sessionStartTimestampUs;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SessionDetails)) return false;
        SessionDetails that = (SessionDetails) other;
        if (!n_2.a(this.sessionId, that.sessionId)) return false;
        if (!n_2.a(this.firstSessionId, that.firstSessionId)) return false;
        if (!(this.sessionIndex == that.sessionIndex)) return false;
        return this.sessionStartTimestampUs == that.sessionStartTimestampUs;
    }

    @Override
    public int hashCode() {
        int result = this.sessionId.hashCode();
        result = 31 * result + this.firstSessionId.hashCode();
        result = 31 * result + this.sessionIndex;
        // Long.hashCode folds the upper 32 bits into the lower ones. A timestamp of 1L << 32
        // therefore contributes 1, the same as a timestamp of 1.
        return 31 * result + Long.hashCode(this.sessionStartTimestampUs);
    }

    @Override
    public String toString() {
        return "SessionDetails(sessionId=" + sessionId + ", firstSessionId=" + firstSessionId + ", sessionIndex=" + sessionIndex + ", sessionStartTimestampUs=" + sessionStartTimestampUs + ")";
    }
}
