/*
 * Implements GeoDataSource, but each of its seven methods only logs a fixed support or VPN event
 * name to Firebase Analytics with an empty Bundle, regardless of what the method names suggest.
 * Each public method wraps one private logging helper in a lambda passed to a_2.n and returns the
 * result of calling r on that. All helpers share the single FirebaseAnalytics instance given to
 * the constructor, so no other state is kept between calls.
 */
package app.analytics;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.geo.GeoDataSource;

import reactive.callback.a_2;

public final class FirebaseSupportAnalytics implements GeoDataSource
{
    private final FirebaseAnalytics firebaseAnalytics;

    public FirebaseSupportAnalytics(FirebaseAnalytics firebaseAnalytics)
    {
        this.firebaseAnalytics = firebaseAnalytics;
    }

    private static void logChat(FirebaseSupportAnalytics firebasesupportanalytics)
    {
        firebasesupportanalytics.firebaseAnalytics.logEvent("support_chat_selected", new Bundle());
    }

    private static void logContactUs(FirebaseSupportAnalytics firebasesupportanalytics)
    {
        firebasesupportanalytics.firebaseAnalytics.logEvent("support_contact_us_selected", new Bundle());
    }

    private static void logDepartment(FirebaseSupportAnalytics firebasesupportanalytics)
    {
        firebasesupportanalytics.firebaseAnalytics.logEvent("support_department_selected", new Bundle());
    }

    private static void logKnowledgeBase(FirebaseSupportAnalytics firebasesupportanalytics)
    {
        firebasesupportanalytics.firebaseAnalytics.logEvent("knowledge_base_selected", new Bundle());
    }

    private static void logTvSite(FirebaseSupportAnalytics firebasesupportanalytics)
    {
        firebasesupportanalytics.firebaseAnalytics.logEvent("support_tv_site_selected", new Bundle());
    }

    private static void logVpnConnected(FirebaseSupportAnalytics firebasesupportanalytics)
    {
        firebasesupportanalytics.firebaseAnalytics.logEvent("vpn_connected", new Bundle());
    }

    private static void logVpnDisconnected(FirebaseSupportAnalytics firebasesupportanalytics)
    {
        firebasesupportanalytics.firebaseAnalytics.logEvent("vpn_disconnected", new Bundle());
    }

    @Override
    public a_2 getCities()
    {
        // getCities logs vpn_connected, not anything about cities.
        return a_2.n(() -> FirebaseSupportAnalytics.logVpnConnected(this)).r();
    }

    @Override
    public a_2 getCountries()
    {
        // getCountries logs support_tv_site_selected.
        return a_2.n(() -> FirebaseSupportAnalytics.logTvSite(this)).r();
    }

    @Override
    public a_2 getCurrentLocation()
    {
        // getCurrentLocation logs knowledge_base_selected.
        return a_2.n(() -> FirebaseSupportAnalytics.logKnowledgeBase(this)).r();
    }

    @Override
    public a_2 getFavorites()
    {
        // getFavorites logs support_contact_us_selected.
        return a_2.n(() -> FirebaseSupportAnalytics.logContactUs(this)).r();
    }

    @Override
    public a_2 getLocationByName(String department)
    {
        // The department argument is not used; every call logs the same
        // support_department_selected event with an empty Bundle.
        return a_2.n(() -> FirebaseSupportAnalytics.logDepartment(this)).r();
    }

    @Override
    public a_2 getLocationList()
    {
        // getLocationList logs support_chat_selected.
        return a_2.n(() -> FirebaseSupportAnalytics.logChat(this)).r();
    }

    @Override
    public a_2 getRegions()
    {
        // getRegions logs vpn_disconnected, the counterpart of getCities.
        return a_2.n(() -> FirebaseSupportAnalytics.logVpnDisconnected(this)).r();
    }
}
