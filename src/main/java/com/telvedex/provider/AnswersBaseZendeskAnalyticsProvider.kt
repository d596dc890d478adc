/*
 * Maps support-screen events from AnalyticsProvider onto AnalyticsGateway tracking calls,
 * returning the gateway's Completable unchanged. The provider adds no threading, retry or error
 * handling, and the caller must subscribe to the returned Completable for anything to run.
 */
package com.telvedex.provider

import com.vallazo.application.provider.AnalyticsProvider
import com.telvedex.app.application.gateway.AnalyticsGateway
import io.reactivex.Completable

class AnswersBaseZendeskAnalyticsProvider(private val analyticsGateway: AnalyticsGateway) : AnalyticsProvider {

    /**
     * Goes to the Tv variant of the site-selected event, while onVisitSupportSelected below uses
     * the plain trackSupportSiteSelected.
     */
    override fun onSupportSiteSelected(): Completable =
        analyticsGateway.trackSupportSiteSelectedTv()

    override fun onVisitSupportSelected(): Completable =
        analyticsGateway.trackSupportSiteSelected()

    override fun onStartChatClick(): Completable =
        analyticsGateway.trackSupportChatSelection()

    /**
     * The department string is passed through as given, with no check for empty input.
     */
    override fun onDepartmentSelected(department: String): Completable =
        analyticsGateway.trackSupportDepartmentSelected(department)

    override fun onContactUsClick(): Completable =
        analyticsGateway.trackSupportContactUsSelected()

    override fun onMyTicketsClick(): Completable =
        analyticsGateway.trackSupportMyTicketsSelection()

    override fun onKnowledgeBaseClick(): Completable =
        analyticsGateway.trackSupportKnowledgeBaseSelection()

    override fun onSendCommentsClick(): Completable =
        analyticsGateway.trackSupportCommentsSent()



    // Phone support events are not tracked
    override fun onPhoneSupportClick() = Completable.complete()
    /**
     * Returns an already-completed Completable, so subscribers get onComplete at once, never an
     * error, and the gateway is not touched.
     */
    override fun onPhoneSupportUnavailable() =  Completable.complete()
    /**
     * countryCode is ignored.
     */
    override fun onPhoneSupportCountrySelected(countryCode: String) = Completable.complete()
}
