/*
 * Implements UserFeedbackGateway by forwarding each call straight to FeedbackTrackerService and
 * returning its Completable or Single unchanged. Rate-dialog state and app-start counting live
 * entirely in that service.
 */
package com.telvedex.app.data.gateway.feedback

import com.gartevex.feedback.domain.service.FeedbackTrackerService
import com.telvedex.app.application.gateway.UserFeedbackGateway
import com.telvedex.app.data.failure.map.DataThrowableMapper
import com.telvedex.app.data.failure.map.ThrowableMapper
import io.reactivex.Completable
import io.reactivex.Single

class AppFeedbackDialogGateway(
    private val feedbackTrackerService: FeedbackTrackerService
) :
    UserFeedbackGateway,
    ThrowableMapper by DataThrowableMapper() {

    override fun neverShowAgain(): Completable = feedbackTrackerService.neverShowAgain()
    override fun registerAppStart(): Completable = feedbackTrackerService.registerAppStart()
    override fun resetAppStartCount(): Completable = feedbackTrackerService.resetAppStartCount()
    override fun resetNeverShowAgain(): Completable = feedbackTrackerService.resetNeverShowAgain()
    override fun shouldShowRateDialog(): Single<Boolean> = feedbackTrackerService.shouldShowRateDialog()
}
