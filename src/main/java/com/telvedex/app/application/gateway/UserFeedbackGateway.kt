/*
 * Declares rate-dialog bookkeeping: an opt-out flag and its reset, an app start counter and its
 * reset, and a check whether to show.
 */
package com.telvedex.app.application.gateway

import io.reactivex.Completable
import io.reactivex.Single

interface UserFeedbackGateway {
    fun neverShowAgain(): Completable

    fun resetNeverShowAgain(): Completable

    fun registerAppStart(): Completable

    fun shouldShowRateDialog(): Single<Boolean>

    fun resetAppStartCount(): Completable
}
