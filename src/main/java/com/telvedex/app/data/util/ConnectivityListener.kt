/*
 * A connectivity source with a register/unregister lifecycle, a change stream and a synchronous
 * snapshot, limited to two states.
 */
package com.telvedex.app.data.util

import io.reactivex.Observable

interface ConnectivityListener {

    fun register()

    fun unregister()

    fun listenToConnectivityChanges(): Observable<ConnectivityState>

    fun getCurrentConnectionState(): ConnectivityState

    sealed class ConnectivityState {

        object NetworkConnected : ConnectivityState()

        object NetworkDisconnected : ConnectivityState()
    }
}
