/*
 * Pairs a notification id with the Notification to post under it.
 */
package com.telvedex.app.presentation.notification

import android.app.Notification

interface NotificationTemplate {
    val id: Int
    val notification: Notification
}
