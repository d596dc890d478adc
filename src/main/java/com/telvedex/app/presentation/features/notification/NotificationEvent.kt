/*
 * Outcomes of a notification permission check that LoginViewModel posts for observers.
 */
package com.telvedex.app.presentation.features.notification

sealed class NotificationEvent {
    object PermissionGranted : NotificationEvent()
    object PermissionNotGranted : NotificationEvent()
    data class Error(val message: String) : NotificationEvent()
}
