/*
 * Declares the notification permission contract: an interactor whose single Single emits one of
 * two permission statuses.
 */
package com.telvedex.app.application.interactor.notification

import io.reactivex.Single

interface NotificationPermissionContract {

    interface Interactor {
        fun execute(): Single<Status>
    }

    sealed class Status {
        object PermissionGranted : Status()
        object PermissionNotGranted : Status()
    }
}
