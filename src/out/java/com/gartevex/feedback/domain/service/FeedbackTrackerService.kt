package com.gartevex.feedback.domain.service

import reactive.callback.a_2
import reactive.callback.r_2

/*
    Tracker service in charge to track how many times the app has been opened and the decision of the user
     to never show again the dialog.
 */
interface FeedbackTrackerService {

    /*
        Has to be called every time the app is open
     */
    fun registerAppStart(): a_2

    /*
        Reset the app start count tracking
     */
    fun resetAppStartCount(): a_2

    /*
        Save a NeverShowAgain
     */
    fun neverShowAgain(): a_2

    /*
         Reset the NeverShowAgain
     */
    fun resetNeverShowAgain(): a_2

    /*
        Returns true if the dialog should be shown right now
     */
    fun shouldShowRateDialog(): r_2<Boolean>
}
