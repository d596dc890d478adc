/*
 * A VpnConnectionFailure with a fixed message saying the VPN user credentials could not be
 * obtained.
 */
package com.telvedex.app.data.gateway.connection.failure

import com.telvedex.app.data.failure.VpnConnectionFailure

class NoAuthInfoFailure : VpnConnectionFailure("Unable to Obtain Vpn user  Credentials")
