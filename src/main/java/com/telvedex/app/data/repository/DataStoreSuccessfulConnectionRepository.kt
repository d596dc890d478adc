/*
 * Keeps a running count of successful connections in a Preferences DataStore under one int key,
 * exposed through RxJava types. Reading returns 0 when the key is missing, the stream is empty or
 * an error occurs. Increasing the count first reads it and then writes that value plus one.
 */
package com.telvedex.app.data.repository

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.rxjava2.RxDataStore
import io.reactivex.Completable
import io.reactivex.Single

class DataStoreSuccessfulConnectionRepository(
        private val dataStore: RxDataStore<Preferences>
) : SuccessfulConnectionRepository {

    private val successfulConnectionsKey: Preferences.Key<Int> = intPreferencesKey(SUCCESSFUL_CONNECTIONS_KEY)

    override fun getSuccessfulConnectionCount(): Single<Int> {
        return dataStore
                .data()
                .map { it[successfulConnectionsKey] ?: 0 }
                .first(0)
                .onErrorReturnItem(0)
    }

    /**
     * Errors from reading or writing are swallowed, so this Completable never signals an error to
     * callers.
     */
    override fun increaseSuccessfulConnectionCounter(): Completable {
        return getSuccessfulConnectionCount()
                .flatMapCompletable { oldValue ->
                    dataStore.updateDataAsync {
                        val preferences = it.toMutablePreferences()
                        preferences[successfulConnectionsKey] = oldValue + 1
                        Single.just(preferences)
                    }.ignoreElement()
                }
                .onErrorComplete()
    }
}

private const val SUCCESSFUL_CONNECTIONS_KEY = "successful_connections"
