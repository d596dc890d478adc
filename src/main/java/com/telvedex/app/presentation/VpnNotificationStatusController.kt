/*
 * Keeps a VPN status notification in step with the connection state. Construction creates the
 * notification channel and subscribes to the interactor's state stream on an IO thread, and each
 * change is handled on the main thread. Connected states post a location notification and remember
 * its id. Disconnected, errored and unknown states cancel every remembered id. After each state
 * the quick settings tile is asked to refresh.
 */
package com.telvedex.app.presentation

import android.app.Application
import android.app.NotificationManager
import android.content.ComponentName
import android.service.quicksettings.TileService
import com.telvedex.app.application.interactor.connection.ListenToVpnConnectionStateContract
import com.telvedex.app.application.model.connection.ConnectionState
import com.telvedex.app.presentation.notification.vpn.VpnNotificationChannel
import com.telvedex.app.presentation.notification.vpn.VpnNotificationFactory
import com.telvedex.app.presentation.util.isRunning
import com.telvedex.widget.QuickSettingsTile
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class VpnNotificationStatusController(
    private val context: Application,
    private val notificationManager: NotificationManager,
    private val vpnNotificationChannel: VpnNotificationChannel,
    private val vpnNotificationFactory: VpnNotificationFactory,
    private val listenToVpnConnectionStateInteractor: ListenToVpnConnectionStateContract.Interactor
) : ApplicationController(context) {

    /**
     * Holds the ids posted while connected, and is touched only from the main-thread callback. The
     * set keeps a reposted id from being stored twice.
     */
    private val notificationsToRemoveAtDisconnect = hashSetOf<Int>()
    /**
     * Starts disposed so start can check and replace it before any subscription exists.
     */
    private var disposable: Disposable = Disposables.disposed()

    init {
        // The channel is created before subscribing, so the first Connected notification has a
        // channel to post into.
        vpnNotificationChannel.create()
        start()
    }

    private fun start() {
        // A live subscription is disposed before it is replaced, so a repeat call leaves one
        // listener.
        if (disposable.isRunning()) {
            disposable.dispose()
        }

        // distinctUntilChanged drops repeated equal states, so an unchanged Connected state does
        // not repost its notification.
        disposable = listenToVpnConnectionStateInteractor
            .execute()
            .distinctUntilChanged()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                when (it) {
                    // Unknown and all disconnected variants cancel and forget every tracked id.
                    ConnectionState.Unknown -> {
                        notificationsToRemoveAtDisconnect.forEach { notificationId ->
                            notificationManager.cancel(notificationId)
                        }
                        notificationsToRemoveAtDisconnect.clear()
                    }
                    is ConnectionState.Disconnected -> {
                        notificationsToRemoveAtDisconnect.forEach { notificationId ->
                            notificationManager.cancel(notificationId)
                        }
                        notificationsToRemoveAtDisconnect.clear()
                    }
                    is ConnectionState.Connecting -> { /* No notification to display */ }
                    is ConnectionState.Connected -> {
                        val notification =
                            vpnNotificationFactory.createConnectedLocationNotification(it.server.location)
                        notificationManager.notify(notification.id, notification.notification)
                        // Storing the id lets a later disconnect remove this notification; posting
                        // again with the same id replaces the notification.
                        notificationsToRemoveAtDisconnect.add(notification.id)
                    }
                    is ConnectionState.NoNetworkButConnectedToVpn -> {
                        // Losing the network while the tunnel stays up still shows the connected
                        // location.
                        val notification =
                            vpnNotificationFactory.createConnectedLocationNotification(it.server.location)
                        notificationManager.notify(notification.id, notification.notification)
                        notificationsToRemoveAtDisconnect.add(notification.id)
                    }
                    is ConnectionState.DisconnectedWithError -> {
                        notificationsToRemoveAtDisconnect.forEach { notificationId ->
                            notificationManager.cancel(notificationId)
                        }
                        notificationsToRemoveAtDisconnect.clear()
                    }
                    is ConnectionState.NoNetworkAndDisconnectedFromVpn -> {
                        notificationsToRemoveAtDisconnect.forEach { notificationId ->
                            notificationManager.cancel(notificationId)
                        }
                        notificationsToRemoveAtDisconnect.clear()
                    }
                }
                // Runs after every state, including Connecting, so QuickSettingsTile is asked to
                // re-query.
                TileService.requestListeningState(
                    context,
                    ComponentName(context, QuickSettingsTile::class.java)
                )
            }, { Timber.e(it, "Error trying to listen vpn state (notifications)") })
    }
}
