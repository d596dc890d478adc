/*
 * A VpnConnectionFailure with a fixed message saying that connecting failed because no server was
 * selected.
 */
package com.telvedex.app.data.gateway.connection.failure

import com.telvedex.app.data.failure.VpnConnectionFailure

class ServerNotSelectedToVpnFailure : VpnConnectionFailure("Unable to connect, server not selected")
