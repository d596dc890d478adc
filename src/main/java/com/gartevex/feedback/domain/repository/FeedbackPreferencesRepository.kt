package com.gartevex.feedback.domain.repository

import io.reactivex.Completable
import io.reactivex.Single

/*
    Repository used for saving values
 */
interface FeedbackPreferencesRepository {

    /*
        Returns current number of app started
     */
    fun getCurrentAppStartedCount(): Single<Int>

    /*
        Returns true if "Never Show again" has been saved
     */
    fun getNeverShowAgain(): Single<Boolean>

    /*
        Save "Never Show again" selected status
     */
    fun setNeverShowAgain(neverShowAgain: Boolean): Completable

    /*
        Save current number of app started
     */
    fun updateAppStartedCount(count: Int): Completable

}
