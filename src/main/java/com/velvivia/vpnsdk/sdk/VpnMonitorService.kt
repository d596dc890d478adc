/*
 * Runs as a foreground service that watches the VPN connection. Each start promotes it to the
 * foreground with the notification from SdkConfiguration. Then, on an IO coroutine, it may start
 * the connection through ConnectionStarter and collects VPN state until a disconnected, errored or
 * unreadable state stops the service. Cancelling the scope in onDestroy also ends that collection.
 */
package com.velvivia.vpnsdk.sdk

import android.app.Service
import android.content.Intent
import android.os.IBinder
import androidx.annotation.Keep
import androidx.core.app.ServiceCompat
import com.velvivia.vpnsdk.domain.value.VpnState
import com.velvivia.vpnsdk.sdk.configuration.ConnectionStarter
import com.velvivia.vpnsdk.sdk.di.VpnSdkInjector
import com.velvivia.vpnsdk.sdk.fetures.vpn.VpnConnection
import com.velvivia.vpnsdk.sdk.value.SdkConfiguration
import javax.inject.Inject
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

@Keep
class VpnMonitorService : Service() {

    @Inject
    lateinit var vpnConnection: VpnConnection

    @Inject
    lateinit var sdkConfiguration: SdkConfiguration

    private lateinit var job: CompletableJob
    private lateinit var scope: CoroutineScope

    init {
        VpnSdkInjector.libraryComponent?.inject(this)
    }

    override fun onBind(intent: Intent?): IBinder? {
        throw RuntimeException("Service not bind-able")
    }

    // Stops this service once the VPN state is disconnected, errored or failed to be read.
    internal suspend fun listenDisconnectState() =
        vpnConnection.listenVpnState()
            .distinctUntilChanged()
            .collect { value ->
                when (value) {
                    is VpnConnection.ListenVpnStateResponse.Success -> {
                        val vpnState = value.vpnState
                        if (vpnState is VpnState.Disconnected || vpnState is VpnState.DisconnectedError) {
                            stopService()
                        }
                    }

                    is VpnConnection.ListenVpnStateResponse.UnableToListenVpnState -> stopService()
                }
            }

    private fun stopService() {
        // The notification is removed before stopSelf, so it does not outlive the service.
        ServiceCompat.stopForeground(this, STOP_FOREGROUND_REMOVE)
        stopSelf()
    }

    override fun onCreate() {
        super.onCreate()
        job = SupervisorJob()
        scope = CoroutineScope(Dispatchers.IO + job)
    }

    override fun onDestroy() {
        job.cancel()
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {

        // Called synchronously before any coroutine work, because a service started with
        // startForegroundService must call startForeground promptly.
        startForeground(
            sdkConfiguration.vpnNotificationProvider.id,
            sdkConfiguration.vpnNotificationProvider.notification
        )

        scope.launch {
            // This is the opposite of AlwaysOnService's check. A null intent or a component from
            // another package starts a connection, while a start naming this package only
            // monitors.
            if (intent?.component == null || intent.component!!.packageName != packageName) {
                ConnectionStarter.start(vpnConnection)
            }
            listenDisconnectState()
        }
        // Sticky: the system recreates a killed service with a null intent, which passes the check
        // above and starts the connection again.
        return START_STICKY
    }

}
