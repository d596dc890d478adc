/*
 * Either there is no connection, or it holds the server, start time and protocol of the current
 * one.
 */
package com.velvivia.vpnsdk.domain.value

sealed class ConnectionInfo {
  object NotConnected : ConnectionInfo()
  data class CurrentConnection(
    val server: Location.Server,
    val connectionStartTime: Long,
    val vpnProtocol: VpnProtocol
  ) : ConnectionInfo()
}
