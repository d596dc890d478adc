package com.cyvano.vpn.module.common.api.state

import com.cyvano.vpn.module.common.api.IVpnDataTransferred
import com.cyvano.vpn.module.common.api.IVpnLog
import com.cyvano.vpn.module.common.api.IVpnStateListener
import java.util.concurrent.CopyOnWriteArraySet

/** Holds the state the engines report and passes every report on to the listeners. */
class VpnStateManager {
    private val listeners = CopyOnWriteArraySet<IVpnStateListener>()

    @Volatile
    var state: Int = DISCONNECTED
        private set

    fun registerListener(listener: IVpnStateListener) {
        listeners.add(listener)
    }

    /** [messageRes] is a string resource id describing the state. */
    fun updateState(state: Int, messageRes: Int) {
        this.state = state
        listeners.forEach { it.onVpnStateChanged(state, messageRes) }
    }

    fun postMessage(message: IVpnLog) {
        listeners.forEach { it.onVpnLog(message) }
    }

    fun updateConnectionStatus(status: IVpnDataTransferred) {
        listeners.forEach { it.onVpnDataTransferred(status) }
    }

    companion object {
        const val DISCONNECTED = 0
        const val CONNECTING = 1
        const val CONNECTED = 2
        const val ERROR = 3
        const val DISCONNECTING = 4
    }
}
