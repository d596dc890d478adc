package com.gartevex.feedback.domain.repository

import reactive.callback.a_2
import reactive.callback.r_2

/*
    Repository used for saving values
 */
interface FeedbackPreferencesRepository {

    /*
        Returns current number of app started
     */
    fun getCurrentAppStartedCount(): r_2<Int>

    /*
        Returns true if "Never Show again" has been saved
     */
    fun getNeverShowAgain(): r_2<Boolean>

    /*
        Save "Never Show again" selected status
     */
    fun setNeverShowAgain(neverShowAgain: Boolean): a_2

    /*
        Save current number of app started
     */
    fun updateAppStartedCount(count: Int): a_2

}
