package com.cyvano.vpn.module.openvpn.api.connectivity

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import de.blinkt.openvpn.core.DeviceStateReceiver
import de.blinkt.openvpn.core.OpenVPNManagement

/**
 * Tells [listener] when the device changes network ([monitorNetwork]) or comes back to the same
 * one ([monitorState]), instead of the plain reconnect of [DeviceStateReceiver].
 */
@Suppress("DEPRECATION")
class NetworkChangeReceiver(
    management: OpenVPNManagement,
    private val listener: NetworkChangeListener,
    private val monitorState: Boolean,
    private val monitorNetwork: Boolean
) : DeviceStateReceiver(management) {
    private var context: Context? = null
    private var lastNetwork: String? = null

    fun attach(context: Context) {
        this.context = context
        lastNetwork = activeNetwork(context)
    }

    /** The MTU is chosen by network type while the network is watched. */
    fun isOverrideEnabled(): Boolean = monitorNetwork

    /** The active network's ConnectivityManager type (TYPE_MOBILE is 0), -1 without one. */
    fun overrideMtu(context: Context): Int =
        context.getSystemService(ConnectivityManager::class.java)?.activeNetworkInfo?.type ?: -1

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != ConnectivityManager.CONNECTIVITY_ACTION) return
        val network = activeNetwork(context) ?: return
        val previous = lastNetwork
        lastNetwork = network
        when {
            monitorNetwork && previous != null && previous != network ->
                listener.onNetworkChange(NetworkChangeListener.Reason.DifferentNetwork)
            monitorState -> listener.onNetworkChange(NetworkChangeListener.Reason.SameNetwork)
        }
    }

    private fun activeNetwork(context: Context): String? =
        context.getSystemService(ConnectivityManager::class.java)?.activeNetworkInfo
            ?.takeIf { it.isConnected }?.let { "${it.type}/${it.extraInfo}" }
}
