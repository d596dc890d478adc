/*
 * A VpnConnectionFailure with a fixed message saying the VPN authentication info may be corrupted.
 */
package com.telvedex.app.data.gateway.connection.failure

import com.telvedex.app.data.failure.VpnConnectionFailure

class AuthInfoIntegrityFailure : VpnConnectionFailure("Vpn Authentication Info may be corrupted")
