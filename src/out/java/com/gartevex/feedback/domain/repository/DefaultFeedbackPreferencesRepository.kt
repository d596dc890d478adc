package com.gartevex.feedback.domain.repository

import android.content.SharedPreferences
import reactive.callback.a_2
import reactive.callback.r_2

/*
    Implementation using SharedPreferences to save data
 */
class DefaultFeedbackPreferencesRepository(private val sharedPreferences: SharedPreferences,
                                           propertyKeyPrefix: String) : FeedbackPreferencesRepository {

    /**
     * The prefix keeps separate instances with different prefixes from sharing stored values.
     */
    private val appStartCountKey = "$propertyKeyPrefix.appStartCountKey"
    private val neverShowAgainKey = "$propertyKeyPrefix.neverShowAgainKey"


    override fun getCurrentAppStartedCount(): r_2<Int> =
            r_2.l({ it.b(sharedPreferences.getInt(appStartCountKey, 0)) })

    override fun getNeverShowAgain(): r_2<Boolean> =
            r_2.l({ it.b(sharedPreferences.getBoolean(neverShowAgainKey, false)) })

    override fun setNeverShowAgain(neverShowAgain: Boolean): a_2 =
            a_2.g({
                // apply() writes to disk in the background. Reads from the same preferences
                // already see the new value when completion is signalled.
                sharedPreferences.edit().putBoolean(neverShowAgainKey, neverShowAgain).apply()
                it.a()
            })

    override fun updateAppStartedCount(count: Int): a_2 =
            a_2.g({
                sharedPreferences.edit().putInt(appStartCountKey, count).apply()
                it.a()
            })

}
