/*
 * Handles broadcasts that ask to connect or disconnect the VPN. It checks for an action, injects
 * its interactors and dispatches on the action. Connecting runs the connect interactor only if VPN
 * consent was already given; otherwise it opens MainActivity with the FROM_WIDGET extra set. Both
 * outcomes are only logged.
 */
package com.telvedex.app.data.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.VpnService
import com.telvedex.app.presentation.features.connect.MainActivity
import com.telvedex.app.application.gateway.AnalyticsGateway
import com.telvedex.app.application.interactor.connection.ConnectToVpnContract
import com.telvedex.app.application.interactor.connection.DisconnectFromVpnContract
import com.telvedex.app.presentation.di.Injector
import javax.inject.Inject
import timber.log.Timber

class VpnConnectionReceiver : BroadcastReceiver() {

    @Inject
    lateinit var analyticsGateway: AnalyticsGateway

    @Inject
    lateinit var disconnectFromVpnInteractor: DisconnectFromVpnContract.Interactor

    @Inject
    lateinit var connectToVpnInteractor: ConnectToVpnContract.Interactor

    override fun onReceive(context: Context, intent: Intent?) {
        // An intent without an action returns here, before injection, so nothing is done for it.
        if (intent?.action == null) {
            return
        }
        Timber.d(intent.action)
        Injector.getApplicationComponent()?.inject(this)

        // Any action other than the two companion constants is ignored.
        when (intent.action) {
            CONNECT_ACTION -> connect(context)
            DISCONNECT_ACTION -> disconnect()
        }
    }

    private fun connect(context: Context) {
        if (isVpnPrepared(context)) {
            // Success ends in a no-op and errors are only logged, so the sender of the broadcast
            // gets no result back.
            connectToVpnInteractor.execute().subscribe({
                onConnectSuccess()
            }, {
                Timber.e(it, "Impossible to connect from receiver action")
            })
        } else {
            val mainActivityIntent =
                Intent(context, MainActivity::class.java).putExtra("FROM_WIDGET", true)
            // A receiver's context is not an Activity, so starting an activity from it needs
            // FLAG_ACTIVITY_NEW_TASK.
            mainActivityIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(mainActivityIntent)
        }
    }

    private fun disconnect() {
        disconnectFromVpnInteractor.execute().subscribe({
            onDisconnectSuccess()
        }, {
            Timber.e(it, "Error while disconnecting")
        })
    }

    /**
     * VpnService.prepare returns null once the user has granted VPN consent, and a consent Intent
     * otherwise.
     */
    private fun isVpnPrepared(context: Context): Boolean = VpnService.prepare(context) == null

    private fun onDisconnectSuccess() {
        //no-op
    }

    private fun onConnectSuccess() {
        //no-op
    }

    companion object {
        const val CONNECT_ACTION = "com.telvedex.action.CONNECT"
        const val DISCONNECT_ACTION = "com.telvedex.action.DISCONNECT"
    }
}
