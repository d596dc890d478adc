/*
 * Persists the feedback prompt state, an app start count and a never-show-again flag, in
 * SharedPreferences under keys built from a caller-supplied prefix. Reads are wrapped in Single
 * and writes in Completable, and each runs only when subscribed, so every subscription reads or
 * writes the stored value at that moment.
 */
package com.gartevex.feedback.domain.repository

import android.content.SharedPreferences
import io.reactivex.Completable
import io.reactivex.Single

/*
    Implementation using SharedPreferences to save data
 */
class DefaultFeedbackPreferencesRepository(private val sharedPreferences: SharedPreferences,
                                           propertyKeyPrefix: String) : FeedbackPreferencesRepository {

    /**
     * Prefixing the keys lets several instances share one SharedPreferences file without their
     * values colliding.
     */
    private val appStartCountKey = "$propertyKeyPrefix.appStartCountKey"
    private val neverShowAgainKey = "$propertyKeyPrefix.neverShowAgainKey"


    override fun getCurrentAppStartedCount(): Single<Int> =
            Single.create({ it.onSuccess(sharedPreferences.getInt(appStartCountKey, 0)) })

    override fun getNeverShowAgain(): Single<Boolean> =
            Single.create({ it.onSuccess(sharedPreferences.getBoolean(neverShowAgainKey, false)) })

    override fun setNeverShowAgain(neverShowAgain: Boolean): Completable =
            Completable.create({
                sharedPreferences.edit().putBoolean(neverShowAgainKey, neverShowAgain).apply()
                it.onComplete()
            })

    override fun updateAppStartedCount(count: Int): Completable =
            Completable.create({
                sharedPreferences.edit().putInt(appStartCountKey, count).apply()
                it.onComplete()
            })

}
