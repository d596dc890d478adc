/*
 * Runs an IKEv2 tunnel in two stages. connect checks the network, saves the built profile and
 * binds the service. onServiceConnected, which arrives later, passes the notifications, subscribes
 * and starts the saved profile. From then on stateChanged mirrors the service into status and the
 * shared VpnStateManager. The profile field links the two stages: clearing it in disconnect
 * cancels a start that hasn't happened yet.
 */
package com.cyvano.vpn.module.strongswan.api.connection

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import com.cyvano.vpn.module.common.R
import com.cyvano.vpn.module.common.api.configuration.notification.INotificationConfiguration
import com.cyvano.vpn.module.common.api.connection.VpnModule
import com.cyvano.vpn.module.common.api.logging.Logger
import com.cyvano.vpn.module.common.api.network.NetworkStateProvider
import com.cyvano.vpn.module.common.api.state.VpnStateManager
import com.cyvano.vpn.module.strongswan.api.profile.ProfileBuilder
import com.cyvano.vpn.module.strongswan.api.service.VPNModuleStrongSwanVpnStateService
import org.strongswan.android.data.VpnProfile
import org.strongswan.android.data.VpnProfileDataSource
import org.strongswan.android.logic.VpnStateService

/**
 * An IKEv2 connection: stores the profile, binds [VPNModuleStrongSwanVpnStateService], starts it
 * on the profile and reports its state changes.
 */
class VpnConnection(
    private val context: Context,
    private val vpnStateManager: VpnStateManager,
    private val networkStateProvider: NetworkStateProvider,
    private val notificationConfiguration: INotificationConfiguration,
    private val revokedNotification: INotificationConfiguration,
    private val connectionProfileBuilder: ProfileBuilder
) : VpnModule, ServiceConnection, VpnStateService.VpnStateListener {

    /**
     * Volatile, so a read from any thread sees the last value update() wrote.
     */
    @Volatile
    override var status: Int = VpnStateManager.DISCONNECTED
        private set
    /**
     * Set in connect and cleared in disconnect. onServiceConnected starts nothing while it is
     * null.
     */
    private var profile: VpnProfile? = null
    private var service: VPNModuleStrongSwanVpnStateService? = null
    /**
     * Records whether bindService succeeded; unbindService is called only when it did.
     */
    private var bound = false

    override fun connect() {
        Logger.info("[VPN MODULE] - IKEv2 connect")
        // Without a network the connection stops at ERROR and binds nothing.
        if (networkStateProvider.networkState == NetworkStateProvider.NO_NETWORK) {
            update(VpnStateManager.ERROR, R.string.vpn_status_no_network)
            return
        }
        update(VpnStateManager.CONNECTING, R.string.vpn_status_connecting)
        val profile = connectionProfileBuilder.build()
        // The profile is written to the database before binding, because the service is later
        // passed only the profile's UUID and password, not the profile itself.
        VpnProfileDataSource(context).open().apply { insertProfile(profile) }.close()
        this.profile = profile
        bound = context.bindService(
            Intent(context, VPNModuleStrongSwanVpnStateService::class.java), this, Context.BIND_AUTO_CREATE
        )
    }

    override fun onServiceConnected(name: ComponentName?, binder: IBinder) {
        // The binder is taken to be strongSwan's LocalBinder for this service; any other binder
        // throws ClassCastException.
        val service = (binder as VpnStateService.LocalBinder).service as VPNModuleStrongSwanVpnStateService
        this.service = service
        service.notification = notificationConfiguration
        service.cancelNotification = revokedNotification
        // Subscribing before connect means the service's first CONNECTING change already reaches
        // stateChanged.
        service.registerListener(this)
        val profile = profile ?: return
        service.connect(Bundle().apply {
            putString(VpnProfileDataSource.KEY_UUID, profile.uuid.toString())
            putString(VpnProfileDataSource.KEY_PASSWORD, profile.password)
        }, true)
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        service = null
    }

    override fun stateChanged() {
        val service = service ?: return
        // An error outranks the state, so a failure reported while the service is still CONNECTING
        // comes out as ERROR.
        if (service.errorState != VpnStateService.ErrorState.NO_ERROR) {
            update(VpnStateManager.ERROR, R.string.vpn_status_error)
            return
        }
        // Any service state other than the three named here reports DISCONNECTED.
        when (service.state) {
            VpnStateService.State.CONNECTING -> update(VpnStateManager.CONNECTING, R.string.vpn_status_connecting)
            VpnStateService.State.CONNECTED -> update(VpnStateManager.CONNECTED, R.string.vpn_status_connected)
            VpnStateService.State.DISCONNECTING -> update(VpnStateManager.DISCONNECTING, R.string.vpn_status_disconnecting)
            else -> update(VpnStateManager.DISCONNECTED, R.string.vpn_status_disconnected)
        }
    }

    override fun disconnect() {
        Logger.info("[VPN MODULE] - IKEv2 disconnect")
        // Cleared first, so an onServiceConnected still pending after this disconnect won't start
        // the tunnel.
        profile = null
        service?.let {
            // Unsubscribing before disconnecting keeps the service's own disconnect changes out of
            // stateChanged, so DISCONNECTED is reported once, at the end.
            it.unregisterListener(this)
            it.disconnect()
        }
        service = null
        if (bound) context.unbindService(this)
        bound = false
        // Reported even when connect never got past the network check.
        update(VpnStateManager.DISCONNECTED, R.string.vpn_status_disconnected)
    }

    /**
     * Every state change in this class goes through here, so status and the shared manager always
     * agree.
     */
    private fun update(state: Int, messageRes: Int) {
        status = state
        vpnStateManager.updateState(state, messageRes)
    }
}
