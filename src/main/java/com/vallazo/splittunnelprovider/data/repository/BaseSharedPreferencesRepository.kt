/*
 * Holds the key prefix and SharedPreferences store that subclasses read and write through.
 */
package com.vallazo.splittunnelprovider.data.repository

import android.content.SharedPreferences

open class BaseSharedPreferencesRepository(
    protected val baseKeyId: String,
    protected val privateSharedPreferences: SharedPreferences
)
