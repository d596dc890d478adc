/*
 * Persists a selected app type and a whitelist of package names in SharedPreferences under keys
 * prefixed with baseKeyId, exposing reads as Single and writes as Completable. Each method only
 * builds a deferred Rx source, so no preference is read or written until the caller subscribes,
 * and each subscription repeats the access.
 */
package com.vallazo.splittunnelprovider.data.repository

import android.content.SharedPreferences

import com.vallazo.splittunnelprovider.data.model.AlreTiaAppType
import com.vallazo.splittunnelprovider.provider.repository.AlreTiaRepository

import io.reactivex.Completable
import io.reactivex.Single

class SharedPrefAlreTiaRepository(
    baseKeyId: String,
    privateSharedPreferences: SharedPreferences
) : BaseSharedPreferencesRepository(baseKeyId, privateSharedPreferences), AlreTiaRepository {
    /**
     * Shared preferences key used to store selected application type.
     * See [AlreTiaAppType].
     */
    private val PREF_SELECTED_APPS_TYPE
        get() = baseKeyId + "selected_apps_type"

    /**
     * Shared preferences key used to store list of selected whitelisted applications
     * packages names.
     */
    private val PREF_WHITE_LIST_APPS
        get() = baseKeyId + "whitelisted_apps"

    /**
     * When nothing is stored, the SYSTEM_AND_USER ordinal is the default; because ordinals are
     * stored, reordering the enum constants changes what saved values mean.
     */
    override fun getSelectedAppsType(): Single<AlreTiaAppType> {
            return Single.create { emitter ->
                emitter.onSuccess(
                    AlreTiaAppType.fromInt(
                        privateSharedPreferences.getInt(
                            PREF_SELECTED_APPS_TYPE,
                            AlreTiaAppType.SYSTEM_AND_USER.ordinal
                        )
                    )
                )
            }
        }
    /**
     * A missing key yields an empty list, and the non-null default is what keeps the !! from
     * throwing; list order follows the stored set's iteration order, not the order it was saved
     * in.
     */
    override fun getWhiteListedAppsList(): Single<List<String>> {
            return Single.create { emitter ->
                val whitelist = privateSharedPreferences
                    .getStringSet(PREF_WHITE_LIST_APPS, HashSet<String>())!!
                    .toList()

                emitter.onSuccess(whitelist)
            }
        }

    /**
     * apply() updates the in-memory preferences at once but writes to disk asynchronously, so
     * completion does not mean the value is persisted yet.
     */
    override fun setSelectedAppsType(appType: AlreTiaAppType): Completable {
        return Completable.create { emitter ->
            privateSharedPreferences
                .edit()
                .putInt(PREF_SELECTED_APPS_TYPE, appType.ordinal)
                .apply()
            emitter.onComplete()
        }
    }

    /**
     * toSet collapses duplicates, so ["a", "a", "b"] is stored as {"a", "b"} and later read back
     * as two entries.
     */
    override fun setWhiteListedAppsList(whitelistedApps: List<String>): Completable {
        return Completable.create { emitter ->
            privateSharedPreferences
                .edit()
                .remove(PREF_WHITE_LIST_APPS)
                .putStringSet(
                    PREF_WHITE_LIST_APPS,
                    whitelistedApps.toSet()
                )
                .apply()
            emitter.onComplete()
        }
    }
}
