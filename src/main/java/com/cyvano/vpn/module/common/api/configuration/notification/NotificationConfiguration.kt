/*
 * Pairs a notification with its id. The builder lets Java callers set the two values in any order.
 */
package com.cyvano.vpn.module.common.api.configuration.notification

import android.app.Notification

data class NotificationConfiguration(
    override val notification: Notification,
    override val notificationId: Int
) : INotificationConfiguration {

    class Builder {
        private var notification: Notification? = null
        /**
         * If it is never set, the id stays 0.
         */
        private var notificationId: Int = 0

        fun notification(notification: Notification) = apply { this.notification = notification }

        fun notificationId(notificationId: Int) = apply { this.notificationId = notificationId }

        /**
         * Throws IllegalArgumentException with the message "notification" when no notification was
         * given.
         */
        fun build() = NotificationConfiguration(requireNotNull(notification) { "notification" }, notificationId)
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}
