/*
 * Drives one engine connection at a time and gives every connection it builds the same state
 * manager and network probe.
 */
package com.cyvano.vpn.module.common.api

import android.content.Context
import android.util.Log
import com.cyvano.vpn.module.common.R
import com.cyvano.vpn.module.common.api.configuration.ConfigurationModule
import com.cyvano.vpn.module.common.api.connection.VpnModule
import com.cyvano.vpn.module.common.api.network.NetworkStateProvider
import com.cyvano.vpn.module.common.api.state.VpnStateManager

/**
 * Keeps one connection at a time: a new connect drops the previous one. An engine that throws
 * while starting leaves the state at [VpnStateManager.ERROR].
 */
class VpnApi(context: Context) : IVpnApi {
    /**
     * The application context is kept, so the instance holds no activity beyond that activity's
     * life.
     */
    private val context: Context = context.applicationContext
    private val stateManager = VpnStateManager()
    private val networkStateProvider = NetworkStateProvider(this.context)
    private var connection: VpnModule? = null

    override val currentState: Int
        get() = stateManager.state

    @Synchronized
    override fun connect(configuration: ConfigurationModule) {
        // The old connection is told to disconnect first. The new one is stored before connect, so
        // a later disconnect reaches it even if connect throws.
        connection?.disconnect()
        val next = configuration.createVpnConnection(context, stateManager, networkStateProvider)
        connection = next
        try {
            next.connect()
        } catch (e: Exception) {
            Log.e("VpnApi", "[VPN MODULE] - Connect failed", e)
            // A failed start goes through the shared manager, so listeners and currentState both
            // show ERROR.
            stateManager.updateState(VpnStateManager.ERROR, R.string.vpn_status_error)
        }
    }

    /**
     * Shares the lock with connect, so a disconnect can't fall between the two steps of swapping
     * connections.
     */
    @Synchronized
    override fun disconnect() {
        connection?.disconnect()
        connection = null
    }

    /**
     * Needs no lock, because the listener set is a CopyOnWriteArraySet.
     */
    override fun registerStateListener(listener: IVpnStateListener) {
        stateManager.registerListener(listener)
    }
}
