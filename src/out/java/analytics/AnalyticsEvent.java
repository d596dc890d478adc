/*
 * Models analytics events as subclasses of one abstract type. Every event has a name fixed at
 * construction; ArgumentAnalyticsEvent adds an argument string, while NamedAnalyticsEvent carries
 * only the name.
 */
package analytics;

import en.DefaultConstructorMarker;
import en.Intrinsics;

public abstract class AnalyticsEvent {
    private final String eventName;

    private AnalyticsEvent(String eventName) {
        this.eventName = eventName;
    }

    /**
     * Subclasses pass null for the marker. The marker is ignored, and this overload only forwards
     * the name to the private constructor.
     */
    public AnalyticsEvent(String eventName, DefaultConstructorMarker marker) {
        this(eventName);
    }

    public final String getEventName() {
        return this.eventName;
    }

    public static final class ArgumentAnalyticsEvent extends AnalyticsEvent {
        private final String arguments;

        public ArgumentAnalyticsEvent(String name, String args) {
            super(name, null);
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(args, "args");
            this.arguments = args;
        }

        public final String getArguments() {
            return this.arguments;
        }
    }

    public static final class NamedAnalyticsEvent extends AnalyticsEvent {
        public NamedAnalyticsEvent(String name) {
            super(name, null);
            Intrinsics.checkNotNullParameter(name, "name");
        }
    }
}
