/*
 * Lists the transport types that count as connectivity, used both by the capability check and by
 * the callback registration request.
 */
package com.telvedex.app.data.util

import android.net.NetworkCapabilities.TRANSPORT_BLUETOOTH
import android.net.NetworkCapabilities.TRANSPORT_CELLULAR
import android.net.NetworkCapabilities.TRANSPORT_ETHERNET
import android.net.NetworkCapabilities.TRANSPORT_WIFI
import android.os.Build
import androidx.annotation.RequiresApi

@RequiresApi(Build.VERSION_CODES.M)
internal val capabilitiesList = listOf(
        TRANSPORT_CELLULAR,
        TRANSPORT_WIFI,
        TRANSPORT_ETHERNET,
        TRANSPORT_BLUETOOTH
    )
