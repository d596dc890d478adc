/*
 * Contract for creating the foreground notification and looking up the one currently shown.
 */
package com.telvedex.app.presentation.notification

interface NotificationFactory {
    fun createEmptyNotification(): NotificationTemplate
    fun currentForegroundNotification(): NotificationTemplate?
}
