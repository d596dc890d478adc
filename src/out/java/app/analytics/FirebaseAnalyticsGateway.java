/*
 * Sends AnalyticsEvent values to Firebase Analytics through the AnalyticsGateway interface.
 * logEvent casts its argument and hands it to trackEvent, which builds a value from a lambda
 * calling sendEvent and attaches a FailureMapper, so an exception while sending becomes an
 * UnableToLogEventFailure naming the event. sendEvent picks the payload by event subtype: named
 * events carry an empty Bundle, and argument events carry a Bundle holding their arguments under
 * one key.
 */
package app.analytics;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.telvedex.app.domain.gateway.analytics.AnalyticsGateway;

import dn.l_2;

import en.n_2;

import reactive.callback.a_2;
import reactive.callback.e_2;

import qm.v_2;

import analytics.AnalyticsEvent;

public final class FirebaseAnalyticsGateway
    implements AnalyticsGateway
{
    private final FirebaseAnalytics firebaseAnalytics;

    public FirebaseAnalyticsGateway(FirebaseAnalytics firebaseAnalytics)
    {
        this.firebaseAnalytics = firebaseAnalytics;
    }

    private static void sendEvent(AnalyticsEvent analyticsevent, FirebaseAnalyticsGateway firebaseanalyticsgateway)
    {
        n_2.f(analyticsevent, "$event");
        n_2.f(firebaseanalyticsgateway, "this$0");
        // Events that are neither NamedAnalyticsEvent nor ArgumentAnalyticsEvent fall through both
        // branches and are not logged at all.
        if (analyticsevent instanceof AnalyticsEvent.NamedAnalyticsEvent)
        {
            firebaseanalyticsgateway.firebaseAnalytics.logEvent(analyticsevent.getEventName(), new Bundle());
        } else
        if (analyticsevent instanceof AnalyticsEvent.ArgumentAnalyticsEvent)
        {
            FirebaseAnalytics analytics = firebaseanalyticsgateway.firebaseAnalytics;
            String eventName = analyticsevent.getEventName();
            Bundle bundle = new Bundle();
            // The whole getArguments string is stored as one value under event_attribute, not
            // split into separate parameters.
            bundle.putString("event_attribute", ((AnalyticsEvent.ArgumentAnalyticsEvent)analyticsevent).getArguments());
            v_2 unit = v_2.a;
            analytics.logEvent(eventName, bundle);
        }
    }

    @Override
    public a_2 logEvent(Object obj)
    {
        // A non-AnalyticsEvent argument throws ClassCastException here, before anything is sent.
        return trackEvent((AnalyticsEvent)obj);
    }

    public a_2 trackEvent(final AnalyticsEvent event)
    {
        // sendEvent is reached only through this lambda; trackEvent itself never calls it
        // directly.
        a_2 completable = a_2.n(() -> FirebaseAnalyticsGateway.sendEvent(event, this));
        l_2 failureMapper = new FailureMapper(event);
        // Any Throwable given to this handler is mapped by failureMapper to a failure naming this
        // event.
        a_2 result = completable.t(throwable -> (e_2) failureMapper.invoke(throwable));
        n_2.e(result, "onErrorResumeNext(...)");
        return result;
    }
}
