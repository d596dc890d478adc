/*
 * Turns Android network callbacks into an Rx stream of connected or disconnected states, counting
 * only cellular, Wi-Fi, Ethernet and Bluetooth transports. The subject starts with a snapshot of
 * the state at construction. Later it receives Connected from onAvailable and Disconnected from
 * onLost, but only when no other qualifying network is still active. Callbacks arrive only between
 * register and unregister, and each subscriber first receives the latest state.
 */
package com.telvedex.app.data.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import android.os.Build
import androidx.annotation.RequiresApi
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class ApiLatestConnectivityListener(
    private val context: Context
) : ConnectivityManager.NetworkCallback(), ConnectivityListener {

    /**
     * BehaviorSubject replays its latest value, so a subscriber gets the construction-time state
     * before any callback fires.
     */
    private val networkChangesSubject = BehaviorSubject.createDefault(
        getCurrentConnectionState()
    )

    /**
     * An active network whose capabilities include at least one listed transport counts as
     * Connected, for example one reporting TRANSPORT_WIFI. A missing active network or missing
     * capabilities gives Disconnected.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    private fun getCurrentConnectionStateLatest(manager: ConnectivityManager): ConnectivityListener.ConnectivityState =
        manager.activeNetwork?.let { network ->
            val capabilities = manager.getNetworkCapabilities(network)
            capabilities?.let {
                val hasNetworkTransport = capabilitiesList.any { transport ->
                    it.hasTransport(transport)
                }
                if (hasNetworkTransport) {
                    ConnectivityListener.ConnectivityState.NetworkConnected
                } else {
                    ConnectivityListener.ConnectivityState.NetworkDisconnected
                }
            } ?: ConnectivityListener.ConnectivityState.NetworkDisconnected
        } ?: ConnectivityListener.ConnectivityState.NetworkDisconnected

    /**
     * Built on the deprecated NetworkInfo API, where a connecting network also counts as Connected
     * and no active network gives Disconnected.
     */
    @Suppress("DEPRECATION")
    private fun getCurrentConnectionStateLegacy(manager: ConnectivityManager): ConnectivityListener.ConnectivityState =
        manager.activeNetworkInfo?.isConnectedOrConnecting?.let { isActiveTransport ->
            if (isActiveTransport) {
                ConnectivityListener.ConnectivityState.NetworkConnected
            } else {
                ConnectivityListener.ConnectivityState.NetworkDisconnected
            }
        } ?: ConnectivityListener.ConnectivityState.NetworkDisconnected

    /**
     * Gives Disconnected when the system service lookup returns null; otherwise it delegates to
     * the capability check.
     */
    override fun getCurrentConnectionState() =
        (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?).let { manager ->
            manager?.let { connectivityManager ->
                getCurrentConnectionStateLatest(connectivityManager)
            } ?: ConnectivityListener.ConnectivityState.NetworkDisconnected
        }

    override fun listenToConnectivityChanges(): Observable<ConnectivityListener.ConnectivityState> =
        networkChangesSubject

    /**
     * Emits Connected for every qualifying network that appears, so subscribers may see Connected
     * several times in a row.
     */
    override fun onAvailable(network: Network) {
        super.onAvailable(network)
        networkChangesSubject.onNext(ConnectivityListener.ConnectivityState.NetworkConnected)
    }

    override fun onLost(network: Network) {
        super.onLost(network)
        // Re-checks the active network, so losing Wi-Fi while cellular stays active emits nothing.
        if (getCurrentConnectionState() != ConnectivityListener.ConnectivityState.NetworkConnected) {
            networkChangesSubject.onNext(ConnectivityListener.ConnectivityState.NetworkDisconnected)
        }
    }

    /**
     * The request carries the same transports as the capability check, and it matches a network
     * that has any one of them.
     */
    override fun register() {
        val request = NetworkRequest.Builder().apply {
            capabilitiesList.forEach(::addTransportType)
        }.build()
        (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?)?.registerNetworkCallback(
            request,
            this
        )
    }

    override fun unregister() {
        (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?)
            ?.unregisterNetworkCallback(this)
    }
}
