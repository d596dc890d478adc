/*
 * Immutable pairing of an event type with a session-data object and an application-info object.
 * Instances are compared and hashed by all three.
 */
package app.session;

import en.n_2;

public final class SessionEvent {

    private final EventType eventType;
    private final PrepareThreatProtectionInteractor sessionData;
    private final GetDeviceInfoInteractor applicationInfo;

    public SessionEvent(EventType eventType, PrepareThreatProtectionInteractor sessionData, GetDeviceInfoInteractor applicationInfo) {
        n_2.f(eventType, "eventType");
        n_2.f(sessionData, "sessionData");
        n_2.f(applicationInfo, "applicationInfo");
        this.eventType = eventType;
        this.sessionData = sessionData;
        this.applicationInfo = applicationInfo;
    }

    public final GetDeviceInfoInteractor getApplicationInfo() {
        return applicationInfo;
    }

    public final EventType getEventType() {
        return eventType;
    }

    public final PrepareThreatProtectionInteractor getSessionData() {
        return sessionData;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SessionEvent) ) return false;
        SessionEvent that = (SessionEvent) other;
        // The event type is compared by reference, so equality depends on equal event types being
        // the same object. The other two fields go through n_2.a.
        if (this.eventType != that.eventType) return false;
        if (!n_2.a(this.sessionData, that.sessionData)) return false;
        return n_2.a(this.applicationInfo, that.applicationInfo);
    }

    @Override
    public int hashCode() {
        int result = this.eventType.hashCode();
        // The hash depends on the hashCode of the two component types. Their implementations must
        // agree with their own equals, or SessionEvent equality and hashing become inconsistent.
        result = 31 * result + this.sessionData.hashCode();
        return 31 * result + this.applicationInfo.hashCode();
    }

    @Override
    public String toString() {
        return "SessionEvent(eventType=" + eventType + ", sessionData=" + sessionData + ", applicationInfo=" + applicationInfo + ")";
    }
}
