/*
 * Turns the gateway's boolean permission check into a contract Status, mapping true to
 * PermissionGranted and false to PermissionNotGranted.
 */
package com.telvedex.app.application.interactor.notification

import com.telvedex.app.data.gateway.notification.NotificationPermissionGateway

import io.reactivex.Single

class NotificationPermissionInteractor(
    private val notificationPermissionGateway: NotificationPermissionGateway
) : NotificationPermissionContract.Interactor {
    override fun execute(): Single<NotificationPermissionContract.Status> {
        // Errors from the gateway's Single are not caught here, so callers receive the error
        // itself rather than PermissionNotGranted.
        return notificationPermissionGateway.isPermissionGranted().map { isPermissionGranted ->
            if (isPermissionGranted) {
                NotificationPermissionContract.Status.PermissionGranted
            } else {
                NotificationPermissionContract.Status.PermissionNotGranted
            }
        }.apply {
            return this
        }
    }
}
