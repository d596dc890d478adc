/*
 * Holds tracking outcomes. The only subtype here is DefaultTrackingEvent, one shared instance that
 * AnalyticsTrackerImpl passes into the Single it returns.
 */
package analytics;

import en.DefaultConstructorMarker;

public abstract class TrackingEvents {
    private TrackingEvents() {
    }

    public TrackingEvents(DefaultConstructorMarker marker) {
        this();
    }

    public static final class DefaultTrackingEvent extends TrackingEvents {
        public static final DefaultTrackingEvent INSTANCE = new DefaultTrackingEvent();

        private DefaultTrackingEvent() {
            super(null);
        }
    }
}
