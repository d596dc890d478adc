package com.gartevex.feedback.domain.service

import io.reactivex.Completable
import io.reactivex.Single

/*
    Tracker service in charge to track how many times the app has been opened and the decision of the user
     to never show again the dialog.
 */
interface FeedbackTrackerService {

    /*
        Has to be called every time the app is open
     */
    fun registerAppStart(): Completable

    /*
        Reset the app start count tracking
     */
    fun resetAppStartCount(): Completable

    /*
        Save a NeverShowAgain
     */
    fun neverShowAgain(): Completable

    /*
         Reset the NeverShowAgain
     */
    fun resetNeverShowAgain(): Completable

    /*
        Returns true if the dialog should be shown right now
     */
    fun shouldShowRateDialog(): Single<Boolean>
}
