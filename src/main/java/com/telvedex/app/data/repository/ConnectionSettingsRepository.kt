/*
 * Contract for reading and writing connection settings, such as LAN access, auto-connect on boot,
 * the API host, ports, protocols and server sort order. Read-only members expose host defaults and
 * the allowed app list, and clear() resets what has been stored.
 */
package com.telvedex.app.data.repository

import com.telvedex.app.application.model.server.ServersSort
import com.telvedex.app.application.model.settings.Port
import com.telvedex.app.application.model.settings.Protocol
import com.telvedex.app.application.model.settings.VpnProtocol

interface ConnectionSettingsRepository {
    var allowLan: Boolean
    var autoConnectOnBoot: Boolean
    var currentApiHost: String
    val defaultApiFallbackTimeout: Long
    val defaultHostName: String
    val defaultHostNameList: List<String>
    var latestServerRefresh: Long
    var port: Port
    var protocol: Protocol
    var reconnect: Boolean
    var scramble: Boolean
    var scramblePort: Port
    var serversSort: ServersSort
    var vpnProtocol: VpnProtocol
    val whitelistedApps: List<String>

    fun clear()
}
