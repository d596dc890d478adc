/*
 * The notification a VPN service shows, and its id.
 */
package com.cyvano.vpn.module.common.api.configuration.notification

import android.app.Notification

interface INotificationConfiguration {
    val notification: Notification
    val notificationId: Int
}
