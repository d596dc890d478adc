/*
 * Handles the widget's connect and disconnect broadcasts. On each receive it injects the three
 * managers through the application component and only then dispatches on the action, so the
 * lateinit fields are set after that call. Connect logs an analytics event. It then either
 * connects to the current connectable's server or, when the application reports it is not
 * connected, opens MainActivity marked as coming from the widget. Disconnect logs an event,
 * dismisses the VPN notification and posts to the event bus.
 */
package com.telvedex.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.telvedex.TelveDexApplication
import com.telvedex.activities.MainActivity
import com.telvedex.g.ConnectionHelper
import com.telvedex.l.ConnectableManager
import com.telvedex.l.VpnNotificationManager
import com.telvedex.s.Analytics
import javax.inject.Inject

class VpnConnectionReceiver : BroadcastReceiver() {

    companion object

    @Inject lateinit var connectionHelper: ConnectionHelper
    @Inject lateinit var connectableManager: ConnectableManager
    @Inject lateinit var vpnNotificationManager: VpnNotificationManager

    override fun onReceive(context: Context, intent: Intent?) {

        // Broadcasts with no intent or no action are ignored before injection happens.
        if (intent == null || intent.action == null) {
            return
        }

        // This must run before the handlers below, because they read the injected lateinit fields.
        TelveDexApplication.getComponent().register(this)

        when (intent.action) {
            "com.telvedex.action.CONNECT" -> {
                Analytics.trackConnect("Widget")
                onWidgetConnect(context)
            }
            "com.telvedex.action.DISCONNECT" -> {
                Analytics.trackDisconnect("Widget")
                disconnectVpn()
            }
        }
    }

    private fun onWidgetConnect(context: Context) {
        if (TelveDexApplication.getInstance().isConnected) {
            connectToCurrentServer()
        } else {
            val launchIntent = Intent(context, MainActivity::class.java)
            launchIntent.putExtra("FROM_WIDGET", true)
            // An activity started from a receiver's context needs FLAG_ACTIVITY_NEW_TASK, because
            // there is no calling activity task.
            launchIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(launchIntent)
        }
    }

    private fun connectToCurrentServer() {
        var country = ""
        var city = ""

        if (connectableManager.connectable != null) {
            country = connectableManager.connectable!!.countryCode
            city = connectableManager.connectable!!.city
        }

        // Falls back to the default connection when no connectable is set or when its country code
        // or city is empty. For example, country "DE" with an empty city still connects to the
        // default.
        if (TextUtils.isEmpty(country) || TextUtils.isEmpty(city)) {
            connectionHelper.connectDefault()
        } else {
            connectionHelper.connectTo(country, city)
        }
    }

    private fun disconnectVpn() {
        vpnNotificationManager.dismiss()
        TelveDexApplication.getInstance().eventBus.post({ }, { })
    }
}
