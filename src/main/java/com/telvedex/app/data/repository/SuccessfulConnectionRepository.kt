/*
 * Declares an Rx read of the successful connection count and a Completable increment.
 */
package com.telvedex.app.data.repository

import io.reactivex.Completable
import io.reactivex.Single

interface SuccessfulConnectionRepository {
    fun getSuccessfulConnectionCount(): Single<Int>

    fun increaseSuccessfulConnectionCounter(): Completable
}
