/*
 * Sends event tracking to an AnalyticsGateway. The gateway's logEvent call is chained into the
 * Single that track returns, and that chain ends with the DefaultTrackingEvent singleton.
 */
package analytics;

import com.telvedex.app.domain.gateway.analytics.AnalyticsGateway;

import en.Intrinsics;

import reactive.callback.Single;

public final class AnalyticsTrackerImpl implements AnalyticsTracker {
    private final AnalyticsGateway analyticsGateway;

    public AnalyticsTrackerImpl(AnalyticsGateway analyticsGateway) {
        Intrinsics.checkNotNullParameter(analyticsGateway, "analyticsGateway");
        this.analyticsGateway = analyticsGateway;
    }

    // Logs the event, then emits the default tracking event.
    @Override
    public Single track(AnalyticsEvent analyticsEvent) {
        Intrinsics.checkNotNullParameter(analyticsEvent, "analyticsEvent");
        Single andThen = this.analyticsGateway.logEvent(analyticsEvent).r().e(Single.w(TrackingEvents.DefaultTrackingEvent.INSTANCE));
        // Checks the chained result before it is returned. The "andThen(...)" string only labels
        // the expression inside the check.
        Intrinsics.checkNotNullExpressionValue(andThen, "andThen(...)");
        return andThen;
    }
}
