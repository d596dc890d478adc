/*
 * A VpnConnectionFailure with a fixed message saying that connecting failed because no servers
 * were found for selection.
 */
package com.telvedex.app.data.gateway.connection.failure

import com.telvedex.app.data.failure.VpnConnectionFailure

class NoServersFoundForSelectionFailure : VpnConnectionFailure("Unable to connect, no servers found for selection")
