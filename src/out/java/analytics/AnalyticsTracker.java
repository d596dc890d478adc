/*
 * Contract: track one AnalyticsEvent and get a Single back.
 */
package analytics;

import reactive.callback.Single;

public interface AnalyticsTracker {
    Single track(AnalyticsEvent analyticsEvent);
}
