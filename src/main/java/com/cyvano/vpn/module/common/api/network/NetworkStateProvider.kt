/*
 * Reports whether the device has a connected network, and reads it fresh on each access.
 */
package com.cyvano.vpn.module.common.api.network

import android.content.Context
import android.net.ConnectivityManager

class NetworkStateProvider(private val context: Context) {

    /** [CONNECTED] while a network is up, else [NO_NETWORK]. */
    @Suppress("DEPRECATION")
    val networkState: Int
        get() {
            // A missing ConnectivityManager or no active network both count as NO_NETWORK.
            val info = context.getSystemService(ConnectivityManager::class.java)?.activeNetworkInfo
            return if (info?.isConnected == true) CONNECTED else NO_NETWORK
        }

    companion object {
        const val CONNECTED = 0
        const val NO_NETWORK = 2
    }
}
