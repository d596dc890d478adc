package com.wireguard.android.segregation

import com.cyvano.vpn.module.common.api.configuration.notification.INotificationConfiguration

/** A WireGuard backend that shows the connection notification while its tunnel is up. */
interface BackendService {
    fun setConfigurationNotification(connectionNotification: INotificationConfiguration)
}
