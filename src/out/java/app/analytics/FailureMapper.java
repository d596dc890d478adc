/*
 * Turns any Throwable into a failure value that names the analytics event this mapper was built
 * for, so a failed log reports which event could not be sent.
 */
package app.analytics;

import com.telvedex.app.domain.gateway.analytics.AnalyticsGateway;

import dn.l_2;

import en.n_2;
import en.p_2;

import reactive.callback.a_2;
import reactive.callback.e_2;

import analytics.AnalyticsEvent;

final class FailureMapper extends p_2 implements l_2 {
    final AnalyticsEvent event;

            FailureMapper(AnalyticsEvent analyticsEvent) {
            super(1);
            this.event = analyticsEvent;
        }

            public final e_2 toFailure(Throwable th) {
            n_2.f(th, "it");
                    // The Throwable itself is dropped; only the event name is carried into
                    // UnableToLogEventFailure.
                    return a_2.m(new AnalyticsGateway.UnableToLogEventFailure(this.event.getEventName()));
        }

        @Override
        public Object invoke(Object obj) {
            // Casts the argument, so a non-Throwable input throws ClassCastException.
            return toFailure((Throwable) obj);
        }
}
