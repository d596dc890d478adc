package com.cyvano.vpn.module.openvpn.api.connectivity

import android.app.Notification
import android.app.Service

/** Keeps a service in the foreground with its connection notification. */
class ForegroundNotifier {
    fun show(id: Int, notification: Notification, service: Service) {
        service.startForeground(id, notification)
    }
}
