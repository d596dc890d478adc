/*
 * Sends support and VPN connection events to Firebase Analytics through the app's
 * AnalyticsGateway. Each tracking method wraps one logEvent call in a deferred Completable, so the
 * event is logged on subscription and again on every resubscription. Every event goes out with an
 * empty Bundle, and any error thrown while logging is swallowed by onErrorComplete, so a tracking
 * failure never fails the caller's chain.
 */
package com.telvedex.app.data.gateway.analytics

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.telvedex.app.application.gateway.AnalyticsGateway
import io.reactivex.Completable

class FirebaseAnalyticsGateway(private val firebaseAnalytics: FirebaseAnalytics) : AnalyticsGateway {

    /**
     * These strings are the Firebase event names; changing one logs under a new name, so earlier
     * data stays under the old one.
     */
    private companion object {
        private const val KEY_SUPPORT_CHAT_SELECTED = "support_chat_selected"
        private const val KEY_MY_TICKETS_SELECTED = "my_tickets_selected"
        private const val KEY_KNOWLEDGE_BASE_SELECTED = "knowledge_base_selected"
        private const val KEY_SUPPORT_SITE_SELECTED = "support_site_selected"
        private const val KEY_SUPPORT_TV_SITE_SELECTED = "support_tv_site_selected"
        private const val KEY_SUPPORT_CONTACT_US_SELECTED = "support_contact_us_selected"
        private const val KEY_SUPPORT_DEPARTMENT_SELECTED = "support_department_selected"
        private const val KEY_SUPPORT_COMMENT_SENT = "support_comment_sent_selected"
        private const val KEY_VPN_CONNECTED = "vpn_connected"
        private const val KEY_VPN_DISCONNECTED = "vpn_disconnected"
    }
    /**
     * fromAction defers the call until subscription, and onErrorComplete turns a thrown exception
     * into normal completion, so callers see success even when logging failed.
     */
    override fun trackSupportChatSelection(): Completable = Completable.fromAction {
        firebaseAnalytics.logEvent(KEY_SUPPORT_CHAT_SELECTED, Bundle())
    }.onErrorComplete()

    override fun trackSupportMyTicketsSelection(): Completable = Completable.fromAction {
        firebaseAnalytics.logEvent(KEY_MY_TICKETS_SELECTED, Bundle())
    }.onErrorComplete()

    override fun trackSupportKnowledgeBaseSelection(): Completable = Completable.fromAction {
        firebaseAnalytics.logEvent(KEY_KNOWLEDGE_BASE_SELECTED, Bundle())
    }.onErrorComplete()

    override fun trackSupportSiteSelected(): Completable = Completable.fromAction {
        firebaseAnalytics.logEvent(KEY_SUPPORT_SITE_SELECTED, Bundle())
    }.onErrorComplete()

    override fun trackSupportSiteSelectedTv(): Completable = Completable.fromAction {
        firebaseAnalytics.logEvent(KEY_SUPPORT_TV_SITE_SELECTED, Bundle())
    }.onErrorComplete()

    override fun trackSupportContactUsSelected(): Completable = Completable.fromAction {
        firebaseAnalytics.logEvent(KEY_SUPPORT_CONTACT_US_SELECTED, Bundle())
    }.onErrorComplete()

    override fun trackSupportCommentsSent(): Completable = Completable.fromAction {
        firebaseAnalytics.logEvent(KEY_SUPPORT_COMMENT_SENT, Bundle())
    }.onErrorComplete()

    override fun trackSupportDepartmentSelected(department: String): Completable = Completable.fromAction {
        firebaseAnalytics.logEvent(KEY_SUPPORT_DEPARTMENT_SELECTED, Bundle())
    }.onErrorComplete()

    /**
     * Connection events follow the same pattern, so subscribing twice logs the event twice.
     */
    override fun trackVpnConnected(): Completable = Completable.fromAction {
        firebaseAnalytics.logEvent(KEY_VPN_CONNECTED, Bundle())
    }.onErrorComplete()

    override fun trackVpnDisconnected(): Completable = Completable.fromAction {
        firebaseAnalytics.logEvent(KEY_VPN_DISCONNECTED, Bundle())
    }.onErrorComplete()
}
