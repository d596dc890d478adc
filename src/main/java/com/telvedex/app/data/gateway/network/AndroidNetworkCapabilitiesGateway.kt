/*
 * Reports whether the device's active network uses cellular, Wi-Fi, Ethernet or Bluetooth
 * transport. The answer is computed lazily inside a Single. isNetworkAvailable fetches
 * ConnectivityManager from the context and passes it to the activeNetwork-based check. A null
 * manager, no active network or missing capabilities each give false.
 */
package com.telvedex.app.data.gateway.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import androidx.annotation.RequiresApi
import com.telvedex.app.domain.gateway.network.NetworkCapabilitiesGateway
import io.reactivex.Single

class AndroidNetworkCapabilitiesGateway(val context: Context) :
    NetworkCapabilitiesGateway {

    /**
     * A network whose capabilities report none of these transports counts as unavailable.
     */
    private val supportedCapabilities = listOf(
        NetworkCapabilities.TRANSPORT_CELLULAR,
        NetworkCapabilities.TRANSPORT_WIFI,
        NetworkCapabilities.TRANSPORT_ETHERNET,
        NetworkCapabilities.TRANSPORT_BLUETOOTH
    )

    @RequiresApi(Build.VERSION_CODES.M)
    private fun getCurrentConnectionLatest(connectivityManager: ConnectivityManager?): Boolean =
        if (connectivityManager?.activeNetwork != null) {
            // Each transport is mapped to hasTransport and the first true wins; for example, Wi-Fi
            // alone gives [false, true, false, false], so the result is true.
            connectivityManager
                .getNetworkCapabilities(connectivityManager.activeNetwork)
                ?.let { networkCapabilities ->
                    supportedCapabilities
                        .map { networkCapabilities.hasTransport(it) }
                        .firstOrNull { it } ?: false
                } ?: false
        } else
            false

    @Suppress("DEPRECATION")
    private fun getCurrentConnectionLegacy(connectivityManager: ConnectivityManager?): Boolean =
        connectivityManager?.activeNetworkInfo?.isConnected ?: false

    override fun isNetworkAvailable(): Single<Boolean> =
        Single.fromCallable {
            // fromCallable repeats the lookup on every subscription, so the result reflects
            // connectivity at subscribe time.
            getCurrentConnectionLatest(context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?)
        }
}
