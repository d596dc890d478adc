/*
 * Holds a fixed notification id together with its built Notification, exposing both read-only.
 */
package com.telvedex.app.presentation.notification

import android.app.Notification

class DefaultNotification(
    private val _id: Int,
    private val _notification: Notification
) : NotificationTemplate {

    override val id: Int
        get() = _id

    override val notification: Notification
        get() = _notification
}
