/*
 * Runs the strongSwan charon VPN service with this app's own setup. onCreate prepares the
 * certificate store context, the native bridge, log and app paths, a Handler, the profile data
 * source and the connection thread, then binds to VPNModuleStrongSwanVpnStateService. That bound
 * service is what addNotification reads the foreground notification from. A revoke is passed back
 * to it as a local broadcast.
 */
package com.cyvano.vpn.module.strongswan.api.service

import android.content.Context
import android.content.Intent
import android.os.Handler
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.cyvano.vpn.module.common.api.logging.Logger
import org.strongswan.android.data.VpnProfileDataSource
import org.strongswan.android.logic.TrustedCertificateManager
import org.strongswan.android.security.LocalCertificateKeyStoreProvider
import org.strongswan.android.security.LocalCertificateStore
import org.strongswan.android.security.LocalCertificateStoreContextProvider
import java.io.File
import java.security.Security
import java.util.concurrent.Executors

/**
 * VpnService that is used to establish the strongswan tunnel.
 */
internal class StrongSwanService: org.strongswan.android.logic.CharonVpnService(),
    LocalCertificateStoreContextProvider {
    private fun loadTrustedCertificates() {
        TrustedCertificateManager.getInstance().load()
    }

    @Suppress("MissingPermission")
    override fun addNotification() {
        // Nothing happens unless mService is a VPNModuleStrongSwanVpnStateService holding a
        // notification. startForeground is posted through mHandler, so it runs on the thread that
        // ran onCreate, and it is skipped while mHandler is null.
        Logger.i("StrongSwanService(${this@StrongSwanService}) addNotification " +
                "service: $mService, Thread: ${Thread.currentThread()}")

        val vpnService = mService as? VPNModuleStrongSwanVpnStateService
        if (vpnService != null) {
            val notification = vpnService.notification
            if (notification != null) {
                Logger.i("StrongSwanService(${this@StrongSwanService}) addNotification " +
                        "Notification: $notification, Thread: ${Thread.currentThread()}")

                mHandler?.post {
                    mShowNotification = true
                    startForeground(notification.notificationId, notification.notification)
                }
            }
        }
    }

    /**
     * Can be implemented to handle state changed effects
     */
    override fun stateChanged() {
        // do nothing
    }

    override fun onProvideContext(): Context = this

    override fun onCreate() {
        // LocalCertificateStore gets its Context from this service through onProvideContext.
        LocalCertificateStore.contextProvider = this

        Security.addProvider(LocalCertificateKeyStoreProvider())

        // initialize c/c++ wrapper class
        System.loadLibrary("androidbridge")

        // load the CA certificates
        Executors.newSingleThreadExecutor().submit { loadTrustedCertificates() }

        mLogFile = filesDir.absolutePath + File.separator + "charon.log"
        mAppDir = filesDir.absolutePath
        mHandler = Handler()

        mDataSource = VpnProfileDataSource(this).apply { open() }

        // The thread takes this service as its Runnable and is not started here.
        mConnectionHandler = Thread(this)
        bindService(Intent(this, VPNModuleStrongSwanVpnStateService::class.java), mServiceConnection, Context.BIND_AUTO_CREATE)
    }

    /**
     * The state service's receiver is registered in connect and unregistered in disconnect, so it
     * only hears this broadcast in between. Even then, it shows its cancel notification and
     * disconnects only while CONNECTING or CONNECTED.
     */
    override fun onRevoke() {
        val revokeIntent = Intent(VPNModuleStrongSwanVpnStateService.BROADCAST_VPN_WRAPPER).apply {
            putExtra(VPNModuleStrongSwanVpnStateService.VPN_REVOKED, true)
        }
        LocalBroadcastManager.getInstance(this).sendBroadcast(revokeIntent)

        super.onRevoke()
    }
}
