/*
 * Carries the byte counters an engine reports to listeners, with bytesOut exposed as up and
 * bytesIn as down.
 */
package com.cyvano.vpn.module.common.api.state

import com.cyvano.vpn.module.common.api.IVpnDataTransferred

/** Byte counts of a connection: totals and the change since the previous report. */
data class ConnectionStatus(
    val bytesIn: Long,
    val bytesOut: Long,
    val bytesInDiff: Long,
    val bytesOutDiff: Long
) : IVpnDataTransferred {
    /**
     * Outgoing bytes are what the device sent, so they are reported as up.
     */
    override val up: Long get() = bytesOut
    override val down: Long get() = bytesIn

    class Builder {
        /**
         * Any counter left unset stays 0. For example, builder().bytesIn(10).build() gives
         * ConnectionStatus(10, 0, 0, 0).
         */
        private var bytesIn = 0L
        private var bytesOut = 0L
        private var bytesInDiff = 0L
        private var bytesOutDiff = 0L

        fun bytesIn(value: Long) = apply { bytesIn = value }
        fun bytesOut(value: Long) = apply { bytesOut = value }
        fun bytesInDiff(value: Long) = apply { bytesInDiff = value }
        fun bytesOutDiff(value: Long) = apply { bytesOutDiff = value }
        fun build() = ConnectionStatus(bytesIn, bytesOut, bytesInDiff, bytesOutDiff)
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}
